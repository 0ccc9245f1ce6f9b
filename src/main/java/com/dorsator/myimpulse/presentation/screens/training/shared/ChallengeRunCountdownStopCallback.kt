package com.dorsator.myimpulse.presentation.screens.training.shared

/**
 * Preview onStopCountDown callback. It does nothing, so the preview never stops the countdown.
 */
object ChallengeRunCountdownStopCallback : Function0<Unit> {
    override fun invoke() {

    }
}
