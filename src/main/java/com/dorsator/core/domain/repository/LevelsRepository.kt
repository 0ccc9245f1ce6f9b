/*
 * Reads levels by id or by game; getLevels gives each list entry its own Result.
 */
package com.dorsator.core.domain.repository

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Level

interface LevelsRepository {
    fun getLevel(levelId: String): Result<Level>
    fun getLevels(gameId: GameId): List<Result<Level>>
}
