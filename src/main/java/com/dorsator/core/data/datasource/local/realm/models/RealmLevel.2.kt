package com.dorsator.core.data.datasource.local.realm.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Every property has a default so Realm can create instances without arguments.
 */
open class RealmLevel : RealmObject {
    var id: String = ""
    var identifier: String = ""
    var gameId: String = ""
    var challenges: RealmList<RealmChallenge> = realmListOf()
    var difficulty: Int = 1
}
