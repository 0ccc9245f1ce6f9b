package com.dorsator.core.domain.model.training.personaltext

/**
 * Shared limits for the personal text training flow.
 */
object Constants {
    const val MAX_TEXT_LENGTH = 3000
}

/**
 * MIME types of the documents whose text FilesRepository.extractText reads: PDF, DOCX and DOC.
 */
val SUPPORTED_TEXT_FILE_FORMATS = arrayOf(
    "application/pdf",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/msword"
)
