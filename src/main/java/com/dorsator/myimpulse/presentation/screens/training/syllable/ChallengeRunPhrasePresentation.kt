/*
 * Shows one challenge phrase as a column of syllable tokens, with a replay control and either a
 * speaker indicator or a start button at the bottom, and shows a loading screen while no phrase is
 * available. Playback state comes in as parameters, and every playback or start action is a
 * caller-supplied lambda that this code only invokes. It also registers an exit action with
 * ExitViewModel. That action pauses playback and opens a confirmation dialog; cancelling resumes
 * playback if it had been running, and confirming hands the exit back to the view model.
 */
package com.dorsator.myimpulse.presentation.screens.training.syllable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.SyllableText
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButton
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButtonIconPosition
import com.dorsator.myimpulse.presentation.components.buttons.TrainingButton
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.screens.LoadingScreen
import com.dorsator.myimpulse.presentation.screens.utils.createTestPhrase
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ChallengeRunPhrasePresentation(
    modifier: Modifier = Modifier,
    phrase: Phrase?,
    referenceAudioPresent: Boolean,
    isReferenceAudioPlaying: Boolean,
    playReferenceRecording: () -> Unit,
    pauseReferenceRecording: () -> Unit,
    resumeReferenceRecording: () -> Unit,
    onStartCountdown: () -> Unit,
    exitViewModel: ExitViewModel,

    ) {

    // Keyed on phrase, so the reference recording starts on first composition and again whenever a
    // different phrase arrives. It also fires on the first composition when phrase is still null,
    // so the callback is invoked while the loading screen is shown.
    LaunchedEffect(phrase) {
        playReferenceRecording()
    }

    // Snapshot of whether playback was running at the moment exit was requested; onDismiss reads
    // it to decide whether to resume.
    var isReferenceAudioPlayingBeforeDialog by remember { mutableStateOf(false) }

    var shouldShowExitDialog by remember { mutableStateOf(false) }

    // Remembered without keys, so one lambda instance survives recompositions; writing the
    // delegated state recomposes the dialog branch.
    val changeExitDialogVisibility = remember {
        { visibility: Boolean ->
            shouldShowExitDialog = visibility
        }
    }
    // Exit pauses playback and remembers whether to resume it when the dialog is cancelled
    LaunchedEffect(isReferenceAudioPlaying) {
        // The registered action captures isReferenceAudioPlaying by value, so the effect is keyed
        // on it and re-registers on every change. For example, if the flag is true when exit is
        // requested, the action pauses playback and records true. If playback has already
        // finished, the re-registered action records false and only opens the dialog.
        exitViewModel.setOnExitAction {
            isReferenceAudioPlayingBeforeDialog = isReferenceAudioPlaying
            if (isReferenceAudioPlaying) {
                pauseReferenceRecording()
            }
            changeExitDialogVisibility(true)
        }
    }

    // Phrase tokens at the top, playback and start controls at the bottom
    if (phrase != null) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = ImpulseTheme.colors.syllablePrimary300,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .padding(top = ImpulseTheme.dimensions.phraseTopSpacing)
                    .padding(start = ImpulseTheme.dimensions.l),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // No token is selected; tokens are greyed with neutral500 while the reference
                // plays and use syllablePrimary500 otherwise.
                phrase.tokens.forEach { token ->
                    SyllableText(
                        syllable = token.content,
                        selected = false,
                        color = if (isReferenceAudioPlaying) ImpulseTheme.colors.neutral500 else ImpulseTheme.colors.syllablePrimary500
                    )


                }
            }
        // This column is a second child of the Box, aligned to the bottom centre and drawn after
        // the token column. Where the two overlap, its own background covers the tokens.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .background(
                    color = ImpulseTheme.colors.syllablePrimary300,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Replay is offered only when a recording exists and is not already playing. Its click
            // calls the same playReferenceRecording that the phrase effect uses.
            if (referenceAudioPresent && !isReferenceAudioPlaying)
                Box(modifier = Modifier.fillMaxWidth().padding(start = ImpulseTheme.dimensions.l), contentAlignment = Alignment.TopStart){
                    TertiaryButton(
                        icon = painterResource(R.drawable.repeat_outlined_icon),
                        text = stringResource(R.string.repeat_reference_recording),
                        style = ImpulseTheme.typography.labelSerif,
                        position = TertiaryButtonIconPosition.RIGHT,
                        defaultColor = ImpulseTheme.colors.syllablePrimary300,
                        pressedColor = ImpulseTheme.colors.syllablePrimary400,
                        onClick = playReferenceRecording)}

            Spacer(modifier  = Modifier.size(ImpulseTheme.dimensions.xxxxl))

            // While playback runs, a TrainingButton with no click handler passed here replaces the
            // start button. onStartCountdown is therefore reachable only when playback is not
            // running.
            if (isReferenceAudioPlaying) TrainingButton(
                iconId = R.raw.speaker,
                color = ImpulseTheme.colors.syllablePrimary100

            )
            else PrimaryButton(
                text = stringResource(R.string.actions_start),
                backgroundColor = ImpulseTheme.colors.assistancePrimary300,
                iconResource = R.drawable.button_arrow_right_icon,
                iconColor = ImpulseTheme.colors.pitchPrimary300,
                onClick =onStartCountdown
            )

        }}
    } else LoadingScreen()


    // Placed outside the phrase check, so the dialog can also appear over the loading screen.
    if (shouldShowExitDialog) {
        Dialog(
            title = stringResource(R.string.training_exit_dialog_title),
            subtitle = stringResource(R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = remember(resumeReferenceRecording) {
                {
                    // The dialog is hidden first. The remembered lambda reads the delegated state
                    // at call time, so it resumes only if playback was running when exit was
                    // requested, even though it is cached.
                    changeExitDialogVisibility(false)
                    if (isReferenceAudioPlayingBeforeDialog) {
                        resumeReferenceRecording()
                    }
                }
            },
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            },

            )
    }
}

/**
 * Preview with a test phrase and idle playback, which renders the replay button and the start
 * button; every callback is a no-op and it uses a fresh ExitViewModel.
 */
@Preview
@Composable
fun ChallengeRunPhrasePresentationPreview() {
    ImpulseTheme {
        ChallengeRunPhrasePresentation(
            phrase = createTestPhrase("reciprocidad"),
            referenceAudioPresent = true,
            isReferenceAudioPlaying = false,
            playReferenceRecording = {},
            pauseReferenceRecording = {},
            resumeReferenceRecording = {},
            onStartCountdown = {},
            exitViewModel = ExitViewModel()
        )
    }
}
