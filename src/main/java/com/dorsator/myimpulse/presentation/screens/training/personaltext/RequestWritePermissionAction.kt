/*
 * Click action that changes one of two states. If the rationale flag is set, it only clears that
 * flag; otherwise it stores the write-storage permission name as the missing permission.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

internal class RequestWritePermissionAction(
    private val permissionManager: PermissionManager,
    private val rationalState: MutableState<Boolean>,
    private val requiredPermissionMissingState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The branches exclude each other, so one call never both clears the rationale and sets
        // the permission.
        if(rationalState.value) {
            rationalState.value = false
        } else {
            requiredPermissionMissingState.value = permissionManager.writeExternalStoragePermission
        }
    }

}
