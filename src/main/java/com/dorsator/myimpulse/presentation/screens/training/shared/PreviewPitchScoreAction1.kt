/*
 * A private callback that does nothing, reachable only from this file.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

private object PreviewPitchScoreAction1 : () -> Unit {
    override fun invoke() {}
}
