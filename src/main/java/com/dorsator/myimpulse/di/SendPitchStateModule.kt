/*
 * Builds the singleton SendPitchState, which holds the seven use cases of the pitch training flow:
 * intro, loading, phrase presentation, countdown, syllable presentation, score result and error.
 * Every use case type is imported from the sendpitchstate package. The syllable and personal text
 * modules import classes with identical simple names from their own packages, so these imports
 * alone select the set that is injected.
 */
package com.dorsator.myimpulse.di

import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.CountDownUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ErrorUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.IntroUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.LoadingUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.PhrasePresentationUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ScoreResultUseCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SyllablePresentationUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SendPitchStateModule {

    /**
     * This method shares the name provideSendSyllableState with SendSyllableStateModule, but
     * Dagger binds by return type, so returning SendPitchState keeps the two bindings distinct.
     */
    @Provides
    @Singleton
    fun provideSendSyllableState(
        introUseCase: IntroUseCase,
        loadingUseCase: LoadingUseCase,
        phrasePresentationUseCase: PhrasePresentationUseCase,
        countDownUseCase: CountDownUseCase,
        syllablePresentationUseCase: SyllablePresentationUseCase,
        scoreResultUseCase: ScoreResultUseCase,
        errorUseCase: ErrorUseCase,
    ): SendPitchState {
        return SendPitchState(
            introUseCase = introUseCase,
            loadingUseCase = loadingUseCase,
            phrasePresentationUseCase = phrasePresentationUseCase,
            countDownUseCase = countDownUseCase,
            syllablePresentationUseCase = syllablePresentationUseCase,
            scoreResultUseCase = scoreResultUseCase,
            errorUseCase = errorUseCase
        )
    }
}
