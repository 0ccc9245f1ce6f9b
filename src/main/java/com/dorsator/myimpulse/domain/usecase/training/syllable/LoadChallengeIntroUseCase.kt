/*
 * Loads one challenge by id from the challenges repository; the return type is inferred from the
 * expression body, so it is whatever getChallenge returns.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable

import com.dorsator.core.domain.repository.ChallengesRepository

import javax.inject.Inject

class LoadChallengeIntroUseCase @Inject constructor(
    private val repository: ChallengesRepository
) {
    operator fun invoke(challengeId: String)  = repository.getChallenge(challengeId)
}
