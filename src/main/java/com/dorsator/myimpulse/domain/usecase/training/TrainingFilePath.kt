/*
 * Builds the relative folder paths for training audio, all nested under one base folder, and picks
 * the folder for a game.
 */
package com.dorsator.myimpulse.domain.usecase.training

import com.dorsator.core.domain.model.GameId

object TrainingFilePath {
    const val BASE = "impulse"
    const val SYLLABLE = "$BASE/syllable"
    const val PITCH = "$BASE/pitch"
    const val PERSONAL_TEXT = "$BASE/personal-text"

    /**
     * PERSONAL_TEXT is never returned here; the personal-text use cases reference it directly.
     */
    fun forGame(gameId: GameId): String {
        return when (gameId) {
            GameId.SYLLABLE -> SYLLABLE
            GameId.PITCH -> PITCH
        }
    }
}
