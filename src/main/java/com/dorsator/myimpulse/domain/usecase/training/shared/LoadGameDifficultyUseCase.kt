/*
 * Reads the difficulty currently stored in the user profile for the given game, passing the
 * repository's result straight through.
 */
package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.repository.UserProfileRepository

import javax.inject.Inject

class LoadGameDifficultyUseCase @Inject constructor(private val profileRepository: UserProfileRepository) {
    operator fun invoke(game: GameId) = profileRepository.getCurrentGameDifficulty(game)
}
