package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.data.datasource.local.files.FilesRepository

/**
 * Loads an audio file containing a previously recorded phrase
 *
 * @param repository An instance of FilesRepository
 */
class LoadReferenceRecordingUseCase(private val repository: FilesRepository) {
    /**
     * Reads from app assets, not cache storage, so the path must be asset-relative.
     */
    operator fun invoke(referenceRecodingPath: String) =
        repository.loadFileFromAssets(referenceRecodingPath)
}
