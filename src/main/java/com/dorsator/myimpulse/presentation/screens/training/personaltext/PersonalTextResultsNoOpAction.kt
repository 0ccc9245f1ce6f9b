/*
 * Singleton function object whose invoke does nothing, used as an empty callback.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

internal data object PersonalTextResultsNoOpAction : () -> Unit {
    override fun invoke() {}
}
