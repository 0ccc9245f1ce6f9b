/*
 * Groups the six wearable state-sender use cases so they can be passed around as one dependency.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate

data class SendPersonalTextState (
    val introUseCase: IntroUseCase,
    val loadingUseCase: LoadingUseCase,
    val countDownUseCase: CountDownUseCase,
    val syllablePresentationUseCase: SyllablePresentationUseCase,
    val scoreResultUseCase: ScoreResultUseCase,
    val errorUseCase: ErrorUseCase,
)
