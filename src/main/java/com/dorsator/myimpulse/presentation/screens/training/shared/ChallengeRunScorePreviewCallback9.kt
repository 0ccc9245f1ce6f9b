/*
 * Supplies a no-op zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

object ChallengeRunScorePreviewCallback9 : Function0<Unit> {
    override fun invoke() {
    }
}
