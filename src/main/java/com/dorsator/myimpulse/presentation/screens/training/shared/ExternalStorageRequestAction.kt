/*
 * Builds a callback that requests the write-external-storage permission again. It turns the
 * rationale flag on and records that permission as the missing one, both in one call.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.MutableState

import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

internal class ExternalStorageRequestAction(
    private val permissionManager: PermissionManager,
    private val isRationalState: MutableState<Boolean>,
    private val requiredPermissionMissingState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        isRationalState.value = true
        requiredPermissionMissingState.value = permissionManager.writeExternalStoragePermission
    }
}
