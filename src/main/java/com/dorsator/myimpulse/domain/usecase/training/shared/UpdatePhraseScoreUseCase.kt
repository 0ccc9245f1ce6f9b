/*
 * Writes a new score for a phrase through the phrases repository and returns its result. Averages
 * computed by LoadChallengeUpdatedUseCase depend on these scores.
 */
package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.core.domain.repository.PhrasesRepository

import javax.inject.Inject

class UpdatePhraseScoreUseCase @Inject constructor(private val phrasesRepository: PhrasesRepository) {
    operator fun invoke(phrase: Phrase, newScore: PhraseScore) =
        phrasesRepository.updatePhraseScore(
            phrase = phrase,
            score = newScore
        )
}
