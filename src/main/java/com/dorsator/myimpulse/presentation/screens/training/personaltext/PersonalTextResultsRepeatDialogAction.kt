/*
 * Click action that calls exitViewModel.confirmExit when canSkipDialog is true and otherwise shows
 * a dialog through changeRepeatDialogVisibility(true).
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

internal class PersonalTextResultsRepeatDialogAction(
    private val canSkipDialog: Boolean,
    private val exitViewModel: ExitViewModel,
    private val changeRepeatDialogVisibility: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The skip branch makes the same confirmExit call that the exit dialog actions make.
        if(canSkipDialog) {
            exitViewModel.confirmExit()
        } else {
            changeRepeatDialogVisibility(true)
        }
    }

}
