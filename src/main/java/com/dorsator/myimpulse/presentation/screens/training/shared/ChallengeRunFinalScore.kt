/*
 * Shows the results screen at the end of a challenge run and decides whether repeating, finishing
 * or exiting must first ask for confirmation while recordings could still be saved.
 * ChallengeRunFinalScore holds all the dialog, toast and permission state. It builds click
 * handlers from that state, registers an exit action with the ExitViewModel, and passes plain
 * values and callbacks to the stateless ChallengeRunFinalScoreUI. That UI lays out ScoreInfo, an
 * animated score icon and ChallengeSummary in a scrolling column, with a toast and a pair of
 * buttons pinned to the bottom. The folder string returned by saveRecordings decides whether the
 * toast reports success or error.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.enums.ToastType
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager
import com.dorsator.myimpulse.presentation.components.LinearGradient
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.components.buttons.SecondaryButtonPair
import com.dorsator.myimpulse.presentation.components.cards.ToastInformationCard
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.components.dialogs.PermissionDialog
import com.dorsator.myimpulse.presentation.components.icons.AnimatedFinalScoreIcon
import com.dorsator.myimpulse.presentation.screens.utils.createTestPhrase
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ChallengeRunFinalScore(
    modifier: Modifier = Modifier,
    levelIdentifier: String,
    challengeIdentifier: String,
    phrases: List<Phrase>,
    averageScore: PhraseScore,
    challengeJustCompleted: Boolean,
    activityName: ActivityName,
    saveRecordings: () -> String,
    onRestartChallenge: () -> Unit,
    onNavigateToLevels: () -> Unit,
    onSkipRepeatDialog: () -> Unit,
    onShouldSkipRepeatDialog: suspend () -> Boolean,
    exitViewModel: ExitViewModel,
) {
    // Starts as false and is filled once by the suspend call below, so a restart tap made before
    // that call returns can still open the repeat dialog.
    val shouldSkipRepeatDialog = remember { mutableStateOf(false) }
    // Holds the checkbox state of the repeat dialog; it is cleared on dismiss but not on confirm.
    val isCheckedSkipRepeatDialog = remember { mutableStateOf(false) }
    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        shouldSkipRepeatDialog.value = onShouldSkipRepeatDialog()
    }

    //região Dialog
    val shouldShowRepeatDialog = remember { mutableStateOf(false) }
    // These setters are remembered so each keeps one instance across recompositions. Other
    // remembered lambdas and the exit action can capture them, and they still write to the live
    // state.
    val changeRepeatDialogVisibility = remember {{ value: Boolean -> shouldShowRepeatDialog.value = value }}

    val shouldShowFinishDialog = remember { mutableStateOf(false) }
    val changeFinishDialogVisibility = remember {{ value: Boolean -> shouldShowFinishDialog.value = value }}

    val shouldShowExitDialog = remember { mutableStateOf(false) }
    val changeExitDialogVisibility = remember {{ value: Boolean -> shouldShowExitDialog.value = value }}
    // endregion

    // region Permissions
    val activity = LocalContext.current as Activity
    // Not remembered, so a new PermissionManager is built on every recomposition; each lambda
    // below uses the instance that existed when it was created.
    val permissionManager = PermissionManager()

    // Re-read on every recomposition. It both shows or hides the download row and decides whether
    // leaving can prompt about unsaved recordings.
    val recordAudioPermissionGranted = permissionManager.isPermissionGranted(activity, Manifest.permission.RECORD_AUDIO)

    // Becomes true after any save attempt, even one whose folder comes back empty; from then on
    // the leave and repeat actions stop prompting.
    val shouldSaveRecordings = remember { mutableStateOf(false) }
    val recordingsFolder = remember { mutableStateOf("") }

    val shouldShowToast = remember { mutableStateOf(false) }

    val changeToastVisibility = remember { { value: Boolean -> shouldShowToast.value = value } }

    // Keyed on saveRecordings, so a new callback from the caller yields a new lambda. The folder
    // is stored before the toast is shown so the toast picks success or error from the new value.
    val saveChallengeRecordingsAndToast = remember(saveRecordings) {
        {
            recordingsFolder.value = saveRecordings()
            shouldSaveRecordings.value = true
            changeToastVisibility(true)
        }
    }

    // Example: permission granted and nothing saved gives false, so leaving may prompt first.
    // Permission missing, or recordings already saved, gives true, and leaving happens at once.
    val shouldSkipSaveRecordingsDialog = !recordAudioPermissionGranted || shouldSaveRecordings.value

    // Re-registers the exit action whenever the flag flips, so the closure handed to exitViewModel
    // always sees the current value. The exit dialog appears only when recordings are unsaved and
    // the challenge was just completed; otherwise exit is confirmed directly.
    LaunchedEffect(shouldSkipSaveRecordingsDialog) {
        exitViewModel.setOnExitAction {
            if (!shouldSkipSaveRecordingsDialog && challengeJustCompleted) {
                changeExitDialogVisibility(true)
            } else {
                exitViewModel.confirmExit()
            }
        }
    }

    // Both values feed PermissionDialog below. The launcher result sets them through the last two
    // lambdas, one with showRational false and one with true.
    val permissionToRequest = remember { mutableStateOf("") }
    val showRational = remember { mutableStateOf(false) }
    // The grant result goes to permissionManager.permissionCheck together with the save-and-toast
    // action and two lambdas that record which permission to ask for again.
    val saveRecordingsPermissionLauncher: ManagedActivityResultLauncher<String, Boolean> = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        permissionManager.permissionCheck(
            activity,
            isGranted,
            permissionManager.writeExternalStoragePermission,
            saveChallengeRecordingsAndToast,
            {
                showRational.value = false
                permissionToRequest.value = permissionManager.writeExternalStoragePermission
            },
            {
                showRational.value = true
                permissionToRequest.value = permissionManager.writeExternalStoragePermission
            }
        )
    }

    // Remembered so the toast's dismiss action keeps the same instance across recompositions.
    val hideToast = remember { {changeToastVisibility(false)} }

    // On API level Q (29) or lower, saving waits for the WRITE_EXTERNAL_STORAGE request and runs
    // from the launcher callback. On newer levels it saves immediately. This lambda is rebuilt on
    // every recomposition.
    val onSaveRecordingsClick = {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            saveRecordingsPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            saveChallengeRecordingsAndToast()
        }
    }

    // The finish dialog appears only when audio permission is granted, nothing is saved yet and
    // the challenge was just completed. Example: granted, unsaved, not just completed falls to the
    // last branch and navigates at once.
    val onNavigateClick = remember(shouldSkipSaveRecordingsDialog, challengeJustCompleted, onNavigateToLevels) {
        {
            if (shouldSkipSaveRecordingsDialog) {
                onNavigateToLevels()
            } else if (challengeJustCompleted) {
                changeFinishDialogVisibility(true)
            } else {
                onNavigateToLevels()
            }
        }
    }

    // shouldSkipRepeatDialog is read through .value at click time, so it needs no remember key.
    // The repeat dialog opens only when none of the three skip conditions holds.
    val onRestartClick = remember(shouldSkipSaveRecordingsDialog, challengeJustCompleted, onRestartChallenge) {
        {
            if (shouldSkipRepeatDialog.value || shouldSkipSaveRecordingsDialog || !challengeJustCompleted) {
                onRestartChallenge()
            } else {
                changeRepeatDialogVisibility(true)
            }
        }
    }

    ChallengeRunFinalScoreUI(
        modifier = modifier,
        levelIdentifier = levelIdentifier,
        challengeIdentifier = challengeIdentifier,
        phrases = phrases,
        averageScore = averageScore,
        recordPermissionGranted = recordAudioPermissionGranted,
        recordingsFolder = recordingsFolder.value,
        shouldShowToast = shouldShowToast.value,
        challengeJustCompleted = challengeJustCompleted,
        activityName = activityName,
        hideToast = hideToast,
        saveChallengeRecordings = onSaveRecordingsClick,
        onNavigateToLevels = onNavigateClick,
        onRestartChallenge = onRestartClick
    )

    // Gets the current permission, a setter for it, the manager, an empty callback, the rationale
    // flag, and a retry that relaunches the same storage request.
    PermissionDialog(
        permissionToRequest.value,
        { permission -> permissionToRequest.value = permission },
        permissionManager,
        { },
        showRational.value,
        { saveRecordingsPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) }
    )

    // Composed only while its flag is set. Leaving composition drops the remembered lambdas
    // inside, and they are created fresh the next time the dialog opens.
    if (shouldShowRepeatDialog.value)
    {
        // Ignores the value passed in and toggles instead, so the state stays correct only while
        // each callback matches one tap.
        val onCheckedChange = { _: Boolean -> isCheckedSkipRepeatDialog.value = !isCheckedSkipRepeatDialog.value }

        // Clears the checkbox on cancel so the next opening starts unchecked.
        val dismissRepeatDialog = remember {{
            changeRepeatDialogVisibility(false)
            isCheckedSkipRepeatDialog.value = false
        }}

        // Stores the skip preference only when the box is ticked, then hides the dialog and
        // restarts. Later restarts read shouldSkipRepeatDialog only from the initial load.
        val confirmRepeatDialog = remember(onSkipRepeatDialog, onRestartChallenge) {{
            if (isCheckedSkipRepeatDialog.value) onSkipRepeatDialog()
            changeRepeatDialogVisibility(false)
            onRestartChallenge()
        }}

        Dialog(
            title = stringResource(R.string.training_results_repeat_dialog_title),
            subtitle = stringResource(R.string.training_results_repeat_dialog_subtitle),
            isChecked = isCheckedSkipRepeatDialog.value,
            onCheckedChange = onCheckedChange,
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_repeat_all),
            onDismiss = dismissRepeatDialog,
            onConfirm = confirmRepeatDialog
        )
    }

    if (shouldShowFinishDialog.value)
    {
        // Cancel only hides the dialog; confirm calls onNavigateToLevels directly rather than the
        // guarded onNavigateClick.
        val dismissFinishDialog = remember {{ changeFinishDialogVisibility(false)}}

        Dialog(
            title = stringResource(R.string.training_results_finish_dialog_title),
            subtitle = stringResource(R.string.training_results_finish_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_finish),
            onDismiss = dismissFinishDialog,
            onConfirm = onNavigateToLevels
        )
    }

    if (shouldShowExitDialog.value)
    {
        // Confirm hides the dialog before calling exitViewModel.confirmExit, the same call the
        // exit action makes when no prompt is needed.
        val dismissExitDialog = remember {{ changeExitDialogVisibility(false)}}
        Dialog(
            title = stringResource(R.string.training_results_exit_dialog_title),
            subtitle = stringResource(R.string.training_results_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = dismissExitDialog,
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }
}

/**
 * Holds no state of its own, so every value comes from the caller; this lets the previews below
 * render it with fixed data.
 */
