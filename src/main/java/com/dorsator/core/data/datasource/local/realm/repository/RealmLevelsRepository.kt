/*
 * Loads level records from Realm and maps them to domain Level objects, logging conversion errors
 * under the "REALM" tag. getLevels returns one Result per stored level, so a single bad record
 * does not hide the others. getLevel folds every error, including a missing id, into one failure.
 */
package com.dorsator.core.data.datasource.local.realm.repository

import android.util.Log
import com.dorsator.core.data.datasource.local.realm.models.RealmLevel
import com.dorsator.core.data.datasource.local.realm.models.toDomain
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Level
import com.dorsator.core.domain.repository.LevelsRepository
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import java.util.NoSuchElementException

class RealmLevelsRepository(private val realm: Realm) : LevelsRepository {

    override fun getLevels(gameId: GameId): List<Result<Level>> {
        // This query runs outside the per-item try, so its errors propagate. A game with no levels
        // gives an empty list.
        val realmLevels = realm.query<RealmLevel>("gameId == $0", gameId.name).find()

        return realmLevels.map {
            try {
                Result.success(it.toDomain())
            } catch (e: Exception) {
                Log.d("REALM", "Error loading level: ${e.localizedMessage}")
                Result.failure(e)
            }
        }
    }

    // Gets a single Level by searching the Realm DB by its id
    override fun getLevel(levelId: String): Result<Level> {
        // first().find() yields null when nothing matches; the elvis turns that into an exception
        // so that it shares the same catch and log path as conversion errors.
        return try {
            // Search the table for an entry whose id matches the supplied argument
            val level = realm.query(RealmLevel::class, "id == $0", levelId)
                .first()
                .find() ?: throw NoSuchElementException("No level found with ID: $levelId")
            Result.success(level.toDomain())
        } catch (e: Exception) {
            Log.d("REALM", "Error loading level: ${e.localizedMessage}")
            Result.failure(e)
        }
    }
}
