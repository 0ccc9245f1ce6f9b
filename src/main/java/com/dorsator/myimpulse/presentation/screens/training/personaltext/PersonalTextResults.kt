package com.dorsator.myimpulse.presentation.screens.training.personaltext

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.enums.ToastType
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.components.buttons.SecondaryButtonPair
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButtonIconPosition
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButton
import com.dorsator.myimpulse.presentation.components.cards.ToastInformationCard
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.components.dialogs.PermissionDialog
import com.dorsator.myimpulse.presentation.components.icons.AnimatedFinalScoreIcon
import com.dorsator.myimpulse.presentation.viewModels.ExitActionType
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun PersonalTextResultsScreen(
    modifier: Modifier = Modifier,
    text: String,
    recordPermissionGranted: Boolean,
    saveRecording: () -> String,
    onFinish: () -> Unit,
    onRepeat: () -> Unit,
    onSkipRepeatDialog: () -> Unit,
    onShouldSkipRepeatDialog: suspend () -> Boolean,
    exitViewModel: ExitViewModel
) {

    /* Persistent: CheckBox "Do not show again" */
    var shouldSkipRepeatDialog by remember { mutableStateOf(false) }
    var isCheckedSkipRepeatDialog by remember { mutableStateOf(false) }

    /* Persistent operations */
    LaunchedEffect(Unit) {
        // Until this suspend call returns, shouldSkipRepeatDialog stays false, so a Repeat tap
        // made before then still opens the repeat dialog.
        shouldSkipRepeatDialog = onShouldSkipRepeatDialog()
    }

    val manager = PermissionManager()
    // This cast throws unless the composition's context is an Activity, so the screen must be
    // hosted directly in one.
    val activity = LocalContext.current as Activity

    var recordingSaved by remember { mutableStateOf(false) }
    var recordingPath by remember { mutableStateOf("") }
    var shouldShowToast by remember { mutableStateOf(false) }
    // Remembering the setters keeps one lambda instance across recompositions. They can then be
    // captured by the remember blocks and exit handlers below without going stale.
    val changeToastVisibility: (Boolean) -> Unit = remember { { shouldShowToast = it } }
    var shouldShowRepeatDialog by remember { mutableStateOf(false) }
    val changeRepeatDialogVisibility: (Boolean) -> Unit = remember { { shouldShowRepeatDialog = it } }
    var shouldShowFinishDialog by remember { mutableStateOf(false) }
    val changeFinishDialogVisibility: (Boolean) -> Unit = remember { { shouldShowFinishDialog = it } }
    var shouldShowExitDialog by remember { mutableStateOf(false) }
    val changeExitDialogVisibility: (Boolean) -> Unit = remember { { shouldShowExitDialog = it } }

    // requiredPermissionMissing stays empty until the permission callback sets it after a denial.
    // isRational records whether that denial came through the rationale path (true) or the denied
    // path (false).
    var requiredPermissionMissing by remember { mutableStateOf("") }
    var isRational by remember { mutableStateOf(false) }

    val writeExternalStoragePermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        manager.permissionCheck(
            activity = activity,
            isGranted = granted,
            permission = manager.writeExternalStoragePermission,
            onGranted = {
                recordingPath = saveRecording()
                recordingSaved = true
                if (!shouldShowToast) {
                    // This repeats the post-save steps of the direct path, so both paths set
                    // recordingPath, recordingSaved and the toast in the same order.
                    changeToastVisibility(true)
                }
            },
            onRationale = {
                isRational = true
                requiredPermissionMissing = manager.writeExternalStoragePermission
            },
            onDenied = {
                isRational = false
                requiredPermissionMissing = manager.writeExternalStoragePermission
            }
        )
    }

    /*
     * Condition to skip the confirmation dialog when trying to leave the screen.
     * If the record permission has not been granted, it is not possible to record
     * and the condition "recordingSaved" will be irrelevant.
     */
    val canSkipDialog =
        !recordPermissionGranted || recordingSaved

    /* Exit actions for home, back and menu navigation */
    LaunchedEffect(canSkipDialog) {
        // The effect is keyed on canSkipDialog, so all three handlers are registered again
        // whenever it flips. Each handler then holds the current value rather than the one from
        // the first composition.
        exitViewModel.setOnExitAction(ExitActionType.HOME) {
            if (canSkipDialog) {
                exitViewModel.confirmExit()
            } else {
                changeExitDialogVisibility(true)
            }
        }
        exitViewModel.setOnExitAction(ExitActionType.BACK) {
            if (canSkipDialog) {
                exitViewModel.confirmExit()
            } else {
                // Back does not open the exit dialog. It opens the repeat dialog, so confirming it
                // starts a repeat instead of leaving the screen.
                changeRepeatDialogVisibility(true)
            }
        }
        exitViewModel.setOnExitAction(ExitActionType.MENU) {
            if (canSkipDialog) {
                exitViewModel.confirmExit()
            } else {
                changeExitDialogVisibility(true)
            }
        }
    }

    /* Triggers */
    val hideToast = remember { { changeToastVisibility(false) } }
    val saveRecordingClick = {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            writeExternalStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            recordingPath = saveRecording()
            recordingSaved = true
            // A toast that is already showing stays up. Its message follows the new recordingPath,
            // because the content reads that value when it recomposes.
            if (!shouldShowToast) {
                changeToastVisibility(true)
            }
        }
    }
    /* Check if the screen can skip the dialog of finish this screen */
    val onFinishClick = remember(canSkipDialog, onFinish) {
        {
            // With the record permission denied, canSkipDialog is true and finishing is immediate.
            // With it granted and nothing saved yet, the finish dialog is shown first.
            if (canSkipDialog) {
                onFinish()
            } else {
                changeFinishDialogVisibility(true)
            }
        }
    }
    /* Check if repeat dialog exists */
    val onRepeatClick = remember(canSkipDialog, onRepeat) {
        {
            // shouldSkipRepeatDialog is read when the click happens, not when the lambda is built.
            // The value loaded later by the LaunchedEffect is therefore seen even though it is not
            // a remember key.
            if (canSkipDialog || shouldSkipRepeatDialog) {
                onRepeat()
            } else {
                changeRepeatDialogVisibility(true)
            }
        }
    }

    PersonaTextResultsScreenUI(
        modifier = modifier,
        text = text,
        recordPermissionGranted = recordPermissionGranted,
        recordingPath = recordingPath,
        shouldShowToast = shouldShowToast,
        hideToast = hideToast,
        saveRecording = saveRecordingClick,
        onRepeat = onRepeatClick,
        onFinish = onFinishClick
    )

    PermissionDialog(
        requiredPermissionMissing = requiredPermissionMissing,
        setRequiredPermissions = remember {
            { value: String ->
                requiredPermissionMissing = value
            }
        },
        permissionManager = manager,
        onContinue = {},
        isRational = isRational,
        onRationale = {
            writeExternalStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    )

    /* Repeat dialog condition: Multiple choices */
    if (shouldShowRepeatDialog) {
        // This dialog serves both the Repeat button and the Back exit action.
        Dialog(
            title = stringResource(id = R.string.training_personal_text_results_repeat_dialog_title),
            subtitle = stringResource(id = R.string.training_personal_text_results_repeat_dialog_subtitle),
            isChecked = isCheckedSkipRepeatDialog,
            onCheckedChange = remember { { _: Boolean -> isCheckedSkipRepeatDialog = !isCheckedSkipRepeatDialog } },
            dismissText = stringResource(id = R.string.actions_cancel),
            confirmText = stringResource(id = R.string.actions_repeat),
            onDismiss = remember {
                {
                    changeRepeatDialogVisibility(false)
                    // Cancelling clears the checkbox, so the next time the dialog opens it starts
                    // unchecked.
                    isCheckedSkipRepeatDialog = false
                }
            },
            onConfirm = remember(onSkipRepeatDialog, onRepeat) {
                {
                    // The "do not show again" choice is stored only on confirmation, before the
                    // dialog closes and onRepeat runs. Cancelling never stores it.
                    if (isCheckedSkipRepeatDialog) {
                        onSkipRepeatDialog()
                    }
                    changeRepeatDialogVisibility(false)
                    onRepeat()
                }
            }
        )
    }

    /* Finish confirmation dialog */
    if (shouldShowFinishDialog) {
        Dialog(
            title = stringResource(id = R.string.training_personal_text_results_finish_dialog_title),
            subtitle = stringResource(id = R.string.training_personal_text_results_finish_dialog_subtitle),
            dismissText = stringResource(id = R.string.actions_cancel),
            confirmText = stringResource(id = R.string.actions_continue),
            onDismiss = remember { { changeFinishDialogVisibility(false) } },
            onConfirm = onFinish
        )
    }

    /* Exit dialog for the home and menu exit actions */
    if (shouldShowExitDialog) {
        // Only Home and Menu reach this dialog; confirming it hides the dialog and then completes
        // the pending exit.
        Dialog(
            title = stringResource(id = R.string.training_personal_text_results_exit_dialog_title),
            subtitle = stringResource(id = R.string.training_personal_text_results_exit_dialog_subtitle),
            dismissText = stringResource(id = R.string.actions_cancel),
            confirmText = stringResource(id = R.string.actions_exit),
            onDismiss = remember { { changeExitDialogVisibility(false) } },
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }
}

@Composable
fun PersonaTextResultsScreenUI(
    modifier: Modifier = Modifier,
    text: String,
    recordPermissionGranted: Boolean,
    recordingPath: String,
    shouldShowToast: Boolean,
    hideToast: () -> Unit,
    saveRecording: () -> Unit,
    onFinish: () -> Unit,
    onRepeat: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.personalTextPrimary300),
    ) {

        /* [START] OUTPUT CONTENT */
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = ImpulseTheme.dimensions.l,
                    vertical = ImpulseTheme.dimensions.xxl
                ),
        ) {
            /* [START] THREE_LINE HEADER */

            ThreeLineHeader(
                text = stringResource(id = R.string.training_personal_text_results_speech_finished),
                style = ImpulseTheme.typography.h1,
            )

            /* [END] THREE_LINE HEADER */

            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xl))

            /* [START] ANIMATED ICON */

            AnimatedFinalScoreIcon(
                score = PhraseScore.GOOD,
                color = ImpulseTheme.colors.personalTextPrimary100
            )

            /* [END] ANIMATED ICON */

            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))

            /* [START] RECORDER */

            if (recordPermissionGranted) {
                // The download button appears only when recording was allowed, since without that
                // permission there is no recording to save.
                TertiaryButton(
                    modifier = Modifier.padding(vertical = ImpulseTheme.dimensions.s),
                    text = stringResource(id = R.string.training_personal_text_results_download_your_audio),
                    style = ImpulseTheme.typography.label,
                    icon = painterResource(id = R.drawable.arrow_down_filled_icon),
                    position = TertiaryButtonIconPosition.RIGHT,
                    defaultColor = ImpulseTheme.colors.personalTextPrimary300,
                    pressedColor = ImpulseTheme.colors.personalTextPrimary500,
                    onClick = saveRecording,
                )
            }

            /* [END] RECORDER */

            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))

            /* [START] TEXTFIELD */

            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ImpulseTheme.typography.label,
            )

            /* [END] TEXTFIELD */
        }
        /* [END] OUTPUT CONTENT */

        /* [START] BOTTOM BUTTONS CONTENT */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        ) {
            /* [START] TOAST */

            AnimatedVisibility(visible = shouldShowToast) {
                // An empty recordingPath is treated as a failed save, so a failed save still
                // counts toward canSkipDialog through recordingSaved.
                val resourceMessage = if (recordingPath != "") {
                    R.string.training_personal_text_results_download_success
                } else {
                    R.string.training_personal_text_results_download_error
                }
                // The toast type is chosen by the same empty check as the message, so an error
                // message always gets the error style.
                ToastInformationCard(
                    toastType = if (recordingPath != "") ToastType.Info else ToastType.Error,
                    dismissAction = hideToast,
                    message = stringResource(resourceMessage),
                    background = ImpulseTheme.colors.personalTextPrimary100
                )
            }

            /* [END] TOAST */

            /* [START] SecondaryButtonPair */
            SecondaryButtonPair(
                textLeft = stringResource(id = R.string.actions_repeat),
                textRight = stringResource(id = R.string.actions_finish),
                onClickLeft = onRepeat,
                onClickRight = onFinish,
                colorSchemeForActivity = ActivityName.TRAINING_PITCH
            )
            /* [END] SecondaryButtonPair */
        }
        /* [END] BOTTOM BUTTONS CONTENT */
    }
}

/**
 * An empty recordingPath with the toast hidden shows the layout as it looks before any save.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPersonaTextResultsScreenUI() {
    ImpulseTheme {
        PersonaTextResultsScreenUI(
            text = "Sample text",
            recordPermissionGranted = true,
            recordingPath = "",
            shouldShowToast = false,
            hideToast = {},
            saveRecording = {},
            onFinish = {},
            onRepeat = {}
        )
    }
}


/**
 * Preview content for the [PersonaTextResultsScreenUI] composable function with sample values
 * and empty callbacks.
 */
internal val personalTextResultsPreviewContent: @Composable () -> Unit = {
  PersonaTextResultsScreenUI(
      text =
          "Es un verdadero placer estar hoy frente a ustedes para hablar sobre un tema ",
      recordPermissionGranted = true,
      recordingPath = "/recordings/personal.m4a",
      shouldShowToast = true,
      hideToast = {},
      saveRecording = {},
      onFinish = {},
      onRepeat = {})
}
