/*
 * Fetches one level by its identifier from the levels repository and returns the result unchanged.
 */
package com.dorsator.myimpulse.domain.usecase.training.shared

import com.dorsator.core.domain.repository.LevelsRepository

import javax.inject.Inject

class LoadLevelUseCase @Inject constructor(
    private val repository: LevelsRepository,
) {
    operator fun invoke(levelId: String) = repository.getLevel(levelId)
}
