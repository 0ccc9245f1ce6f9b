package com.dorsator.myimpulse.presentation.screens.training.personaltext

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.viewModels.ExitActionType
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun PersonalTextCountdownScreen(
    modifier: Modifier = Modifier,
    currentCountdownBeat: Int,
    onStartCountDown: () -> Unit,
    onStopCountDown: () -> Unit,
    onSkip: () -> Unit,
    exitViewModel: ExitViewModel,
) {
    var shouldShowExitDialog by remember { mutableStateOf(false) }
    // Remembered once, so the exit handlers registered below keep working on this same dialog
    // state across recompositions.
    val changeExitDialogVisibility = remember { { visible: Boolean -> shouldShowExitDialog = visible } }

    // Leaving via home or menu pauses the countdown and asks for confirmation first
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs only on first composition, so these handlers keep the
        // onStopCountDown passed at that time even if the caller later supplies a new one.
        exitViewModel.setOnExitAction(ExitActionType.HOME) {
            onStopCountDown()
            changeExitDialogVisibility(true)
        }
        exitViewModel.setOnExitAction(ExitActionType.MENU) {
            onStopCountDown()
            changeExitDialogVisibility(true)
        }
    }

    Column(
        modifier = modifier.background(ImpulseTheme.colors.personalTextPrimary300),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Weight gives the countdown all space above the button, keeping the button at the bottom.
        Box(Modifier.weight(1f)) {
            Column(Modifier.fillMaxWidth().align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.training_personal_text_challenge_countdown),
                    textAlign = TextAlign.Center,
                    style = ImpulseTheme.typography.bodySerif,
                )
                Text(text = currentCountdownBeat.toString(), style = ImpulseTheme.typography.number)
            }
        }

        // This button skips the countdown through onSkip without showing the exit dialog.
        PrimaryButton(
            text = stringResource(R.string.actions_cancel),
            backgroundColor = ImpulseTheme.colors.pitchPrimary300,
            onClick = onSkip,
        )
    }

    if (shouldShowExitDialog) {
        val title = stringResource(R.string.training_exit_dialog_title)
        val subtitle = stringResource(R.string.training_exit_dialog_subtitle)
        val cancelText = stringResource(R.string.actions_cancel)
        val confirmText = stringResource(R.string.actions_exit)
        // Keyed on onStartCountDown so a new resume callback from the caller replaces the cached
        // lambda.
        val onCancel = remember(onStartCountDown) {
            {
                // Dismissing the dialog resumes the countdown that the exit handler paused.
                onStartCountDown()
                changeExitDialogVisibility(false)
            }
        }

        // Confirming stops the countdown again before exiting, so it does not keep ticking while
        // the exit proceeds.
        Dialog(
            title = title,
            subtitle = subtitle,
            dismissText = cancelText,
            confirmText = confirmText,
            onDismiss = onCancel,
            onConfirm = {
                onStopCountDown()
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }
}

@Preview
@Composable
fun ChallengeRunCountdownPreview() {
    ImpulseTheme {
        PersonalTextCountdownScreen(
            currentCountdownBeat = 3,
            onStartCountDown = {},
            onStopCountDown = {},
            onSkip = {},
            exitViewModel = ExitViewModel(),
        )
    }
}


/**
 * Preview content for the [PersonalTextCountdownScreen] composable function.
 *
 * All callbacks are empty lambdas.
 */
internal val personalTextCountdownPreviewContent: @Composable () -> Unit = {
  PersonalTextCountdownScreen(
      currentCountdownBeat = 3,
      onStartCountDown = {},
      onStopCountDown = {},
      onSkip = {},
      exitViewModel = ExitViewModel())
}
