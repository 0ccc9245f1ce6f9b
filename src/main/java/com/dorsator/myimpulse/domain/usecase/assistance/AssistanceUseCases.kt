/*
 * Groups the three assistance use cases so a caller can hold them as one value.
 */
package com.dorsator.myimpulse.domain.usecase.assistance

data class AssistanceUseCases (
    val beatIntensityUseCase: BeatIntensityUseCase,
    val playStopUseCase: PlayStopUseCase,
    val rhythmLevelUseCase: RhythmLevelUseCase
)
