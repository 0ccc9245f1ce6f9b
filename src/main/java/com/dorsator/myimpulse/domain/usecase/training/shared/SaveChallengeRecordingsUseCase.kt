/*
 * Copies every file in a game's cache folder to the game's relative training path by calling the
 * repository download for each file.
 */
package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.core.data.datasource.local.files.StorageType
import com.dorsator.core.domain.model.GameId
import com.dorsator.myimpulse.domain.usecase.training.TrainingFilePath

class SaveChallengeRecordingsUseCase(
    private val repository: FilesRepository
) {
    operator fun invoke(
        gameId: GameId
    ): String {
        val targetFolderPath = TrainingFilePath.forGame(gameId)
        // A failed copy only sets this flag, so the loop still tries every remaining file.
        var failed = false

        repository.loadFilesFromFolder(
            repository.createFilePath(
                StorageType.CACHE,
                targetFolderPath
            )
        ).forEach { file ->
            repository.downloadFile(
                sourcePath = file.absolutePath,
                destinationPath = targetFolderPath,
                destinationFileName = file.name
            ).onFailure {
                failed = true
            }
        }
        // An empty string means at least one copy failed. An empty cache folder therefore still
        // returns the path.
        return if (failed) "" else targetFolderPath
    }
}
