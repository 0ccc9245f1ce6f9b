package com.dorsator.myimpulse.presentation.screens.training.shared

/**
 * Preview goTrainingScreen callback. It does nothing, so the preview never navigates.
 */
object ChallengeRunCountdownCallback1 : Function0<Unit> {
    override fun invoke() {

    }
}
