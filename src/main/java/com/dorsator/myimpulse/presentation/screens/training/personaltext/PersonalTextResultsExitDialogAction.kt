/*
 * Click action with two outcomes. When canSkipDialog is true it calls exitViewModel.confirmExit
 * directly; otherwise it shows the dialog through changeExitDialogVisibility(true).
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

internal class PersonalTextResultsExitDialogAction(
    private val canSkipDialog: Boolean,
    private val exitViewModel: ExitViewModel,
    private val changeExitDialogVisibility: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // canSkipDialog is fixed at construction, so each instance always takes the same branch.
        if(canSkipDialog) {
            exitViewModel.confirmExit()
        } else {
            changeExitDialogVisibility(true)
        }
    }

}
