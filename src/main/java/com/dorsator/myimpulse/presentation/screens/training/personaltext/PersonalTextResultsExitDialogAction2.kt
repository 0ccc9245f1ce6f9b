/*
 * Same logic as PersonalTextResultsExitDialogAction: it confirms the exit at once when
 * canSkipDialog is true, otherwise it opens the dialog.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

internal class PersonalTextResultsExitDialogAction2(
    private val canSkipDialog: Boolean,
    private val exitViewModel: ExitViewModel,
    private val changeExitDialogVisibility: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The branch depends only on the constructor flag and ignores the current state.
        if(canSkipDialog) {
            exitViewModel.confirmExit()
        } else {
            changeExitDialogVisibility(true)
        }
    }

}