@Composable
fun ChallengeRunFinalScoreUI(
    modifier: Modifier = Modifier,
    levelIdentifier: String,
    challengeIdentifier: String,
    phrases: List<Phrase>,
    averageScore: PhraseScore,
    recordPermissionGranted: Boolean,
    recordingsFolder: String,
    shouldShowToast: Boolean,
    challengeJustCompleted: Boolean,
    activityName: ActivityName,
    hideToast: () -> Unit,
    saveChallengeRecordings: () -> Unit,
    onNavigateToLevels: () -> Unit,
    onRestartChallenge: () -> Unit
) {
    // Background, button, selected-button and text colors all come from these settings, chosen by
    // activityName.
    val themeSettings = getThemeSettings(activityName)

    Box(modifier = modifier
        .fillMaxSize()
        .background(themeSettings.backgroundColor)
    ) {
        // Fills the whole Box and scrolls, while the bottom Column is drawn over it in the same
        // Box.
        Column(modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = ImpulseTheme.dimensions.xxl)
        ) {
            ScoreInfo(
                modifier = Modifier
                    .padding(start = ImpulseTheme.dimensions.l),
                levelIdentifier = levelIdentifier,
                challengeIdentifier = challengeIdentifier,
                averageScore = averageScore
            )

            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))

            AnimatedFinalScoreIcon(
                modifier = Modifier.padding(start = ImpulseTheme.dimensions.l),
                score = averageScore,
                color = themeSettings.selectedButtonColor
            )

            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))

            ChallengeSummary(
                modifier = Modifier.padding(horizontal = ImpulseTheme.dimensions.l),
                challengeJustCompleted = challengeJustCompleted,
                recordPermissionGranted = recordPermissionGranted,
                phrases = phrases,
                saveChallengeRecordings = saveChallengeRecordings
            )

            // Extra space at the end lets the last phrases scroll clear of the gradient, toast and
            // buttons that sit over the bottom of the column.
            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxxxxl))

        }

        // Declared after the scrolling column, so it is drawn above the content in the Box.
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            LinearGradient(
                color = themeSettings.backgroundColor
            )
            // A non-empty folder shows the success toast and message, an empty one the error pair.
            // Before any save the folder is empty, but the toast is hidden then.
            AnimatedVisibility(visible = shouldShowToast) {
                ToastInformationCard(
                    toastType = if (recordingsFolder != "") ToastType.Success else ToastType.Error,
                    dismissAction = hideToast,
                    message = stringResource(
                        id = if (recordingsFolder != "") {
                            R.string.training_results_download_success
                        } else {
                            R.string.training_results_download_error
                        }
                    ),
                    background = themeSettings.textColor
                )
            }
            // The right label reads Finish after a just-completed run and Exit otherwise. Both
            // call the same onNavigateToLevels, which in the stateful screen is onNavigateClick.
            SecondaryButtonPair(
                textLeft = stringResource(R.string.actions_repeat_all),
                textRight = stringResource(
                    if (challengeJustCompleted) R.string.actions_finish else R.string.actions_exit
                ),
                onClickLeft = onRestartChallenge,
                onClickRight = onNavigateToLevels,
                colorSchemeForActivity = themeSettings.buttonColorScheme
            )
        }
    }
}

