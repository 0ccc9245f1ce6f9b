/*
 * Groups the use cases for one pitch-training session, including intro, loading, phrase
 * presentation, countdown, syllable presentation, score result and error, into one injectable
 * bundle.
 */
package com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate

data class SendPitchState(
    val introUseCase: IntroUseCase,
    val loadingUseCase: LoadingUseCase,
    val phrasePresentationUseCase: PhrasePresentationUseCase,
    val countDownUseCase: CountDownUseCase,
    val syllablePresentationUseCase: SyllablePresentationUseCase,
    val scoreResultUseCase: ScoreResultUseCase,
    val errorUseCase: ErrorUseCase,
)
