/*
 * Another singleton no-op callback whose invoke returns without doing anything.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

internal data object PreviewNoOpAction4 : () -> Unit {
    override fun invoke() {}
}
