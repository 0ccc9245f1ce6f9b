/*
 * Shows the scoring step of a training challenge: it displays the current item and its position,
 * lets the user replay the reference audio and their own recording, pick a score, then repeat the
 * item or move on. Playback, scoring, navigation and persistence all live with the caller and are
 * reached only through the callbacks passed in, while this file keeps local UI state: the chosen
 * score, toast visibility and the two dialogs. The repeat and exit dialogs share two snapshot
 * flags. Each flow records which playback was running, pauses it, and on cancel resumes only what
 * had been playing. The helper functions map a ContentType to its localized label and dialog
 * texts, and two previews render the screen with a short word and a long text.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorsator.core.domain.model.ActivityName
import com.dorsator.core.domain.model.training.ContentType
import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.enums.ToastType
import com.dorsator.myimpulse.presentation.components.ScoreSelector
import com.dorsator.myimpulse.presentation.components.buttons.AnimatedTertiaryButton
import com.dorsator.myimpulse.presentation.components.buttons.SecondaryButtonPair
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButtonIconPosition
import com.dorsator.myimpulse.presentation.components.cards.ToastInformationCard
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.screens.utils.createTestPhrase
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Renders the screen and owns its transient state; the caller must pass the current playback flags
 * on every recomposition, because the exit action and the Repeat handler read them to decide what
 * to pause and later resume.
 */
