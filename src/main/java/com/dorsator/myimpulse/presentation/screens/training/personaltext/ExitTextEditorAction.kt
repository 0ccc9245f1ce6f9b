/*
 * Exit callback for the text editor that asks for confirmation only when some text has been
 * entered.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

internal class ExitTextEditorAction(
    private val text: String,
    private val changeExitDialogVisibility: (Boolean) -> Unit,
    private val exitViewModel: ExitViewModel
) : () -> Unit {
    override fun invoke() {
        // Empty text exits at once with no dialog.
        if (text.isNotEmpty()) {
            changeExitDialogVisibility(true)
        } else {
            exitViewModel.confirmExit()
        }
    }
}
