/*
 * Hands a finished recording to the repository's downloadFile, using the personal-text folder and
 * keeping the file's own name.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext

import com.dorsator.core.data.datasource.local.files.FilesRepository
import com.dorsator.myimpulse.domain.usecase.training.TrainingFilePath
import java.io.File
import javax.inject.Inject

class SaveRecordingUseCase @Inject constructor(private val repository: FilesRepository) {
    operator fun invoke(file: File) =
        repository.downloadFile(file.absolutePath, TrainingFilePath.PERSONAL_TEXT, file.name)
}
