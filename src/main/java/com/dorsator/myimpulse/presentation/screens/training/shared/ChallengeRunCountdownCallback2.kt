package com.dorsator.myimpulse.presentation.screens.training.shared

/**
 * Preview backOneScreen callback. It does nothing, so the preview never navigates.
 */
object ChallengeRunCountdownCallback2 : Function0<Unit> {
    override fun invoke() {

    }
}
