/*
 * Empty singleton callback; calling invoke changes no state at all.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

internal data object PreviewNoOpAction2 : () -> Unit {
    override fun invoke() {}
}