@Composable
fun ChallengeRunScore(
    modifier: Modifier = Modifier,

    currentPhraseIndex: Int,
    totalPhraseCount: Int,
    currentPhrase: Phrase,

    onChallengeComplete: () -> Unit,
    onRestartPhrase: () -> Unit,
    onNextPhrase: () -> Unit,
    onScoreUpdated: (score: PhraseScore) -> Unit,

    isLastPhrase: Boolean,

    isReferenceAudioPlaying: Boolean,
    playReferenceRecording: () -> Unit,
    pauseReferenceRecording: () -> Unit,
    resumeReferenceRecording: () -> Unit,

    recordPermissionGranted: Boolean,
    isPhraseRecordingPlaying: Boolean,
    playCurrentPhraseRecording: () -> Unit,
    pauseCurrentPhraseRecording: () -> Unit,
    resumeCurrentPhraseRecording: () -> Unit,

    activityName: ActivityName,
    contentType: ContentType,

    onSkipRepeatDialog: () -> Unit,
    onShouldSkipRepeatDialog: suspend () -> Boolean,

    exitViewModel: ExitViewModel
) {
    // Repeat dialog
    val shouldSkipRepeatDialog = remember { mutableStateOf(false) }
    // Checkbox state inside the repeat dialog; onConfirm reads it to decide whether to call
    // onSkipRepeatDialog, and onDismiss clears it to false.
    val isCheckedSkipRepeatDialog = remember { mutableStateOf(false) }

    // Runs once when the composable enters composition; until the suspend call returns,
    // shouldSkipRepeatDialog stays false, so an early Repeat tap with permission granted still
    // opens the dialog.
    LaunchedEffect(Unit) {
        shouldSkipRepeatDialog.value = onShouldSkipRepeatDialog()
    }

    // Drives whether the repeat dialog is composed at the bottom of this function;
    // changeRepeatDialogVisibility is the only writer.
    val showRepeatDialog = remember { mutableStateOf(false) }
    fun changeRepeatDialogVisibility(value: Boolean) {
        showRepeatDialog.value = value
    }
    // These two snapshots are shared by the repeat and exit flows: each flow overwrites them just
    // before pausing, and its cancel path resumes only the sources whose snapshot is true.
    val isReferenceAudioPlayingBeforeRepeatDialog = remember { mutableStateOf(false) }
    val isPhraseRecordingPlayingBeforeRepeatDialog = remember { mutableStateOf(false) }

    // Exit dialog
    val showExitDialog = remember { mutableStateOf(false) }
    fun changeExitDialogVisibility(value: Boolean) {
        showExitDialog.value = value
    }

    // Keyed on both playing flags so the registered exit action is replaced whenever they change
    // and its closure holds current values. For example, with reference playing, exit stores
    // true/false, calls both pause callbacks and shows the exit dialog, and Cancel then resumes
    // only the reference.
    LaunchedEffect(isReferenceAudioPlaying, isPhraseRecordingPlaying) {
        exitViewModel.setOnExitAction {
            isReferenceAudioPlayingBeforeRepeatDialog.value = isReferenceAudioPlaying
            isPhraseRecordingPlayingBeforeRepeatDialog.value = isPhraseRecordingPlaying
            // Both pause callbacks are called whenever either source is playing, not only the one
            // that was running.
            if (isReferenceAudioPlaying || isPhraseRecordingPlaying) {
                pauseReferenceRecording()
                pauseCurrentPhraseRecording()
            }

            changeExitDialogVisibility(true)
        }
    }

    // Content
    val currentScore = remember { mutableStateOf<PhraseScore?>(null) }
    // Set to true only by the Next/See reports button when no score has been chosen; the toast's
    // dismiss action is its only reset.
    val shouldShowToast = remember { mutableStateOf(false) } // Show toast if user didn't select any score or dismiss it

    // Colors for background, text, buttons and the score selector all come from this one lookup
    // keyed by activityName.
    val themeSettings = getThemeSettings(activityName)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = themeSettings.backgroundColor)
            .padding(
                start = 0.dp,
                top = ImpulseTheme.dimensions.xxl,
                end = 0.dp,
                bottom = 0.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = getCompletedText(contentType),
                color = themeSettings.textColor,
                style = ImpulseTheme.typography.body,
            )

            Spacer(modifier = Modifier.width(ImpulseTheme.dimensions.xxl))

            // currentPhraseIndex is zero-based and shown one-based, so index 1 of 5 reads "2/5".
            Text(
                text = "${currentPhraseIndex + 1}/${totalPhraseCount}",
                color = themeSettings.textColor,
                style = ImpulseTheme.typography.body,
                textAlign = TextAlign.Right
            )
        }

        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xs))

        // Long phrases are capped at four lines by the Text below, and this box scrolls vertically
        // inside the horizontal padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(horizontal = ImpulseTheme.dimensions.l)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            Text(
                text = currentPhrase.toString(),
                modifier = Modifier.wrapContentSize(),
                style = ImpulseTheme.typography.h2,
                textAlign = TextAlign.Center,
                maxLines = 4
            )
        }

        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The reference button appears only when the phrase carries reference audio; tapping
            // it always calls play, and the resume callback is used only by the dialogs.
            if (currentPhrase.hasReferenceAudio()) {
                AnimatedTertiaryButton(
                    text = stringResource(R.string.training_score_reference),
                    textColor = themeSettings.textColor,
                    style = ImpulseTheme.typography.labelSmall,
                    iconId = R.raw.speaker,
                    isPlaying = isReferenceAudioPlaying,
                    iconColor = themeSettings.textColor,
                    position = TertiaryButtonIconPosition.RIGHT,
                    defaultColor = themeSettings.backgroundColor,
                    pressedColor = themeSettings.backgroundColor,
                    onClick = {
                        playReferenceRecording()
                    }
                )
            }

            // The gap is added only when both buttons are shown, so a single button stays
            // centered.
            if (currentPhrase.hasReferenceAudio() && recordPermissionGranted) {
                Spacer(modifier = Modifier.width(ImpulseTheme.dimensions.xl))
            }

            // Without record permission there is no user recording to play, so its button is
            // hidden; the Repeat handler also skips its dialog in that case.
            if (recordPermissionGranted) {
                AnimatedTertiaryButton(
                    text = stringResource(R.string.training_score_recording),
                    textColor = themeSettings.textColor,
                    style = ImpulseTheme.typography.labelSmall,
                    iconId = R.raw.mic,
                    isPlaying = isPhraseRecordingPlaying,
                    iconColor = themeSettings.textColor,
                    position = TertiaryButtonIconPosition.LEFT,
                    defaultColor = themeSettings.backgroundColor,
                    pressedColor = themeSettings.backgroundColor,
                    onClick = {
                        playCurrentPhraseRecording()
                    }
                )
            }
        }

        // Takes all remaining vertical space, pinning the score selector and the button pair to
        // the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // A selection is stored locally, which is what lets the Next handler go ahead, and is
            // also forwarded to onScoreUpdated so the caller can record it.
            ScoreSelector(
                modifier = Modifier
                    .padding(horizontal = ImpulseTheme.dimensions.xxl)
                    .padding(bottom = ImpulseTheme.dimensions.scoreSelectorDownSpacing),
                selectedScore = currentScore.value,
                selectedColor = themeSettings.selectedButtonColor,
                disabledColor = themeSettings.disabledButtonColor,
                onScoreSelected = {
                    currentScore.value = it
                    onScoreUpdated(it)
                }
            )

            // The Column receiver is named explicitly because this call sits inside a Box. Aligned
            // BottomCenter, the toast overlays the score selector instead of pushing the buttons
            // down.
            this@Column.AnimatedVisibility(
                visible = shouldShowToast.value,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
            ) {
                ToastInformationCard(
                    toastType = ToastType.Info,
                    dismissAction = { shouldShowToast.value = false },
                    message = stringResource(R.string.training_syllable_challenge_score_first),
                    background = themeSettings.textColor,
                )
            }
        }

        // The left button repeats the item; the right one advances, and its label switches to the
        // reports text on the last phrase.
        SecondaryButtonPair(
            modifier = Modifier,
            textLeft = stringResource(R.string.actions_repeat),
            textRight = if (isLastPhrase) {
                stringResource(R.string.training_syllable_challenge_see_reports)
            } else {
                stringResource(R.string.actions_next)
            },
            onClickLeft = {
                if (!recordPermissionGranted || shouldSkipRepeatDialog.value) {
                    // Restarts at once, with no dialog or pausing, when recording permission is
                    // missing or the saved preference says to skip the confirmation.
                    onRestartPhrase()
                    return@SecondaryButtonPair
                }

                isReferenceAudioPlayingBeforeRepeatDialog.value = isReferenceAudioPlaying
                isPhraseRecordingPlayingBeforeRepeatDialog.value = isPhraseRecordingPlaying

                if (isReferenceAudioPlaying || isPhraseRecordingPlaying) {
                    pauseReferenceRecording()
                    pauseCurrentPhraseRecording()
                }

                changeRepeatDialogVisibility(true)
            },
            onClickRight = {
                if (currentScore.value == null) {
                    // Advancing is blocked until a score exists; with none chosen, the press only
                    // shows the toast prompting for one.
                    shouldShowToast.value = true
                } else {
                    // On the last phrase the right button finishes the challenge; otherwise it
                    // moves to the next phrase.
                    if (isLastPhrase) {
                        onChallengeComplete()
                    } else {
                        onNextPhrase()
                    }
                }
            },
            colorSchemeForActivity = themeSettings.buttonColorScheme
        )
    }

    // Title and subtitle are chosen by content type; the dialog stays until Cancel or Repeat is
    // pressed.
    if (showRepeatDialog.value) {
        val title = getRepeatDialogTitle(contentType)
        val subtitle = getRepeatDialogSubtitle(contentType)

        val isChecked = isCheckedSkipRepeatDialog.value
        Dialog(
            title = title,
            subtitle = subtitle,
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_repeat),
            isChecked = isChecked,
            onCheckedChange = {
                isCheckedSkipRepeatDialog.value = !isCheckedSkipRepeatDialog.value
            },
            onDismiss = {
                changeRepeatDialogVisibility(false)
                if (isReferenceAudioPlayingBeforeRepeatDialog.value) {
                    // Resumes only what was playing when Repeat was tapped, using the snapshots
                    // taken in onClickLeft.
                    resumeReferenceRecording()
                }
                if (isPhraseRecordingPlayingBeforeRepeatDialog.value) {
                    resumeCurrentPhraseRecording()
                }

                isCheckedSkipRepeatDialog.value = false
            },
            onConfirm = {
                if (isCheckedSkipRepeatDialog.value) {
                    // Persists the skip choice through the caller. The local
                    // shouldSkipRepeatDialog is not updated here; it holds only what
                    // onShouldSkipRepeatDialog returned at launch.
                    onSkipRepeatDialog()
                }

                changeRepeatDialogVisibility(false)
                onRestartPhrase()
            }
        )
    }

    // Opened only by the action registered with exitViewModel; confirming hands control back
    // through confirmExit.
    if (showExitDialog.value) {
        Dialog(
            title = stringResource(R.string.training_exit_dialog_title),
            subtitle = stringResource(R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = {
                changeExitDialogVisibility(false)
                if (isReferenceAudioPlayingBeforeRepeatDialog.value) {
                    // Uses the same snapshot flags as the repeat dialog, written this time by the
                    // exit action before it paused playback.
                    resumeReferenceRecording()
                }
                if (isPhraseRecordingPlayingBeforeRepeatDialog.value) {
                    resumeCurrentPhraseRecording()
                }
            },
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }
}

/**
 * Maps each content type to its "completed" label; because the when is used as an expression it
 * must cover every ContentType, so a new enum value requires a new branch here.
 */
@Composable
fun getCompletedText(contentType: ContentType): String {
    return when (contentType) {
        ContentType.WORD -> stringResource(R.string.training_score_word_completed)
        ContentType.PHRASE -> stringResource(R.string.training_score_phrase_completed)
        ContentType.SOUND -> stringResource(R.string.training_score_sound_completed)
    }
}

/**
 * Same mapping as getCompletedText, but for the repeat dialog's title.
 */
@Composable
fun getRepeatDialogTitle(contentType: ContentType): String {
    return when (contentType) {
        ContentType.WORD -> stringResource(R.string.training_score_word_repeat_dialog_title)
        ContentType.PHRASE -> stringResource(R.string.training_score_phrase_repeat_dialog_title)
        ContentType.SOUND -> stringResource(R.string.training_score_sound_repeat_dialog_title)
    }
}

/**
 * Subtitle counterpart of getRepeatDialogTitle, also exhaustive over ContentType.
 */
@Composable
fun getRepeatDialogSubtitle(contentType: ContentType): String {
    return when (contentType) {
        ContentType.WORD -> stringResource(R.string.training_score_word_repeat_dialog_subtitle)
        ContentType.PHRASE -> stringResource(R.string.training_score_phrase_repeat_dialog_subtitle)
        ContentType.SOUND -> stringResource(R.string.training_score_sound_repeat_dialog_subtitle)
    }
}

/**
 * Renders a single short word with the syllable-training theme, as item 2 of 5 with record
 * permission granted.
 */
@Preview(showSystemUi = true)
@Composable
fun ChallengeRunScorePreview() {
    val phrase = createTestPhrase(
        "reciprocidad"
    )

    ImpulseTheme {
        ChallengeRunScore(
            currentPhraseIndex = 1,
            totalPhraseCount = 5,
            currentPhrase = phrase,
            onChallengeComplete = { },
            onRestartPhrase = { },
            onNextPhrase = { },
            onScoreUpdated = {},
            isLastPhrase = false,
            isReferenceAudioPlaying = false,
            playReferenceRecording = { },
            pauseReferenceRecording = { },
            resumeReferenceRecording = { },
            recordPermissionGranted = true,
            isPhraseRecordingPlaying = false,
            playCurrentPhraseRecording = { },
            pauseCurrentPhraseRecording = { },
            resumeCurrentPhraseRecording = { },
            activityName = ActivityName.TRAINING_SYLLABLE,
            contentType = ContentType.WORD,
            onSkipRepeatDialog = { },
            onShouldSkipRepeatDialog = { false },
            exitViewModel = ExitViewModel()
        )
    }
}

/**
 * Uses a long multi-sentence text to exercise the four-line limit and the scrolling box, with the
 * pitch-training theme and the SOUND labels.
 */
@Preview(showSystemUi = true)
@Composable
fun ChallengeRunScorePitchPreview() {
    val phrase = createTestPhrase(
        "el partido fue intenso y emocionante de principio a fin. " +
                "ambos equipos mostraron un gran desempeño en el campo. " +
                "a pesar del empate final, hubo momentos de brillantez que mantuvieron a los espectadores emocionados. " +
                "¡una tarde de fútbol emocionante que dejó a todos con ganas de más!",
    )

    ImpulseTheme {
        ChallengeRunScore(
            currentPhraseIndex = 1,
            totalPhraseCount = 5,
            currentPhrase = phrase,
            onChallengeComplete = { },
            onRestartPhrase = { },
            onNextPhrase = { },
            onScoreUpdated = {},
            isLastPhrase = false,
            isReferenceAudioPlaying = false,
            playReferenceRecording = { },
            pauseReferenceRecording = { },
            resumeReferenceRecording = { },
            recordPermissionGranted = true,
            isPhraseRecordingPlaying = false,
            playCurrentPhraseRecording = { },
            pauseCurrentPhraseRecording = { },
            resumeCurrentPhraseRecording = { },
            activityName = ActivityName.TRAINING_PITCH,
            contentType = ContentType.SOUND,
            onSkipRepeatDialog = { },
            onShouldSkipRepeatDialog = { false },
            exitViewModel = ExitViewModel()
        )
    }
}
