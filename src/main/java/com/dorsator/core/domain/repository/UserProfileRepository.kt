/*
 * Keeps the current difficulty for each game and the user's answers to profile questions. Reads
 * return a Result, while saves return nothing, so callers cannot see a failed save.
 */
package com.dorsator.core.domain.repository

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.profile.ProfileQuestion
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.core.domain.model.profile.UserQuestionResponse
import com.dorsator.core.domain.model.training.DifficultyLevel

interface UserProfileRepository {
    fun getCurrentGameDifficulty(game: GameId): Result<DifficultyLevel>
    fun saveCurrentGameDifficulty(
        game: GameId,
        difficultyLevel: DifficultyLevel
    )
    /**
     * Because the map is keyed by type, it holds at most one question per ProfileQuestionType.
     */
    fun getQuestionsByType(): Result<Map<ProfileQuestionType, ProfileQuestion>>
    fun getQuestionByType(type: ProfileQuestionType): Result<ProfileQuestion>
    fun loadUserProfileResponses(): Result<List<UserQuestionResponse>>
    fun saveUserProfileResponse(
        questionId: String,
        selectedOptionId: String
    )
}
