/*
 * Function object with no parameters and an empty body, doing nothing.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

private object ChallengeRunScorePitchPreviewNoOp9 : () -> Unit {
    override fun invoke() {}
}
