/*
 * Runs one syllable training challenge on screen, stage by stage. The outer composable asks the
 * view model to load the challenge for the given level and challenge ids, then shows a loading,
 * error or content view based on challengeState. ChallengeContent seeds the run stage from the
 * challenge's completed flag, collects the view model's flows, and draws one stage composable per
 * ChallengeRunState, passing view-model methods as callbacks. The stages advance only when those
 * callbacks make the view model change challengeRunState. On leaving the composition, the view
 * model's exit handling runs and the shared exit actions are cleared.
 */
package com.dorsator.myimpulse.presentation.screens.training.syllable

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.ChallengeRunState
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager
import com.dorsator.myimpulse.presentation.screens.ErrorScreen
import com.dorsator.myimpulse.presentation.screens.LoadingScreen
import com.dorsator.myimpulse.presentation.screens.training.shared.ChallengeRunCountdown
import com.dorsator.myimpulse.presentation.screens.training.shared.ChallengeRunFinalScore
import com.dorsator.myimpulse.presentation.screens.training.shared.ChallengeRunIntro
import com.dorsator.myimpulse.presentation.screens.training.shared.ChallengeRunScore
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.presentation.viewModels.training.ChallengeState
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Entry screen for a syllable challenge run; the view model comes from Hilt by default, and
 * exitViewModel is shared with the stage composables so they can react to exit requests.
 */
