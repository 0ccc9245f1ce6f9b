/*
 * Stores a training level in Realm as plain strings, an integer difficulty and nested challenges,
 * and converts it to the domain Level.
 */
package com.dorsator.core.data.datasource.local.realm.models

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.model.training.Level
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class RealmLevel : RealmObject {
    var id: String = ""
    var identifier: String = ""
    var gameId: String = ""
    var challenges: RealmList<RealmChallenge> = realmListOf()
    var difficulty: Int = 1
}

/**
 * The stored gameId and difficulty are rebuilt through GameId.valueOf and
 * DifficultyLevel.fromLevel, and each challenge is mapped in list order.
 */
fun RealmLevel.toDomain(): Level = Level(
    id = id,
    identifier = identifier,
    gameId = GameId.valueOf(gameId),
    difficulty = DifficultyLevel.fromLevel(difficulty),
    challenges = challenges.map { it.toDomain() }
)
