/*
 * Function object taking no arguments that returns Unit without doing anything.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

private object ChallengeRunScorePitchPreviewNoOp2 : () -> Unit {
    override fun invoke() {}
}
