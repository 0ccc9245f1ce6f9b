/*
 * Singleton callback object whose invoke has no effect, fit for previews.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

internal data object PreviewNoOpAction : () -> Unit {
    override fun invoke() {}
}
