/*
 * Shows the current beat of a challenge countdown with a cancel button, and takes over the exit
 * action of the given ExitViewModel. The caller owns the beat value and the start, stop and skip
 * callbacks. The screen itself holds only whether the exit confirmation dialog is visible. An exit
 * request stops the countdown and opens that dialog, which then either restarts the countdown or
 * stops it and confirms the exit.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ChallengeRunCountdown(
    modifier: Modifier = Modifier,
    currentCountdownBeat: Int,
    backgroundColor: Color,
    buttonColor: Color,
    onStartCountDown: () -> Unit,
    onStopCountDown: () -> Unit,
    onSkip: () -> Unit,
    exitViewModel: ExitViewModel,
) {
    // Local dialog flag kept across recompositions by remember; it is not restored after the
    // composable leaves composition.
    var shouldShowExitDialog by remember { mutableStateOf(false) }
    // Remembered so the exit action registered below calls the same setter instance for the life
    // of this composition.
    val changeExitDialogVisibility: (Boolean) -> Unit = remember { { shouldShowExitDialog = it } }

    // Keyed on Unit, so the exit action is registered once on entering composition and not again
    // on recomposition.
    LaunchedEffect(Unit) {
        // Stopping first keeps the beat from advancing while the user decides in the dialog.
        exitViewModel.setOnExitAction {
            onStopCountDown()
            changeExitDialogVisibility(true)
        }
    }
    Column(
        modifier = modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ){
        // Weight 1f gives this box all height left over after the button, which pushes the button
        // to the bottom.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ){
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(
                    text = stringResource(R.string.training_syllable_challenge_countdown),
                    textAlign = TextAlign.Center,
                    style = ImpulseTheme.typography.bodySerif
                )
                Text(
                    text = currentCountdownBeat.toString(),
                    style = ImpulseTheme.typography.number
                )
            }
        }
        // Cancel calls onSkip directly, without going through the exit dialog.
        PrimaryButton(
            text = stringResource(R.string.actions_cancel),
            backgroundColor = buttonColor,
            onClick = onSkip,
        )
    }

    if (shouldShowExitDialog) {
        // Dismissing restarts the countdown and hides the dialog. Confirming stops the countdown,
        // hides the dialog, then calls confirmExit.
        Dialog(
            title = stringResource(R.string.training_exit_dialog_title),
            subtitle = stringResource(R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = {
                onStartCountDown()
                changeExitDialogVisibility(false)
            },
            onConfirm = {
                onStopCountDown()
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }
}

/**
 * Renders with beat 2 and a fresh ExitViewModel, so the exit action is registered on that
 * preview-only instance.
 */
@Preview(device = Devices.AUTOMOTIVE_1024p)
@Composable
fun PreviewChallengeRunCountdownSmallScreen(){
    ImpulseTheme {
        ChallengeRunCountdown(
            currentCountdownBeat = 2,
            backgroundColor = ImpulseTheme.colors.syllablePrimary300,
            buttonColor = ImpulseTheme.colors.assistancePrimary300,
            onSkip = {},
            onStartCountDown = {},
            onStopCountDown = {},
            exitViewModel = ExitViewModel()
        )
    }
}
