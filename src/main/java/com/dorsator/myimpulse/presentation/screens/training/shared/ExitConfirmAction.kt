/*
 * Holds an exit-request callback that either opens the exit dialog or confirms the exit at once.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

internal class ExitConfirmAction(
    private val canSkipDialog: Boolean,
    private val challengeJustCompleted: Boolean,
    private val exitViewModel: ExitViewModel,
    private val changeExitDialogVisibility: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The dialog opens only when skipping is disallowed and a challenge was just completed;
        // any other combination confirms straight away.
        if (!canSkipDialog && challengeJustCompleted) changeExitDialogVisibility(true)
        else exitViewModel.confirmExit()
    }
}
