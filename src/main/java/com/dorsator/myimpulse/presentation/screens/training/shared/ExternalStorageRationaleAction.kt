package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.MutableState

import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

/**
 * Both states are Compose MutableState, so every write here recomposes whatever reads them.
 * Invoking alternates between dismissing the rationale and flagging the permission again.
 */
internal class ExternalStorageRationaleAction(
    private val permissionManager: PermissionManager,
    private val isRationalState: MutableState<Boolean>,
    private val requiredPermissionMissingState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // A shown rationale is dismissed first; otherwise the permission is marked as missing again.
        if (isRationalState.value) isRationalState.value = false
        else
            requiredPermissionMissingState.value = permissionManager.writeExternalStoragePermission
    }
}
