/*
 * Reports whether the "impulse" folder in external storage is empty. The repository first builds
 * the folder's path, and that path is then checked.
 */
package com.dorsator.myimpulse.domain.usecase

import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.core.data.datasource.local.files.StorageType
import javax.inject.Inject

class IsDownloadsFolderEmptyUseCase @Inject constructor(
    private val repository: FilesRepository
)  {
    operator fun invoke() : Boolean {
        val filePath = repository.createFilePath(storageType = StorageType.EXTERNAL_STORAGE,
            filePath = "impulse")
      return repository.isFolderEmpty(filePath)
    }
}
