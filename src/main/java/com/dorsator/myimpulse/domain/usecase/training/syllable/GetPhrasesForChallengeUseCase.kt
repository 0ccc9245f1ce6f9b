/*
 * Fetches the phrases for one challenge by passing the challenge id straight to the injected
 * phrases repository and returning its list unchanged.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable

import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.repository.PhrasesRepository

import javax.inject.Inject

class GetPhrasesForChallengeUseCase @Inject constructor(
    private val phrasesRepository: PhrasesRepository
) {
    operator fun invoke(challengeId: String): List<Phrase> =
        phrasesRepository.getPhrasesFor(challengeId)
}
