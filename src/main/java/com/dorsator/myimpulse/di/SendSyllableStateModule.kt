/*
 * Builds the singleton SendSyllableState from the seven use cases of the syllable training flow:
 * intro, loading, phrase presentation, countdown, syllable presentation, score result and error.
 * All of them are imported from the sendsyllablestate package. The module mirrors
 * SendPitchStateModule line for line, and only the imported package differs, so any change to the
 * shared shape of these state holders has to be made in both modules.
 */
package com.dorsator.myimpulse.di

import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.CountDownUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ErrorUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.IntroUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.LoadingUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.PhrasePresentationUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ScoreResultUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SyllablePresentationUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SendSyllableStateModule {

    /**
     * Every argument is named, so the constructor's parameter order can change without touching
     * this call. A new constructor parameter without a default must also be added here as a
     * provider parameter.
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
    ): SendSyllableState {
        return SendSyllableState(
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
