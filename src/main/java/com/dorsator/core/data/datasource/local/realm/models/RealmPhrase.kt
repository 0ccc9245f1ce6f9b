/*
 * Stores a phrase in Realm with optional text, audio path and integer score plus its token list,
 * and converts it to the domain Phrase.
 */
package com.dorsator.core.data.datasource.local.realm.models

import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Phrase RealmObject
 */
class RealmPhrase : RealmObject {
    var id: String = ""
    var challengeIdentifier : String = ""
    var fullText: String? = null
    var tokens: RealmList<RealmToken> = realmListOf()
    var audioPath: String? = null
    var score: Int? = null
}

/**
 * Tokens are mapped into a new mutable list, and a null score stays null, while any other integer
 * goes through PhraseScore.fromValue.
 */
internal fun RealmPhrase.toDomain(): Phrase = Phrase(
    id = id,
    challengeIdentifier = challengeIdentifier,
    fullText = fullText,
    tokens = tokens.map { it.toDomain() }.toMutableList(),
    audioPath = audioPath,
    score = score?.let { PhraseScore.fromValue(it) },
)
