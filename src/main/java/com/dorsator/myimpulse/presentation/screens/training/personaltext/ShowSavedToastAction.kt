/*
 * Click action that saves the recording, stores the returned path, marks the recording as saved,
 * and then asks for the toast unless shouldShowToastState is already true.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState

internal class ShowSavedToastAction(
    private val saveRecording: () -> String,
    private val changeToastVisibility: (Boolean) -> Unit,
    private val recordingPathState: MutableState<String>,
    private val recordingSavedState: MutableState<Boolean>,
    private val shouldShowToastState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // saveRecording runs first, so the path is stored before recordingSavedState turns true.
        recordingPathState.value = saveRecording()
        recordingSavedState.value = true
        // The toast is requested only while shouldShowToastState is false.
        if(!shouldShowToastState.value) changeToastVisibility(true)
    }

}
