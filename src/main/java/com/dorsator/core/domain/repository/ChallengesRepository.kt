/*
 * Storage contract for challenges: save one, fetch one by id, or list a game's completed ones,
 * each through Result.
 */
package com.dorsator.core.domain.repository

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Challenge

interface ChallengesRepository {
    fun saveChallenge(challenge: Challenge): Result<Challenge>

    fun getChallenge(challengeId: String): Result<Challenge>

    fun getCompletedChallenges(gameId: GameId): Result<List<Challenge>>
}
