/*
 * Shows one training phrase with reference-audio controls and an exit confirmation dialog, or a
 * loading screen while the phrase is null. The caller owns playback: it passes in whether audio
 * exists and is playing, plus callbacks to play, pause and resume it. A press of exit runs an
 * action registered on ExitViewModel, which pauses any playing audio, remembers that it was
 * playing and opens the dialog. Cancel resumes the audio only if it had been playing; exit calls
 * confirmExit. The scroll position of the phrase text controls the top and bottom gradients.
 */
package com.dorsator.myimpulse.presentation.screens.training.pitch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButton
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButtonIconPosition
import com.dorsator.myimpulse.presentation.components.buttons.TrainingButton
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.screens.training.pitch.ComposableSingletons.DownGradient
import com.dorsator.myimpulse.presentation.screens.training.pitch.ComposableSingletons.UpGradient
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
    val scrollState = rememberScrollState()

    // Runs on first composition and again whenever phrase changes to an unequal value, even while
    // phrase is still null.
    LaunchedEffect(phrase) {
        playReferenceRecording()
    }

    // Remembers whether audio was playing when exit was pressed, so that cancelling resumes only
    // audio this screen paused and never starts audio that was stopped.
    var isReferenceAudioPlayingBeforeDialog by remember { mutableStateOf(false) }

    var shouldShowExitDialog by remember { mutableStateOf(false) }
    // The lambda is remembered once so its identity stays stable; it writes the same remembered
    // state on every recomposition, so it never goes stale.
    val changeExitDialogVisibility: (Boolean) -> Unit = remember { { visible -> shouldShowExitDialog = visible } }

    // The action is registered again on each change so that it reads the current playing flag. For
    // example, if audio is playing, exit pauses it and stores true. Once playback ends, the effect
    // runs again with false, so exit only opens the dialog.
    LaunchedEffect(isReferenceAudioPlaying) {
        exitViewModel.setOnExitAction {
            isReferenceAudioPlayingBeforeDialog = isReferenceAudioPlaying
            if (isReferenceAudioPlaying) {
                pauseReferenceRecording()
            }
            changeExitDialogVisibility(true)
        }
    }

    if (phrase != null) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(ImpulseTheme.colors.pitchPrimary300),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Phrase section
            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.phraseTopSpacing))
            // The weight gives the phrase area all the height left between the top spacer and the
            // bottom button, and the inner column scrolls inside it.
            Box(modifier = Modifier.weight(1f)) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = ImpulseTheme.dimensions.l)
                        .verticalScroll(scrollState),
                ) {
                    Text(text = phrase.toString(), style = ImpulseTheme.typography.h1)
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
                    // The repeat button appears only when a reference recording exists and is not
                    // already playing.
                    if (referenceAudioPresent && !isReferenceAudioPlaying) {
                        TertiaryButton(
                            text = stringResource(R.string.repeat_reference_recording),
                            style = ImpulseTheme.typography.labelSerif,
                            icon = painterResource(R.drawable.repeat_outlined_icon),
                            position = TertiaryButtonIconPosition.RIGHT,
                            defaultColor = ImpulseTheme.colors.pitchPrimary300,
                            pressedColor = ImpulseTheme.colors.pitchPrimary400,
                            onClick = playReferenceRecording,
                        )
                    }
                    Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxxxl))
                }
                Column(
                    modifier = Modifier.align(Alignment.TopCenter),
                ) {
                    // The top gradient shows only when the text overflows and has been scrolled
                    // away from its start.
                    AnimatedVisibility(
                        visible = scrollState.maxValue > 0 && scrollState.value > 0,
                    ) {
                        UpGradient()
                    }
                }
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                ) {
                    // The bottom gradient shows whenever the text overflows, whatever the scroll
                    // position, even at the very end.
                    AnimatedVisibility(
                        visible = scrollState.maxValue > 0,
                    ) {
                        DownGradient()
                    }
                }
            }
            Column {
                // While the reference plays, the start button is swapped for the speaker
                // indicator, so the countdown cannot start during playback.
                if (isReferenceAudioPlaying) {
                    TrainingButton(
                        iconId = R.raw.speaker,
                        color = ImpulseTheme.colors.pitchPrimary100,
                    )
                } else {
                    PrimaryButton(
                        text = stringResource(R.string.actions_start),
                        backgroundColor = ImpulseTheme.colors.syllablePrimary300,
                        iconResource = R.drawable.button_arrow_right_icon,
                        iconColor = ImpulseTheme.colors.personalTextPrimary300,
                        onClick = onStartCountdown,
                    )
                }
            }
        }
    } else {
        LoadingScreen()
    }

    // The dialog is placed after the content so it draws over it. It can also open over the
    // loading screen.
    if (shouldShowExitDialog) {
        Dialog(
            title = stringResource(R.string.training_exit_dialog_title),
            subtitle = stringResource(R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = remember(resumeReferenceRecording) {
                {
                    // This callback is remembered only against resumeReferenceRecording. It still
                    // reads the current stored flag, because the delegated state is read when the
                    // callback is called.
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
 * A preview with a fixed phrase and no-op callbacks, showing the idle state with the repeat and
 * start buttons visible.
 */
@Composable
fun ChallengeRunPhrasePresentationPreview() {
    // The phrase is long enough that its text may overflow and bring up the scroll gradients.
    val testPhrase = createTestPhrase("¡alto! ¿qué lleva usted en su equipaje?")
    ImpulseTheme {
        ChallengeRunPhrasePresentation(
            phrase = testPhrase,
            referenceAudioPresent = true,
            isReferenceAudioPlaying = false,
            playReferenceRecording = {},
            pauseReferenceRecording = {},
            resumeReferenceRecording = {},
            onStartCountdown = {},
            exitViewModel = ExitViewModel(),
        )
    }
}
