/*
 * Lists the levels of the syllable game by asking the injected levels repository for
 * GameId.SYLLABLE.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Level
import com.dorsator.core.domain.repository.LevelsRepository

import javax.inject.Inject

import kotlin.Result

class LevelListUserCase @Inject constructor(
    private val levelsRepository: LevelsRepository
) {
    /**
     * Each level comes back wrapped in its own Result, so callers must check success or failure
     * entry by entry rather than once for the whole list.
     */
    operator fun invoke(): List<Result<Level>> =
        levelsRepository.getLevels(GameId.SYLLABLE)
}