/**
 * Picks a feedback title from the average score and shows an info line formatted with the
 * challenge identifier first, then the level identifier.
 */
@Composable
fun ScoreInfo(
    modifier: Modifier = Modifier,
    levelIdentifier: String,
    challengeIdentifier: String,
    averageScore: PhraseScore,
) {
    Column(modifier = modifier) {
        // Used as an expression, so the when must cover every PhraseScore value; a new score value
        // needs its own title here.
        val feedbackTitle = when (averageScore) {
            PhraseScore.GOOD -> R.string.training_challenge_well_done
            PhraseScore.OK -> R.string.training_challenge_almost
            PhraseScore.BAD -> R.string.training_challenge_improve
        }

        ThreeLineHeader(
            text = stringResource(feedbackTitle),
            style = ImpulseTheme.typography.h1
        )

        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.s))
        Text(
            text = stringResource(
                R.string.training_challenge_final_info,
                challengeIdentifier,
                levelIdentifier
            ),
            style = ImpulseTheme.typography.bodySerif
        )
    }
}

/**
 * Shows the download row only when the run was just completed and audio permission is granted,
 * then lists each phrase.
 */
@Composable
fun ChallengeSummary(
    modifier: Modifier = Modifier,
    challengeJustCompleted: Boolean,
    recordPermissionGranted: Boolean,
    phrases: List<Phrase>,
    saveChallengeRecordings: () -> Unit,
) {
    Column(modifier = modifier) {

        // The whole row is clickable, not just the icon, and tapping it calls the caller's save
        // handler.
        if (challengeJustCompleted && recordPermissionGranted) {
            Row (modifier = Modifier
                .fillMaxWidth()
                .clickable { saveChallengeRecordings() }
                .padding(vertical = ImpulseTheme.dimensions.s),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.training_results_download_your_audios),
                    style = ImpulseTheme.typography.label
                )
                Spacer(modifier = Modifier.width(ImpulseTheme.dimensions.xs))
                Icon(
                    painter = painterResource(R.drawable.arrow_down_filled_icon),
                    contentDescription = stringResource(R.string.download_audios)
                )
            }
        }

        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))

        // An empty list shows nothing after the spacer above.
        if (phrases.isNotEmpty()) {
            Column {
                for (phrase in phrases) {
                    // Each phrase is shown through toString, cut to two lines with an ellipsis.
                    Text(text = phrase.toString(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ImpulseTheme.typography.label
                    )
                    Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))
                }
            }
        }
    }
}


