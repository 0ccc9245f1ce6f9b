/*
 * Callback that sets the shared toast flag to false, and does nothing in effect if it is already
 * false.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState

internal class ResetToastFlag(private val shouldShowToastState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        shouldShowToastState.value = false
    }
}
