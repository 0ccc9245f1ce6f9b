package com.dorsator.core.data.datasource.local.realm.models

import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore

/**
 * Tokens go into a new mutable list, and a null score stays null instead of being converted.
 */
internal fun RealmPhrase.toDomain(): Phrase = Phrase(
    id = id,
    challengeIdentifier = challengeIdentifier,
    fullText = fullText,
    tokens = tokens.map { it.toDomain() }.toMutableList(),
    audioPath = audioPath,
    score = score?.let { PhraseScore.fromValue(it) },
)
