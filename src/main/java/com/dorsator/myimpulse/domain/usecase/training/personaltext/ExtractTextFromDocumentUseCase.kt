/*
 * Returns whatever the files repository extracts as text from the document at the given content
 * Uri.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext

import android.net.Uri
import com.dorsator.core.data.datasource.local.files.FilesRepository
import javax.inject.Inject

class ExtractTextFromDocumentUseCase @Inject constructor(private val repository: FilesRepository) {
    operator fun invoke(uri: Uri) =
        repository.extractText(uri)
}
