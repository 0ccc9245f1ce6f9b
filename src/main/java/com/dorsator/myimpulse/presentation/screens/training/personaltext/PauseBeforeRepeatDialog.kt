/*
 * Click action that records the captured pause flag, pauses running reading, and then opens a
 * dialog through the callback named changeExitDialogVisibility.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState

internal class PauseBeforeRepeatDialog(
    private val isTextReadingPaused: Boolean,
    private val onPlayPauseClicked: () -> Unit,
    private val changeExitDialogVisibility: (Boolean) -> Unit,
    private val isTextReadingPausedBeforeDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The saved value is the flag from construction time, written before onPlayPauseClicked
        // runs.
        isTextReadingPausedBeforeDialogState.value = isTextReadingPaused
        // The toggle fires only when reading is not paused, so a paused reading is never toggled
        // back on.
        if (!isTextReadingPaused) onPlayPauseClicked()
        changeExitDialogVisibility(true)
    }

}
