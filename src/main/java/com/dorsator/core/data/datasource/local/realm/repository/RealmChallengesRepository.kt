/*
 * Reads and updates challenge records in Realm and converts them to domain Challenge objects,
 * reporting outcomes as Result values. Lookups query the shared Realm instance directly, while
 * saveChallenge edits an existing record inside a blocking write transaction. It never creates a
 * record, so a challenge must already be stored before it can be saved. Completed challenges are
 * gathered through their owning levels rather than queried on their own.
 */
package com.dorsator.core.data.datasource.local.realm.repository

import com.dorsator.core.data.datasource.local.realm.models.RealmChallenge
import com.dorsator.core.data.datasource.local.realm.models.RealmLevel
import com.dorsator.core.data.datasource.local.realm.models.toDomain
import com.dorsator.core.data.datasource.local.realm.models.toRealmInstant
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.repository.ChallengesRepository
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class RealmChallengesRepository(private val realm: Realm) : ChallengesRepository {

    override fun getChallenge(challengeId: String): Result<Challenge> {
        val realmChallenges = realm.query<RealmChallenge>("id == $0", challengeId).find()

        if (realmChallenges.isEmpty()) {
            return Result.failure(Throwable("Challenge not found for challengeId: $challengeId"))
        }

        // If several records share the id, only the first one is used.
        val realmChallenge: RealmChallenge = realmChallenges.first()
        return Result.success(realmChallenge.toDomain())
    }

    override fun getCompletedChallenges(gameId: GameId): Result<List<Challenge>> {
        return try {
            // A challenge counts as completed when completedAt is non-null, and the list keeps the
            // order of the levels and of each level's challenges.
            val completedChallenges = realm.query<RealmLevel>("gameId = $0", gameId.name).find()
                .flatMap { it.challenges.filter { it.completedAt != null } }
                .map { it.toDomain() }

            Result.success(completedChallenges)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun saveChallenge(challenge: Challenge): Result<Challenge> {
        return try {
            // writeBlocking returns the block's value, so the Result built inside becomes the
            // method's result; the early failure ends the write with nothing modified.
            realm.writeBlocking {
                val realmChallenge = query<RealmChallenge>("id == $0", challenge.id).find()

                if (realmChallenge.isEmpty()) {
                    return@writeBlocking Result.failure(Throwable("Challenge not found for challengeId: ${challenge.id}"))
                }

                // The fields are set on the managed object and are saved when the write block
                // ends. The id is left unchanged, and a null completedAt clears the stored time,
                // which removes the challenge from getCompletedChallenges.
                realmChallenge.first().apply {
                    title = challenge.title
                    description = challenge.description
                    completionTimeSecs = challenge.completionTimeSecs
                    completedAt = challenge.completedAt?.toRealmInstant()
                    averageScore = challenge.averageScore.value
                    rhythmLevelBpm = challenge.rhythmLevel.bpm
                    contentType = challenge.contentType.value
                }

                // The input challenge is returned as given, not read back from the database.
                Result.success(challenge)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
