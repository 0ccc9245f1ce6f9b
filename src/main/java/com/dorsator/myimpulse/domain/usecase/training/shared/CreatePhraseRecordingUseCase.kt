/*
 * Builds a cache path for a new phrase recording inside the game's training folder and has the
 * repository create the file there.
 */
package com.dorsator.myimpulse.domain.usecase.training.shared

import android.util.Log

import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.core.data.datasource.local.files.StorageType
import com.dorsator.core.domain.model.GameId
import com.dorsator.myimpulse.domain.usecase.training.TrainingFilePath

class CreatePhraseRecordingUseCase(
    private val repository: FilesRepository
) {
    operator fun invoke(levelIdentifier: String, phrase: String, gameId: GameId) =
        repository.createFile(
            createPhraseRecordingPath(levelIdentifier, phrase, gameId)
        )

    private fun createPhraseRecordingPath(
        levelIdentifier: String,
        phrase: String,
        gameId: GameId
    ): String {
        // The file name follows the pattern phrase_levelX_yyyy-MM-dd_HH-mm.m4a, so phrase "hello"
        // at level "3" gives "hello_level3_<timestamp>.m4a" under the game's folder.
        return ("${TrainingFilePath.forGame(gameId)}/" +
                "${phrase}_level${levelIdentifier}_${DateFormatter.getCurrentDateFormatted()}.m4a").also{
                    Log.d("CreatePhraseRecordingUseCase", "createPhraseRecordingPath: $it")
                }.let {
            // The relative path is resolved against cache storage, so the file lands in the folder
            // that ClearChallengeCacheUseCase deletes and SaveChallengeRecordingsUseCase copies
            // from.
            repository.createFilePath(
                storageType = StorageType.CACHE,
                filePath = it
            )
        }
    }
}
