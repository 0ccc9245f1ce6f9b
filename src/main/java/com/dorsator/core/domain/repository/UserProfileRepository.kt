package com.dorsator.core.domain.repository

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.profile.ProfileQuestionType
import com.dorsator.core.domain.model.training.DifficultyLevel

interface UserProfileRepository {
    fun getCurrentGameDifficulty(game: GameId): Result<DifficultyLevel>
    fun saveCurrentGameDifficulty(
        game: GameId,
        difficultyLevel: DifficultyLevel
    )
    /**
     * These three return Result<Any>. Callers must check the runtime type before using the value,
     * since the interface fixes none.
     */
    fun getQuestionsByType(): Result<Any>
    fun getQuestionByType(type: ProfileQuestionType): Result<Any>
    fun loadUserProfileResponses(): Result<Any>
    fun saveUserProfileResponse(
        questionId: String,
        selectedOptionId: String
    )
}
