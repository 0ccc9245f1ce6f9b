/*
 * A shared callback that does nothing, for places that need an action with no effect.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
