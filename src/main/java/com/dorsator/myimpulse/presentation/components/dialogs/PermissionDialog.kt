/*
 * Shows a modal dialog that explains one missing permission, and the permission key passed in
 * drives all of it; an empty key renders nothing. The icon, content description and both texts
 * come from PermissionManager lookups on that key. The left button either hands off to the
 * caller's rationale flow or opens the system app-details settings page, depending on isRational.
 * The right button lets the user carry on. Every exit path, dismissal included, calls
 * setRequiredPermissions(""), and that is how the caller hides the dialog again.
 */
package com.dorsator.myimpulse.presentation.components.dialogs

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager
import com.dorsator.myimpulse.presentation.components.buttons.SecondaryButtonPair
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The caller owns the key state, and the dialog is visible exactly while that state is non-empty,
 * so any new exit path must also clear it.
 */
@Composable
fun PermissionDialog(
    requiredPermissionMissing: String,
    setRequiredPermissions: (String) -> Unit,
    permissionManager: PermissionManager,
    onContinue: () -> Unit,
    isRational: Boolean,
    onRationale: () -> Unit
) {
    val context = LocalContext.current
    // These four lookups run on every composition, even while the key is empty, so
    // PermissionManager also receives "" whenever the dialog is hidden.
    val icon = permissionManager.getIconResource(requiredPermissionMissing)
    val permissionString = permissionManager.getPermissionString(requiredPermissionMissing)
    val explanation = permissionManager.getExplanationResource(requiredPermissionMissing)
    val description = permissionManager.getDescriptionResource(requiredPermissionMissing)
    if (requiredPermissionMissing.isNotEmpty()) {
        // A back press or an outside tap clears the key, which removes the dialog on the next
        // recomposition.
        Dialog(onDismissRequest = {
            setRequiredPermissions("")
        }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ImpulseTheme.colors.neutral500
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = ImpulseTheme.dimensions.l,
                            vertical = ImpulseTheme.dimensions.xxl
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = permissionString,
                        modifier = Modifier.size(48.dp),
                        tint = ImpulseTheme.colors.assistancePrimary300
                    )
                    Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
                    Text(
                        text = stringResource(id = explanation),
                        color = ImpulseTheme.colors.neutral100,
                        style = ImpulseTheme.typography.body,
                    )
                    Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))
                    Text(
                        text = stringResource(id = description),
                        color = ImpulseTheme.colors.neutral100,
                        style = ImpulseTheme.typography.bodySerif
                    )
                }
                // With isRational true, the left button reads give_permission and runs the
                // rationale callback; with it false, it reads permission_settings and sends the
                // user to system settings. The right button always clears the key before calling
                // onContinue.
                SecondaryButtonPair(
                    textLeft = if (isRational) {
                        stringResource(R.string.give_permission)
                    } else {
                        stringResource(R.string.permission_settings)
                    },
                    textRight = stringResource(id = R.string.permission_continue),
                    onClickLeft = {
                        if (isRational) {
                            // The rationale callback runs before the key is cleared, so the caller
                            // still has the current key in its state when it reacts.
                            onRationale()
                            setRequiredPermissions("")
                        } else {
                            // The "package" URI built from this app's package name makes the
                            // settings screen open on this app's own details page rather than a
                            // generic list.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts("package", context.packageName, null)
                            intent.data = uri
                            context.startActivity(intent)
                            // The key is cleared after the settings activity is launched, so the
                            // dialog is gone when the user returns.
                            setRequiredPermissions("")
                        }
                    },
                    onClickRight = {
                        setRequiredPermissions("")
                        onContinue()
                    },
                    colorSchemeForActivity = ActivityName.ASSISTANCE
                )
            }
        }
    }
}

/**
 * The preview passes isRational = true, so it shows the give_permission label; every callback is a
 * no-op, so the buttons do nothing here.
 */
@Preview
@Composable
fun PreviewPermissionDialog() {
    ImpulseTheme() {
        PermissionDialog(
            requiredPermissionMissing = "UsageAccess",
            onContinue = {},
            onRationale = {},
            permissionManager = PermissionManager(),
            setRequiredPermissions = {},
            isRational = true
        )
    }
}
