/*
 * Shows a challenge intro screen whose continue button asks for microphone permission before the
 * challenge can start. ChallengeRunIntro keeps the screen state: whether the exit dialog is
 * visible, which permission is reported missing, and whether the rationale path was taken. It
 * passes plain values and callbacks to the stateless ChallengeRunIntroUI. The permission
 * launcher's result goes to PermissionManager.permissionCheck together with callbacks that update
 * that state. Exit requests from ExitViewModel open a confirmation dialog rather than leaving at
 * once.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager
import com.dorsator.myimpulse.presentation.components.LinearGradient
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.components.dialogs.PermissionDialog
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ChallengeRunIntro(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    backgroundColor: Color,
    buttonColor: Color,
    buttonIconColor: Color,
    onStartChallenge: () -> Unit,
    exitViewModel: ExitViewModel
) {
    // The same setter is used by the view model's exit action and by both dialog buttons, so every
    // visibility change goes through one remembered state.
    var shouldShowExitDialog by remember { mutableStateOf(false) }
    val changeExitDialogVisibility : (Boolean) -> Unit = { shouldShowExitDialog = it }

    // Runs once, when this screen enters composition, so an exit request asks for confirmation.
    LaunchedEffect(Unit) {
        exitViewModel.setOnExitAction { changeExitDialogVisibility(true) }
    }

    val manager = PermissionManager()
    // The cast requires this composable to be hosted directly in an Activity; any other context
    // throws ClassCastException.
    val activity = LocalContext.current as Activity

    var requiredPermissionMissing by remember { mutableStateOf("") }
    var isRational by remember { mutableStateOf(false) }

    // The launcher is remembered across recompositions, so its result callback writes into the
    // remembered state above rather than into locals that would be lost.
    val recordAudioPermission =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            manager.permissionCheck(
                activity,
                isGranted,
                manager.recordAudioPermission,
                onStartChallenge,
                {
                    // When isRational was set by the trailing callback, this callback only resets
                    // it and leaves requiredPermissionMissing as it is. Otherwise it records the
                    // audio permission as missing.
                    if (isRational) {
                        isRational = false
                    } else {
                        requiredPermissionMissing = manager.recordAudioPermission
                    }
                }
            ) {
                // Sets both values together, so PermissionDialog sees the rationale flag and the
                // missing permission in the same recomposition.
                isRational = true
                requiredPermissionMissing = manager.recordAudioPermission
            }
        }

    // Continue never calls onStartChallenge directly; the start is reached only through the
    // permission result or PermissionDialog.
    ChallengeRunIntroUI(
        modifier = modifier,
        titleText = title,
        bodyText = description,
        backgroundColor = backgroundColor,
        buttonColor = buttonColor,
        buttonIconColor = buttonIconColor,
        onNavigateToChallengeRun = { recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO) }
    )

    if (shouldShowExitDialog) {
        // Confirm hides the dialog before calling confirmExit, so the dialog is already closed
        // when the view model acts on the exit. Cancel only hides it.
        Dialog(
            title = stringResource(R.string.training_exit_dialog_title),
            subtitle = stringResource(R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = {
                changeExitDialogVisibility(false)
            },
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }

    // Always composed. It receives the current missing permission, a setter to change it, the
    // rationale flag, and a lambda that launches the same audio request again.
    PermissionDialog(
        requiredPermissionMissing,
        { requiredPermissionMissing = it },
        manager,
        onStartChallenge,
        isRational,
        { recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO) }
    )
}

@Composable
fun ChallengeRunIntroUI(
    modifier: Modifier = Modifier,
    titleText: String,
    bodyText: String,
    backgroundColor: Color,
    buttonColor: Color,
    buttonIconColor: Color,
    onNavigateToChallengeRun: () -> Unit,
) {
    // Bottom arrangement plus the weighted Box keep the button at the bottom edge. The Box takes
    // all the height the button leaves.
    Column(
        modifier = modifier
            .background(backgroundColor),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Center) on this child overrides the Box's TopStart content alignment.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(
                        horizontal = ImpulseTheme.dimensions.m,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ThreeLineHeader(
                    text = titleText,
                    style = ImpulseTheme.typography.h1
                )

                // The Spacer and the Text have equal weights, so the body text fills the right
                // half of the row. For example, a 360dp row gives each of them 180dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(Modifier.weight(1f))

                    Text(
                        text = bodyText,
                        modifier = Modifier.weight(1f),
                        style = ImpulseTheme.typography.bodySerif
                    )
                }
            }
            // Declared after the text, so it is drawn on top of the Box's lower edge. It uses the
            // screen's own background colour.
            LinearGradient(
                Modifier.align(Alignment.BottomCenter),
                backgroundColor
            )
        }
        PrimaryButton(
            text = stringResource(R.string.actions_continue),
            backgroundColor = buttonColor,
            iconResource = R.drawable.button_arrow_right_icon,
            iconColor = buttonIconColor,
            onClick = onNavigateToChallengeRun
        )
    }
}

/**
 * Preview with fixed strings and colours, with no view model, permission handling or Activity.
 */
@Preview
@Composable
fun PreviewChallengeRunIntroUI() {
    ImpulseTheme {
        ChallengeRunIntroUI(
            titleText = "testing",
            bodyText = "testing",
            backgroundColor = Color.White,
            buttonColor = Color.Red,
            buttonIconColor = Color.Yellow,
            onNavigateToChallengeRun = {}
        )
    }

}
