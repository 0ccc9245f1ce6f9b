/*
 * Holds one training level, with its game, challenge list and difficulty, and provides a
 * placeholder default level.
 */
package com.dorsator.core.domain.model.training

import com.dorsator.core.domain.model.GameId

data class Level(
    val id: String,
    val identifier: String,
    val gameId: GameId,
    val challenges: List<Challenge>,
    val difficulty: DifficultyLevel
) {
    companion object {
        /**
         * Because this is a getter, every access builds a new Level with no challenges, PITCH game
         * and EASY difficulty.
         */
        val empty: Level
            get() = Level(
                id = "1",
                identifier = "1",
                gameId = GameId.PITCH,
                challenges = emptyList(),
                difficulty = DifficultyLevel.EASY
            )
    }
}
