/*
 * Stores the chosen difficulty level for a game in the user profile, which
 * LoadGameDifficultyUseCase reads back later. The repository's result is returned unchanged.
 */
package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.repository.UserProfileRepository

import javax.inject.Inject

class UpdateGameDifficultyUseCase @Inject constructor(private val profileRepository: UserProfileRepository) {
    operator fun invoke(game: GameId, difficultyLevel: DifficultyLevel) =
        profileRepository.saveCurrentGameDifficulty(game, difficultyLevel)
}