@Composable
fun SyllableTrainingChallengeRunScreen(
    modifier: Modifier = Modifier,
    levelId: String,
    challengeId: String,
    onNavigateToLevels: (String, String) -> Unit,
    onNavigateToHome: () -> Unit,
    exitViewModel: ExitViewModel,
    model: SyllableTrainingChallengeRunViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background appear on return.
    val state by model.challengeState.collectAsStateWithLifecycle()

    // Keyed on Unit, so loading runs once per entry into the composition; a new levelId or
    // challengeId while the screen stays composed does not trigger a reload.
    LaunchedEffect(Unit) {
        model.loadChallenge(levelId, challengeId)
    }

    DisposableEffect(Unit) {
        // Runs when the screen leaves the composition: first the view model's exit handling, then
        // the exit actions are cleared so they do not carry over to the next screen.
        onDispose {
            model.onExit()
            exitViewModel.resetActions()
        }
    }

    // The syllable background colour sits on this Box, so loading, error and content all share it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ImpulseTheme.colors.syllablePrimary300)
    ) {
        // Binding the state to a local val enables the smart casts below; any other ChallengeState
        // draws nothing inside the coloured Box.
        when (val challengeState = state) {
            is ChallengeState.Loading -> {
                LoadingScreen()
            }

            is ChallengeState.Success -> {
                // The caller's modifier goes to the content rather than the Box, which always
                // fills the screen.
                ChallengeContent(
                    modifier = modifier,
                    viewModel = model,
                    challenge = challengeState.challenge,
                    onNavigateToLevels = onNavigateToLevels,
                    exitViewModel = exitViewModel
                )
            }

            is ChallengeState.Error -> {
                // visible is fixed to true, so the error view appears as soon as the Error state
                // arrives.
                AnimatedVisibility(visible = true) {
                    // The message is a fixed string, and back leads home rather than to the level
                    // list.
                    ErrorScreen(
                        modifier = Modifier.fillMaxSize(),
                        errorMessage = "Something went wrong",
                        onBackPress = onNavigateToHome
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Draws the current stage of a loaded challenge; challenge is the object taken from the Success
 * state.
 */
@Composable
fun ChallengeContent(
    modifier: Modifier = Modifier,
    viewModel: SyllableTrainingChallengeRunViewModel,
    challenge: Challenge,
    onNavigateToLevels: (String, String) -> Unit,
    exitViewModel: ExitViewModel
) {
    // Runs once each time this composable enters the composition (on every return to Success),
    // passing whether the challenge was already completed so the view model can choose the
    // starting stage.
    LaunchedEffect(Unit) { viewModel.setInitialChallengeRunState(challenge.isCompleted) }

    val runState by viewModel.challengeRunState.collectAsStateWithLifecycle()
    val justCompleted by viewModel.challengeJustCompleted.collectAsStateWithLifecycle()
    val countdownBeat by viewModel.currentCountdownBeat.collectAsStateWithLifecycle()
    val tokenIndex by viewModel.currentTokenIndex.collectAsStateWithLifecycle()
    val level by viewModel.currentLevel.collectAsStateWithLifecycle()
    // These three flows use collectAsState, so they keep collecting while composed, whatever the
    // lifecycle state.
    val referenceAudioExists by viewModel.currentPhraseReferenceAudioExists.collectAsState()
    val referenceAudioPlaying by viewModel.currentPhraseReferenceAudioPlaying.collectAsState()
    val recordingAudioPlaying by viewModel.currentPhraseRecordingAudioPlaying.collectAsState()
    val phrase by viewModel.currentPhrase.collectAsStateWithLifecycle()
    val phraseIndex by viewModel.currentPhraseIndex.collectAsStateWithLifecycle()
    val phraseCount by viewModel.phraseCount.collectAsStateWithLifecycle()

    // The permission is read again on every recomposition, so a grant made later shows up the next
    // time this recomposes. The cast requires the composition's context to be an Activity;
    // otherwise it throws.
    val permissionManager = PermissionManager()
    val permissionGranted =
        permissionManager.isPermissionGranted(
            LocalContext.current as Activity,
            "android.permission.RECORD_AUDIO"
        )

    // Clears exit actions on first composition and again on every stage change, so an exit request
    // from one stage does not act on the next.
    LaunchedEffect(runState) {
        exitViewModel.resetActions()
    }

    // Any other run state draws nothing.
    when (runState) {
        ChallengeRunState.INTRO -> {
            ChallengeRunIntro(
                title = challenge.title,
                description = challenge.description,
                backgroundColor = ImpulseTheme.colors.syllablePrimary300,
                buttonColor = ImpulseTheme.colors.assistancePrimary300,
                buttonIconColor = ImpulseTheme.colors.pitchPrimary300,
                onStartChallenge = viewModel::startChallenge,
                exitViewModel = exitViewModel
            )
        }

        // Lets the user hear the reference audio before reading; onStartCountdown moves the run on
        // to the countdown.
        ChallengeRunState.PHRASE_PRESENTATION -> {
            ChallengeRunPhrasePresentation(
                modifier = modifier,
                phrase = phrase,
                referenceAudioPresent = referenceAudioExists,
                isReferenceAudioPlaying = referenceAudioPlaying,
                playReferenceRecording = viewModel::playCurrentReferenceRecording,
                pauseReferenceRecording = viewModel::pauseCurrentReferenceRecording,
                resumeReferenceRecording = viewModel::resumeCurrentReferenceRecording,
                onStartCountdown = viewModel::startCountdown,
                exitViewModel = exitViewModel
            )
        }

        // startCountdown is also wired here, so the countdown stage can start or stop its own
        // beats; onSkip calls backFromCountdown.
        ChallengeRunState.COUNTDOWN -> {
            ChallengeRunCountdown(
                currentCountdownBeat = countdownBeat,
                backgroundColor = ImpulseTheme.colors.syllablePrimary300,
                buttonColor = ImpulseTheme.colors.assistancePrimary300,
                onStartCountDown = viewModel::startCountdown,
                onStopCountDown = viewModel::stopCountdown,
                onSkip = viewModel::backFromCountdown,
                exitViewModel = exitViewModel
            )
        }

        // tokenIndex marks the token being read; the permission flag lets the stage know whether
        // recording can happen.
        ChallengeRunState.CHALLENGE_PHRASE_READING -> {
            ChallengeRunPhraseReading(
                phrase = phrase,
                currentTokenIndex = tokenIndex,
                recordPermissionGranted = permissionGranted,
                onPausePhraseReading = viewModel::pausePhraseReading,
                onResumePhraseReading = viewModel::resumePhraseReading,
                exitViewModel = exitViewModel
            )
        }

        // isLastPhrase() is called during composition, not collected from a flow, so its value
        // updates only when this branch recomposes, for example when phraseIndex changes. It lets
        // the score stage offer completion instead of the next phrase.
        ChallengeRunState.CHALLENGE_SCORE -> {
            ChallengeRunScore(
                currentPhraseIndex = phraseIndex,
                totalPhraseCount = phraseCount,
                currentPhrase = phrase,
                onChallengeComplete = viewModel::viewChallengeResults,
                onRestartPhrase = viewModel::restartPhrase,
                onNextPhrase = viewModel::nextPhrase,
                onScoreUpdated = viewModel::updateCurrentPhraseScore,
                isLastPhrase = viewModel.isLastPhrase(),
                isReferenceAudioPlaying = referenceAudioPlaying,
                playReferenceRecording = viewModel::playCurrentReferenceRecording,
                pauseReferenceRecording = viewModel::pauseCurrentReferenceRecording,
                resumeReferenceRecording = viewModel::resumeCurrentReferenceRecording,
                recordPermissionGranted = permissionGranted,
                isPhraseRecordingPlaying = recordingAudioPlaying,
                playCurrentPhraseRecording = viewModel::playCurrentPhraseRecording,
                pauseCurrentPhraseRecording = viewModel::pauseCurrentPhraseRecording,
                resumeCurrentPhraseRecording = viewModel::resumeCurrentPhraseRecording,
                activityName = ActivityName.TRAINING_SYLLABLE,
                contentType = challenge.contentType,
                onSkipRepeatDialog = viewModel::skipRepeatDialog,
                onShouldSkipRepeatDialog = viewModel::shouldSkipRepeatDialog,
                exitViewModel = exitViewModel
            )
        }

        // Titles and scores come from the challenge captured at Success, while the level
        // identifier comes from the currentLevel flow. The navigate lambda reads level when it is
        // invoked, so it uses the current value.
        ChallengeRunState.CHALLENGE_FINAL_SCORE -> {
            ChallengeRunFinalScore(
                levelIdentifier = level.identifier,
                challengeIdentifier = challenge.identifier,
                phrases = challenge.phrases,
                averageScore = challenge.averageScore,
                challengeJustCompleted = justCompleted,
                activityName = ActivityName.TRAINING_SYLLABLE,
                saveRecordings = viewModel::saveChallengeRecordings,
                onRestartChallenge = viewModel::restartChallenge,
                onNavigateToLevels = { onNavigateToLevels(level.identifier, challenge.identifier) },
                onSkipRepeatDialog = viewModel::skipRepeatAllDialog,
                onShouldSkipRepeatDialog = viewModel::shouldSkipRepeatAllDialog,
                exitViewModel = exitViewModel
            )
        }

        else -> {}
    }
}
