/*
 * No-op callback for any editor action that must do nothing.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

internal object EmptyEditorAction : () -> Unit {
    override fun invoke() {}
}
