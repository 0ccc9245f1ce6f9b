/*
 * Provides one shared AssistanceUseCases bundle that groups the beat intensity, play/stop and
 * rhythm level use cases, so consumers inject a single object instead of three.
 */
package com.dorsator.myimpulse.di

import com.dorsator.myimpulse.domain.usecase.assistance.AssistanceUseCases
import com.dorsator.myimpulse.domain.usecase.assistance.BeatIntensityUseCase
import com.dorsator.myimpulse.domain.usecase.assistance.PlayStopUseCase
import com.dorsator.myimpulse.domain.usecase.assistance.RhythmLevelUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AssistanceUseCasesModule {
    /**
     * Arguments are passed by name, so reordering the AssistanceUseCases constructor cannot
     * misassign them.
     */
    @Provides
    @Singleton
    fun provideAssistanceUseCases(
        beatIntensityUseCase: BeatIntensityUseCase,
        playStopUseCase: PlayStopUseCase,
        rhythmLevelUseCase: RhythmLevelUseCase,
    ) = AssistanceUseCases(
        beatIntensityUseCase = beatIntensityUseCase,
        playStopUseCase = playStopUseCase,
        rhythmLevelUseCase = rhythmLevelUseCase
    )
}
