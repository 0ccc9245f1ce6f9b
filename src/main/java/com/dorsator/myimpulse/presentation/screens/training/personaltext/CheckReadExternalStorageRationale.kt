/*
 * Callback for the read-storage permission that shares two Compose states: if a rationale is
 * showing, it only dismisses it; otherwise it stores that permission's name as missing.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

internal class CheckReadExternalStorageRationale(
    private val permissionManager: PermissionManager,
    private val isRationalReadExternalStoragePermissionState: MutableState<Boolean>,
    private val readExternalStoragePermissionMissingState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // The rationale flag wins, so this call leaves the missing-permission state as it is.
        if (isRationalReadExternalStoragePermissionState.value) {
            isRationalReadExternalStoragePermissionState.value = false
        } else {
            readExternalStoragePermissionMissingState.value =
                permissionManager.readExternalStoragePermission
        }
    }
}
