/*
 * Builds the user's profile summary as one UserProfileData. It combines completed syllable and
 * pitch challenges, a count of phrases per average score, stored profile responses and the
 * installation date. A failed repository Result or a thrown exception comes back as
 * Result.failure, so callers only need to check the returned Result.
 */
package com.dorsator.myimpulse.domain.usecase

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.profile.UserProfileData
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.core.domain.repository.ChallengesRepository
import com.dorsator.core.domain.repository.UserProfileRepository
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import javax.inject.Inject

class ProfileLoadUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val profileRepository: UserProfileRepository,
    private var sessionData: SessionData
) {
    suspend operator fun invoke() : Result<UserProfileData> {
        return try {
            val syllableResult = challengesRepository.getCompletedChallenges(GameId.SYLLABLE)
            val pitchResult = challengesRepository.getCompletedChallenges(GameId.PITCH)

            // If either challenge list fails, the whole load stops, so partial challenge data is
            // never returned.
            if (syllableResult.isFailure || pitchResult.isFailure) {
                return Result.failure(RuntimeException("Error retrieving challenges"))
            }

            val syllableList = syllableResult.getOrNull() ?: emptyList()
            val pitchList = pitchResult.getOrNull() ?: emptyList()

            val totalChallengesNumber = syllableList.size + pitchList.size
            // Each PhraseScore gets a key in the map built below, even when its count is zero. For
            // example, three phrases where two share one score give 2 for that score and 1 for the
            // other.
            val combinedPhrases = syllableList + pitchList

            // Number of completed challenges per average score
            val averages = PhraseScore.entries.associateWith { targetScore ->
                combinedPhrases.count { phrase -> phrase.averageScore == targetScore }
            }

            val userProfileResultList = profileRepository.loadUserProfileResponses()
            if (userProfileResultList.isFailure) {
                return Result.failure(RuntimeException("Error retrieving challenges"))
            }
            // Reads 0 when no installation date has been stored.
            val installationDate = sessionData.read(SessionDataKey.INSTALLATION_DATE, 0L)

            val finalResult = UserProfileData(
                installationDate,
                userProfileResultList.getOrNull() ?: emptyList(),
                syllableList,
                pitchList,
                totalChallengesNumber,
                averages
            )

            Result.success(finalResult)

        } catch (e: Exception) {
            // Exceptions from any repository or session-data call are wrapped here instead of
            // being rethrown.
            Result.failure(e)
        }
    }


}
