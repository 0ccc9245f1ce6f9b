/*
 * Zero-argument function object that does nothing when it is called.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

private object ChallengeRunScorePitchPreviewNoOp6 : () -> Unit {
    override fun invoke() {}
}
