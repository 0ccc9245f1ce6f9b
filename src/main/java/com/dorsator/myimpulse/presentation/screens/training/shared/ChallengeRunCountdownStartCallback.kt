package com.dorsator.myimpulse.presentation.screens.training.shared

/**
 * Preview onStartCountDown callback. It does nothing, so the preview never starts the countdown.
 */
object ChallengeRunCountdownStartCallback : Function0<Unit> {
    override fun invoke() {

    }
}
