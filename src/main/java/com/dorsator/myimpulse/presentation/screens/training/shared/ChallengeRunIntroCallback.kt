/*
 * Supplies a no-op zero-argument callback that the intro preview passes as its navigation action.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

object ChallengeRunIntroCallback : Function0<Unit> {
    override fun invoke() {
    }
}
