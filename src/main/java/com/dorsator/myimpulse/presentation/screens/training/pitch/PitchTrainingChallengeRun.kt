/*
 * Runs one pitch-training challenge on a single screen. The view model's challengeState flow
 * chooses between a loading screen, an error screen and ChallengeContent, and ChallengeContent
 * then shows a different stage for each ChallengeRunState value. Each stage receives the latest
 * values from the view model's flows and sends user actions back as method references, so all run
 * state lives in the view model. The ExitViewModel's actions are reset each time the run state
 * changes and again when the screen leaves composition.
 */
package com.dorsator.myimpulse.presentation.screens.training.pitch

import android.Manifest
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
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Loads the challenge named by levelId and challengeId, then draws the result on a full-size box
 * in the pitch background colour.
 */
@Composable
fun PitchTrainingChallengeRunScreen(
    modifier: Modifier = Modifier,
    levelId: String,
    challengeId: String,
    onNavigateToLevels: (String, String) -> Unit,
    onNavigateToHome: () -> Unit,
    exitViewModel: ExitViewModel,
    model: PitchTrainingChallengeRunViewModel = hiltViewModel()
) {

    // The result is read through state.value in the when below, so each new emission recomposes
    // the box.
    val state = model.challengeState.collectAsStateWithLifecycle()

    // The Unit key makes this run once each time the screen enters composition, so a change to
    // levelId or challengeId while it is shown does not reload the challenge.
    LaunchedEffect(Unit) {
        model.loadChallenge(levelId, challengeId)
    }

    // Release the view model when the screen leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            // onExit runs first, then the exit actions are cleared, so the next screen starts with
            // no pending exit action.
            model.onExit()
            // Reset the ExitViewModel actions
            exitViewModel.resetActions()
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.pitchPrimary300)
    ) {
        // Any ChallengeState other than Loading, Success or Error leaves the box empty.
        when (val currentState = state.value) {
            is ChallengeState.Loading -> LoadingScreen()
            is ChallengeState.Success -> ChallengeContent(modifier, model,
                currentState.challenge, onNavigateToLevels, exitViewModel)
            is ChallengeState.Error ->
                AnimatedVisibility(
                    visible = true
                ) {
                    // Back navigates home and does not reload the challenge.
                    ErrorScreen(
                        modifier = Modifier.fillMaxSize(),
                        errorMessage = "Something went wrong",
                        onBackPress = { onNavigateToHome() }
                    )
                }

            else -> {}
        }
    }
}

/**
 * Chooses one stage composable from challengeRunState. The stages move forward only through the
 * view model callbacks they are given, for example startChallenge from the intro and
 * startCountdown from phrase presentation.
 */
