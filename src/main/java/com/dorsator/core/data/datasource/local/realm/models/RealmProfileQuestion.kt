/*
 * Realm model for one profile question, holding a generated object id as primary key, its type as
 * a string, a question key and a list of answer options.
 */
package com.dorsator.core.data.datasource.local.realm.models

import com.dorsator.core.domain.model.profile.ProfileQuestionType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class RealmProfileQuestion : RealmObject {
    @PrimaryKey
    var id: BsonObjectId = BsonObjectId()
    /**
     * The question type is stored as its string form and defaults to REASON.
     */
    var type: String = ProfileQuestionType.REASON.asString()
    var questionKey: String = ""
    var answerOptions: RealmList<RealmProfileAnswerOption> = realmListOf()
}
