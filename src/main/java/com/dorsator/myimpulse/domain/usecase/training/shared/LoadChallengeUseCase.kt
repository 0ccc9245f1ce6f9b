package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.domain.repository.ChallengesRepository

import javax.inject.Inject

/**
 * Loads a challenge object given its [challengeId] and returns the Result object
 *
 * @param repository An instance of ChallengesRepository
 */
class LoadChallengeUseCase @Inject constructor(
    private val repository: ChallengesRepository
) {
    /**
     * Returns the repository result as is and does not recompute the score, unlike
     * LoadChallengeUpdatedUseCase.
     */
    operator fun invoke(
        challengeId: String
    ) = repository.getChallenge(challengeId)
}
