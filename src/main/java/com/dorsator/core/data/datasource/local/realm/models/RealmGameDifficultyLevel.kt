package com.dorsator.core.data.datasource.local.realm.models

import io.realm.kotlin.types.RealmObject

/**
 * The current difficulty of one game. gameId holds GameId.name and difficultyLevel holds
 * DifficultyLevel.level.
 */
class RealmGameDifficultyLevel : RealmObject {
    var gameId: String = ""
    var difficultyLevel: Int = 1
}
