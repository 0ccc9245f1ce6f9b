/*
 * Fetches the level list for the pitch game from the levels repository.
 */
package com.dorsator.myimpulse.domain.usecase.training.pitch

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Level
import com.dorsator.core.domain.repository.LevelsRepository
import javax.inject.Inject

class LevelListUserCase @Inject constructor(
    private val levelsRepository: LevelsRepository
) {
    /**
     * Each level comes back as its own Result, so one failed level does not hide the others.
     */
    operator fun invoke(): List<Result<Level>> {
        return levelsRepository.getLevels(GameId.PITCH)
    }
}
