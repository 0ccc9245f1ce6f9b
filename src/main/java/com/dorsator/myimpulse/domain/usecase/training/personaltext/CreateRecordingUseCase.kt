/*
 * Creates an empty audio file in cache storage for a new personal-text recording. The path is
 * built from the caller's name plus a timestamp, and the repository's Result is handed back
 * unchanged.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext

import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.core.data.datasource.local.files.StorageType
import com.dorsator.myimpulse.domain.usecase.training.AUDIO_FORMAT
import com.dorsator.myimpulse.domain.usecase.training.TrainingFilePath
import com.dorsator.myimpulse.domain.usecase.training.shared.DateFormatter
import java.io.File
import javax.inject.Inject

class CreateRecordingUseCase @Inject constructor(private val repository: FilesRepository){
    operator fun invoke(fileName: String): Result<File> {
        val dateFormatted = DateFormatter.getCurrentDateFormatted()

        // For fileName "take", the relative path is "impulse/personal-text/take-" followed by the
        // formatted current date and ".m4a". The timestamp keeps repeated recordings from sharing
        // a name.
        val filePath = repository.createFilePath(StorageType.CACHE, "${TrainingFilePath.PERSONAL_TEXT}/$fileName-$dateFormatted$AUDIO_FORMAT")

        return repository.createFile(filePath)
    }
}
