/*
 * Loads a challenge's phrases and stores a score for one phrase; unlike the other repositories,
 * neither call returns a Result.
 */
package com.dorsator.core.domain.repository

import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore

@Suppress("unused")
interface PhrasesRepository {
    fun getPhrasesFor(challengeId: String): List<Phrase>
    fun updatePhraseScore(
        phrase: Phrase,
        score: PhraseScore
    )
}
