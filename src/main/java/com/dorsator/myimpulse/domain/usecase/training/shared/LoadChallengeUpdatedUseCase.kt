/*
 * Loads a challenge, marks it completed now with an average phrase score, and saves it.
 */
package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.core.domain.repository.ChallengesRepository

import java.time.Instant

import javax.inject.Inject

class LoadChallengeUpdatedUseCase @Inject constructor(
    private val repository: ChallengesRepository,
) {
    /**
     * Returns the save result when the load succeeds, and otherwise returns the original load
     * result unchanged.
     */
    operator fun invoke(challengeId: String) =
        repository.getChallenge(challengeId).let { result ->
            // Stores the challenge with its average phrase score; otherwise the loaded result is returned as is
            result.getOrNull()?.let { challengeNonNull ->
                challengeNonNull.copy(
                    completedAt = Instant.now(),
                    averageScore = PhraseScore.fromValue(
                        value = if (challengeNonNull.phrases.isNotEmpty()) {
                            // Phrases without a score count as 0, and integer division truncates
                            // the mean. For example, scores 70, 85 and none give 155 / 3 = 51.
                            // With no phrases at all, the average is 0.
                            challengeNonNull.phrases.sumOf { it.score?.value ?: 0 } / challengeNonNull.phrases.size
                        } else 0
                    )
                ).let { updatedChallenge ->
                    repository.saveChallenge(updatedChallenge)
                }
            } ?: result
        }
}
