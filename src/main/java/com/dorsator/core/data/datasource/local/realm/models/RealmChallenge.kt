package com.dorsator.core.data.datasource.local.realm.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm builds this through a no-argument constructor, so every property needs a default.
 */
class RealmChallenge : RealmObject {
    var id: String = ""
    var identifier: String = ""
    var levelIdentifier: String = ""
    var title: String = ""
    var description: String = ""
    var completionTimeSecs: Int = 0
    var phrases: RealmList<RealmPhrase> = realmListOf()
    /**
     * Null until a completion time is stored.
     */
    var completedAt: RealmInstant? = null
    var averageScore: Int = 0
    var rhythmLevelBpm: Int = 60
    var contentType: Int = 0
}
