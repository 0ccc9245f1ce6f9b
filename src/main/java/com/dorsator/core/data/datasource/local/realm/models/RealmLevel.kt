package com.dorsator.core.data.datasource.local.realm.models

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.model.training.Level

/**
 * Challenges keep their stored order, and each one converts its own phrases and timestamps.
 */
fun RealmLevel.toDomain(): Level = Level(
    id = id,
    identifier = identifier,
    gameId = GameId.valueOf(gameId),
    level = DifficultyLevel.fromLevel(difficulty),
    challenges = challenges.map { it.toDomain() }
)
