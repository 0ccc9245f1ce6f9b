/*
 * Callback that raises the record-audio rationale flag and stores the record-audio permission name
 * as missing. CheckRecordAudioRationale later finds the flag set and clears it.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

internal class ShowRecordAudioRationale(
    private val permissionManager: PermissionManager,
    private val isRationalRecordAudioPermissionState: MutableState<Boolean>,
    private val recordAudioPermissionMissingState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        isRationalRecordAudioPermissionState.value = true
        recordAudioPermissionMissingState.value = permissionManager.recordAudioPermission
    }
}
