/*
 * Bundles the seven state-sending use cases into one value, so a caller can take them as a single
 * dependency. It holds no logic of its own.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate

data class SendSyllableState(
    val introUseCase: IntroUseCase,
    val loadingUseCase: LoadingUseCase,
    val phrasePresentationUseCase: PhrasePresentationUseCase,
    val countDownUseCase: CountDownUseCase,
    val syllablePresentationUseCase: SyllablePresentationUseCase,
    val scoreResultUseCase: ScoreResultUseCase,
    val errorUseCase: ErrorUseCase,
)
