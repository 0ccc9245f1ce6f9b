/*
 * Singleton function object with an empty invoke, used as a no-op.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

internal data object PreviewNoOpAction3 : () -> Unit {
    override fun invoke() {}
}
