/*
 * Deletes the cache folder for one game's training files, which are the same folder recordings are
 * written to and saved from. It returns whatever the repository's delete call returns.
 */
package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.core.data.datasource.local.files.StorageType
import com.dorsator.core.domain.model.GameId
import com.dorsator.myimpulse.domain.usecase.training.TrainingFilePath

class ClearChallengeCacheUseCase(
    private val repository: FilesRepository
) {
    operator fun invoke(gameId: GameId) =
        repository.deleteFolder(
            repository.createFilePath(
                storageType = StorageType.CACHE,
                filePath = TrainingFilePath.forGame(gameId)
            )
        )
}
