/*
 * Holds one stored composable lambda that renders PermissionDialog for the RECORD_AUDIO
 * permission, with every callback a no-op; the getter returns the stored field.
 */
package com.dorsator.myimpulse.presentation.components.dialogs

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsPermissionDialogKt {
    @JvmField
    var lambda_1 = composableLambdaInstance(14463916, false, @Composable {
        // PermissionManager() is constructed each time this lambda composes, because no instance
        // is kept in the object or remembered. isRational is false while onRationale is still
        // supplied as a no-op.
        PermissionDialog(
            requiredPermissionMissing = Manifest.permission.RECORD_AUDIO,
            setRequiredPermissions = {},
            permissionManager = PermissionManager(),
            onContinue = {},
            isRational = false,
            onRationale = {},
        )
    }) as (Composer, Int) -> Unit

    internal fun getLambda_1(): (Composer, Int) -> Unit = lambda_1
}