@Composable
fun ChallengeContent(
    modifier: Modifier = Modifier,
    viewModel: PitchTrainingChallengeRunViewModel,
    challenge: Challenge,
    onNavigateToLevels: (String, String) -> Unit,
    exitViewModel: ExitViewModel
) {

    // Initialise the challenge run state from whether the challenge is already completed
    LaunchedEffect(Unit) {
        // The Unit key means this runs only the first time the Success content is composed. A new
        // Challenge arriving while the content stays composed does not reset the run state.
        viewModel.setInitialChallengeRunState(isChallengeCompleted = challenge.isCompleted)
    }

    // The values collected with collectAsStateWithLifecycle stop updating while the lifecycle is
    // below STARTED.
    val challengeRunState by viewModel.challengeRunState.collectAsStateWithLifecycle()
    val challengeJustCompleted by viewModel.challengeJustCompleted.collectAsStateWithLifecycle()
    val currentCountdownBeat by viewModel.currentCountdownBeat.collectAsStateWithLifecycle()
    val currentTokenIndex by viewModel.currentTokenIndex.collectAsStateWithLifecycle()
    val currentLevel by viewModel.currentLevel.collectAsStateWithLifecycle()
    // These three audio flags use collectAsState, so they keep updating whenever this content is
    // in composition, whatever the lifecycle state.
    val currentPhraseReferenceAudioExists by viewModel.currentPhraseReferenceAudioExists.collectAsState()
    val currentPhraseReferenceAudioPlaying by viewModel.currentPhraseReferenceAudioPlaying.collectAsState()
    val currentPhraseRecordingAudioPlaying by viewModel.currentPhraseRecordingAudioPlaying.collectAsState()

    val currentPhrase by viewModel.currentPhrase.collectAsStateWithLifecycle()
    val currentPhraseIndex by viewModel.currentPhraseIndex.collectAsStateWithLifecycle()
    val phraseCount by viewModel.phraseCount.collectAsStateWithLifecycle()

    // The permission check is not remembered, so it runs again on every recomposition. A
    // permission granted while this screen is shown is picked up only at the next recomposition.
    val permissionManager = PermissionManager()
    val context = LocalContext.current
    // The cast assumes LocalContext is an Activity. Any other context type makes the cast throw
    // during composition.
    val permissionGranted = permissionManager.isPermissionGranted(context as Activity, Manifest.permission.RECORD_AUDIO)

    // Reset the ExitViewModel actions every time the challenge run state changes
    LaunchedEffect(challengeRunState) {
        // This also runs on the first composition, so the actions are cleared when content first
        // appears as well as on every later stage change.
        exitViewModel.resetActions()
    }

    // ChallengeRunState values not listed below render nothing.
    when (challengeRunState) {
        ChallengeRunState.INTRO -> {
            ChallengeRunIntro(
                title = challenge.title,
                description = challenge.description,
                backgroundColor = ImpulseTheme.colors.pitchPrimary300,
                buttonColor = ImpulseTheme.colors.syllablePrimary300,
                buttonIconColor = ImpulseTheme.colors.personalTextPrimary300,
                onStartChallenge = { viewModel.startChallenge() },
                exitViewModel = exitViewModel
            )
        }

        ChallengeRunState.PHRASE_PRESENTATION -> {
            // The phrase can be played, paused and resumed from this stage before the countdown
            // starts.
            ChallengeRunPhrasePresentation(
                modifier = modifier,
                phrase = currentPhrase,
                referenceAudioPresent = currentPhraseReferenceAudioExists,
                isReferenceAudioPlaying = currentPhraseReferenceAudioPlaying,
                playReferenceRecording = viewModel::playReferenceRecording,
                pauseReferenceRecording = viewModel::pauseCurrentReferenceRecording,
                resumeReferenceRecording = viewModel::resumeCurrentReferenceRecording,
                onStartCountdown = viewModel::startCountdown,
                exitViewModel = exitViewModel
            )
        }

        // Both the start button and the entry into this stage call startCountdown.
        // currentCountdownBeat drives the beat shown on screen.
        ChallengeRunState.COUNTDOWN -> {
            // Here onStopCountDown stops the countdown, and onSkip leaves it through a separate
            // view model call.
            ChallengeRunCountdown(
                currentCountdownBeat = currentCountdownBeat,
                backgroundColor = ImpulseTheme.colors.pitchPrimary300,
                buttonColor = ImpulseTheme.colors.syllablePrimary300,
                onStartCountDown = viewModel::startCountdown,
                onStopCountDown = viewModel::stopCountdown,
                onSkip = viewModel::backFromCountdown,
                exitViewModel = exitViewModel
            )
        }
        // currentTokenIndex comes from the view model and moves the highlight through the phrase
        // tokens while it is being read.
        ChallengeRunState.CHALLENGE_PHRASE_READING -> {
            // recordPermissionGranted reflects only whether RECORD_AUDIO is granted.
            ChallengeRunPhraseReading(
                phrase = currentPhrase,
                currentTokenIndex = currentTokenIndex,
                recordPermissionGranted = permissionGranted,
                onPausePhraseReading = viewModel::pausePhraseReading,
                onResumePhraseReading = viewModel::resumePhraseReading,
                exitViewModel = exitViewModel
            )
        }

        // isLastPhrase() is called during composition and is not collected from a flow, so its
        // value changes only when this stage recomposes. It tells ChallengeRunScore to offer the
        // challenge results rather than the next phrase.
        ChallengeRunState.CHALLENGE_SCORE -> {
            ChallengeRunScore(
                currentPhraseIndex = currentPhraseIndex,
                totalPhraseCount = phraseCount,
                currentPhrase = currentPhrase,
                onChallengeComplete = viewModel::viewChallengeResults,
                onRestartPhrase = viewModel::restartPhrase,
                onNextPhrase = viewModel::nextPhrase,
                onScoreUpdated = viewModel::updateCurrentPhraseScore,
                isLastPhrase = viewModel.isLastPhrase(),
                isReferenceAudioPlaying = currentPhraseReferenceAudioPlaying,
                playReferenceRecording = viewModel::playReferenceRecording,
                pauseReferenceRecording = viewModel::pauseCurrentReferenceRecording,
                resumeReferenceRecording = viewModel::resumeCurrentReferenceRecording,
                recordPermissionGranted = permissionGranted,
                isPhraseRecordingPlaying = currentPhraseRecordingAudioPlaying,
                playCurrentPhraseRecording = viewModel::playCurrentPhraseRecording,
                pauseCurrentPhraseRecording = viewModel::pauseCurrentPhraseRecording,
                resumeCurrentPhraseRecording = viewModel::resumeCurrentPhraseRecording,
                activityName = ActivityName.TRAINING_PITCH,
                contentType = challenge.contentType,
                onSkipRepeatDialog = viewModel::skipRepeatDialog,
                onShouldSkipRepeatDialog = viewModel::shouldSkipRepeatDialog,
                exitViewModel = exitViewModel
            )
        }

        // Both the level identifier and the navigation lambda read currentLevel.identifier from
        // the collected level state. The lambda reads it when it is invoked, so it uses the latest
        // collected level.
        ChallengeRunState.CHALLENGE_FINAL_SCORE -> {
            // averageScore and phrases are read from the Challenge object delivered by the Success
            // state, not from the per-phrase flows used in earlier stages.
            ChallengeRunFinalScore(
                levelIdentifier = currentLevel.identifier,
                challengeIdentifier = challenge.identifier,
                phrases = challenge.phrases,
                averageScore = challenge.averageScore,
                challengeJustCompleted = challengeJustCompleted,
                activityName = ActivityName.TRAINING_PITCH,
                saveRecordings = viewModel::saveChallengeRecordings,
                onRestartChallenge = viewModel::restartChallenge,
                onNavigateToLevels = { onNavigateToLevels(currentLevel.identifier, challenge.identifier) },
                onSkipRepeatDialog = viewModel::skipRepeatAllDialog,
                onShouldSkipRepeatDialog = viewModel::shouldSkipRepeatAllDialog,
                exitViewModel = exitViewModel
            )
        }

        else -> {}
    }

}