/**
 * Renders the stateless UI on a tablet-sized spec with fixed values, a visible success toast and
 * all three score kinds in the list.
 */
@Preview(
    device = "spec:id=reference_tablet,shape=Normal,width=1920,height=1200,unit=dp,dpi=480",
    name = "Challenge Run - Final Score Syllable Screen"
)
@Composable
fun PreviewChallengeRunFinalScore() {
    val phrases = listOf(
        createTestPhrase("reciprocidad", PhraseScore.GOOD),
        createTestPhrase("prueba", PhraseScore.BAD),
        createTestPhrase("otra", PhraseScore.OK)
    )

    ImpulseTheme {
        ChallengeRunFinalScoreUI(
            levelIdentifier = "1",
            challengeIdentifier = "1",
            phrases = phrases,
            averageScore = PhraseScore.OK,
            recordPermissionGranted = true,
            recordingsFolder = "/recordings",
            shouldShowToast = true,
            challengeJustCompleted = true,
            activityName = ActivityName.TRAINING_SYLLABLE,
            hideToast = {},
            saveChallengeRecordings = {},
            onNavigateToLevels = {},
            onRestartChallenge = {}
        )
    }
}

/**
 * Uses one very long phrase to show the two-line ellipsis, plus a BAD average score and the pitch
 * activity's theme.
 */
@Preview(
    device = "spec:id=reference_tablet,shape=Normal,width=1920,height=1200,unit=dp,dpi=480",
    name = "Challenge Run - Final Score Screen"
)
@Composable
fun PreviewChallengeRunFinalScorePitch() {
    val phrases = listOf(
        createTestPhrase("esta es una frase muy larga larga larga larga larga larga larga larga larga larga larga", PhraseScore.GOOD),
        createTestPhrase("esta es otra frase", PhraseScore.BAD),
        createTestPhrase("más frases interresantes", PhraseScore.OK)
    )

    ImpulseTheme {
        ChallengeRunFinalScoreUI(
            levelIdentifier = "1",
            challengeIdentifier = "1",
            phrases = phrases,
            averageScore = PhraseScore.BAD,
            recordPermissionGranted = true,
            recordingsFolder = "/recordings",
            shouldShowToast = true,
            challengeJustCompleted = true,
            activityName = ActivityName.TRAINING_PITCH,
            hideToast = {},
            saveChallengeRecordings = {},
            onNavigateToLevels = {},
            onRestartChallenge = {}
        )
    }
}
