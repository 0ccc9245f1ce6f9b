/*
 * Callback for the record-audio permission that either dismisses a showing rationale or, when none
 * is showing, stores that permission's name as missing in shared Compose state.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

internal class CheckRecordAudioRationale(
    private val permissionManager: PermissionManager,
    private val isRationalRecordAudioPermissionState: MutableState<Boolean>,
    private val recordAudioPermissionMissingState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        if (isRationalRecordAudioPermissionState.value) {
            isRationalRecordAudioPermissionState.value = false
        } else {
            // Reached only when the rationale flag was false.
            recordAudioPermissionMissingState.value = permissionManager.recordAudioPermission
        }
    }
}
