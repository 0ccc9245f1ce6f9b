package com.dorsator.core.data.datasource.local.realm.models

import io.realm.kotlin.types.RealmObject
import org.mongodb.kbson.BsonObjectId

/**
 * One answer of a RealmProfileQuestion. optionKey and descriptionKey are string-resource names.
 */
class RealmProfileAnswerOption : RealmObject {
    var id: BsonObjectId = BsonObjectId()
    var optionKey: String = ""
    var descriptionKey: String? = null
    var isSelected: Boolean = false
}
