package com.dorsator.myimpulse.presentation.screens.training.shared

/**
 * Preview onSkip callback. It does nothing, so the preview never skips the countdown.
 */
object ChallengeRunCountdownSkipCallback : Function0<Unit> {
    override fun invoke() {

    }
}
