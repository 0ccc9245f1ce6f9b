/*
 * Callback that marks the read-storage rationale as showing and stores the permission name as
 * missing. The next CheckReadExternalStorageRationale call then sees the flag and clears it.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

internal class ShowReadExternalStorageRationale(
    private val permissionManager: PermissionManager,
    private val isRationalReadExternalStoragePermissionState: MutableState<Boolean>,
    private val readExternalStoragePermissionMissingState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        isRationalReadExternalStoragePermissionState.value = true
        readExternalStoragePermissionMissingState.value =
            permissionManager.readExternalStoragePermission
    }
}
