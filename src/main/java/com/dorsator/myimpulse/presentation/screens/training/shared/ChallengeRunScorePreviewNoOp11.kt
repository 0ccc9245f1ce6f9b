/*
 * Function object with no parameters whose invoke body is empty, doing nothing.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

private object ChallengeRunScorePreviewNoOp11 : () -> Unit {
    override fun invoke() {}
}
