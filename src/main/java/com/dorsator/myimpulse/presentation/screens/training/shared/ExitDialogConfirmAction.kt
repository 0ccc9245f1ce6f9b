/*
 * When invoked, saves whether reference audio and phrase recording were playing, pauses both if
 * either was, then shows the exit dialog, leaving the saved flags in caller-owned MutableState
 * holders.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.MutableState

internal class ExitDialogConfirmAction(
    private val isReferenceAudioPlaying: Boolean,
    private val isPhraseRecordingPlaying: Boolean,
    private val pauseReferenceRecording: () -> Unit,
    private val pauseCurrentPhraseRecording: () -> Unit,
    private val changeExitDialogVisibility: (Boolean) -> Unit,
    private val isReferenceAudioPlayingBeforeDialog: MutableState<Boolean>,
    private val isPhraseRecordingPlayingBeforeDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flags are copied before pausing, while they still describe playback as it was when
        // this action was constructed.
        isReferenceAudioPlayingBeforeDialog.value = isReferenceAudioPlaying
        isPhraseRecordingPlayingBeforeDialog.value = isPhraseRecordingPlaying
        // Either flag being true triggers both pause callbacks, so with only reference audio
        // playing pauseCurrentPhraseRecording still runs.
        if (isReferenceAudioPlaying || isPhraseRecordingPlaying) {
            pauseReferenceRecording()
            pauseCurrentPhraseRecording()
        }
        changeExitDialogVisibility(true)
    }
}
