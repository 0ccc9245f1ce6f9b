package com.dorsator.core.data.datasource.local.realm.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Phrase RealmObject
 */
class RealmPhrase : RealmObject {
    /**
     * Every field has a default so Realm can create the object without constructor arguments.
     */
    var id: String = ""
    var challengeIdentifier : String = ""
    var fullText: String? = null
    var tokens: RealmList<RealmToken> = realmListOf()
    var audioPath: String? = null
    var score: Int? = null
}
