/*
 * Assembles SendPersonalTextState from the six use cases of the personal text training flow:
 * intro, loading, countdown, syllable presentation, score result and error. Unlike the pitch and
 * syllable modules, it passes no phrase presentation use case. All of these types come from the
 * sendpersonalstate package. This matters because the pitch and syllable packages define classes
 * with the same simple names, and the imports alone decide which ones are injected.
 */
package com.dorsator.myimpulse.di

import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.CountDownUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.ErrorUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.IntroUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.LoadingUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.ScoreResultUseCase
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SendPersonalTextState
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SyllablePresentationUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SendPersonalTextStateModule {

    /**
     * The parameter resultUseCase is passed as scoreResultUseCase. Every argument is named, so the
     * constructor's parameter order does not matter here.
     */
    @Provides
    @Singleton
    fun provideSendPersonalState(
        introUseCase: IntroUseCase,
        loadingUseCase: LoadingUseCase,
        countDownUseCase: CountDownUseCase,
        syllablePresentationUseCase: SyllablePresentationUseCase,
        resultUseCase: ScoreResultUseCase,
        errorUseCase: ErrorUseCase,
    ): SendPersonalTextState {
        return SendPersonalTextState(
            introUseCase = introUseCase,
            loadingUseCase = loadingUseCase,
            countDownUseCase = countDownUseCase,
            syllablePresentationUseCase = syllablePresentationUseCase,
            scoreResultUseCase = resultUseCase,
            errorUseCase = errorUseCase
        )
    }
}
