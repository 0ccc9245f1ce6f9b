/*
 * Each invocation sets the caller's shared toast flag to false, hiding the toast.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.MutableState

internal class ToastDismissAction(
    private val shouldShowToast: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowToast.value = false
    }
}
