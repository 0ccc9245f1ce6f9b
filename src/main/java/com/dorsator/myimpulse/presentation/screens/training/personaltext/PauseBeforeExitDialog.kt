/*
 * Click action run before an exit dialog opens. It saves the captured pause flag, pauses reading
 * if it was running, then shows the dialog through changeExitDialogVisibility(true).
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState

internal class PauseBeforeExitDialog(
    private val isTextReadingPaused: Boolean,
    private val onPlayPauseClicked: () -> Unit,
    private val changeExitDialogVisibility: (Boolean) -> Unit,
    private val isTextReadingPausedBeforeDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // isTextReadingPaused is fixed when the object is built, so this stores the state from
        // that moment, before onPlayPauseClicked changes anything.
        isTextReadingPausedBeforeDialogState.value = isTextReadingPaused
        // The toggle runs only when reading is not paused, so reading that is already paused stays
        // paused.
        if (!isTextReadingPaused) onPlayPauseClicked()
        changeExitDialogVisibility(true)
    }

}
