/*
 * Click action that sets the rationale flag and records the write-storage permission name as
 * missing. It writes both states on every call.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.MutableState
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

internal class ShowRationaleAction(
    private val permissionManager: PermissionManager,
    private val rationalState: MutableState<Boolean>,
    private val requiredPermissionMissingState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Unlike RequestWritePermissionAction, this sets both states in a single call, with no
        // condition checked.
        rationalState.value = true
        requiredPermissionMissingState.value = permissionManager.writeExternalStoragePermission
    }

}
