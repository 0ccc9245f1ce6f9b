package com.dorsator.myimpulse.presentation.screens.training.shared

/**
 * Preview goHome callback. It does nothing, so the preview never navigates.
 */
object ChallengeRunCountdownCallback3 : Function0<Unit> {
    override fun invoke() {

    }
}
