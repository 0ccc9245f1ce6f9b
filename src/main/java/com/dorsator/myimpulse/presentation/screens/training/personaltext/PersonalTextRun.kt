/*
 * Hosts the personal-text exercise as one screen that shows a different sub-screen for each step
 * the view model reports. It collects the view model's flows into Compose state and gives each
 * sub-screen only the values it needs, with view-model method references as callbacks, so every
 * step change goes through the view model. The back-confirmation action on ExitViewModel is
 * registered again each time the step changes, so it always acts on the current step. When the
 * screen leaves composition, the view model's exit handling runs and the registered exit actions
 * are cleared.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import android.Manifest
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorsator.core.domain.model.training.personaltext.PersonalTextRunState
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager
import com.dorsator.myimpulse.presentation.screens.ErrorScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitActionType
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun PersonalTextRunScreen(
    modifier: Modifier = Modifier,
    popBackStackSync: () -> Unit,
    exitViewModel: ExitViewModel,
    model: PersonalTextViewModel = hiltViewModel()
) {
    // State collection
    val personalTextState by model.personalTextState.collectAsStateWithLifecycle(initialValue = PersonalTextRunState.EDITOR)
    // Each value is collected with lifecycle awareness, so collection pauses while the screen is
    // below STARTED and resumes with the latest value.
    val text by model.text.collectAsStateWithLifecycle()
    val wordList by model.wordList.collectAsStateWithLifecycle()
    val currentCountdownBeat by model.currentCountdownBeat.collectAsStateWithLifecycle()
    val currentTextIndex by model.currentTextIndex.collectAsStateWithLifecycle()
    val isTextReadingPaused by model.isTextReadingPaused.collectAsStateWithLifecycle()
    val isTextIlluminationEnabled by model.isTextIlluminationEnabled.collectAsStateWithLifecycle()
    val selectedTone by model.selectedTone.collectAsStateWithLifecycle()

    // Permission checks
    var permissionManager = PermissionManager()
    // The cast assumes the composition is hosted directly by an Activity; any other context type
    // throws ClassCastException here.
    val context = LocalContext.current as Activity
    // The permission is checked again on every recomposition but is not observed, so a grant made
    // while this screen stays unchanged shows up only after the next recomposition. Only the
    // reading and results steps use the flag.
    val isRecordingAudioPermissionGranted = permissionManager.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.checkDevicePaired()
    }

    // Clean up when the screen closes
    DisposableEffect(Unit) {
        // Runs when the screen leaves composition, after any step-keyed effect is cancelled, so
        // the exit actions end up empty.
        onDispose {
            model.onExit()
            exitViewModel.resetActions()
        }
    }

    // Keying on the step cancels and restarts this effect on every step change, so the lambda
    // captures the current step instead of the first one. For example, after moving from EDITOR to
    // TONE_SELECT, a confirmed back calls backToTextEdit instead of popping the screen.
    LaunchedEffect(personalTextState) {
        exitViewModel.resetActions()
        exitViewModel.setOnConfirmExitAction(ExitActionType.BACK) {
            handleConfirmBack(popBackStackSync, model, personalTextState)
        }
    }

    // The background fills the whole screen behind every step, so each sub-screen draws over the
    // same colour.
    Box(modifier = modifier
        .fillMaxSize()
        .background(ImpulseTheme.colors.personalTextPrimary300)) {
        // Content based on state
        when (personalTextState) {
            PersonalTextRunState.EDITOR -> PersonalTextTrainingEditorScreen(
                text = text,
                onTextChanged = model::updateText,
                clearText = model::clearText,
                extractTextFromUri = model::extractTextFromUri,
                onNavigateToTextProcess = model::onNavigateToTextProcess,
                exitViewModel = exitViewModel
            )
            PersonalTextRunState.PROCESSING -> PersonalTextProcessScreen(
                onCancel = model::onCancelTextProcessing
            )
            // selectedTone is passed as the starting choice, so returning to this step shows the
            // tone picked last time.
            PersonalTextRunState.TONE_SELECT -> PersonalTextToneSelectScreen(
                initialTone = selectedTone,
                onToneSelected = model::selectTone,
                onToneConfirmed = model::startCountdown,
                onBackToTextEdit = model::backToTextEdit,
                exitViewModel = exitViewModel
            )
            // The countdown screen gets startCountdown, the same method used to confirm a tone, so
            // it can restart the countdown itself.
            PersonalTextRunState.COUNTDOWN -> PersonalTextCountdownScreen(
                currentCountdownBeat = currentCountdownBeat,
                onStartCountDown = model::startCountdown,
                onStopCountDown = model::stopCountdown,
                onSkip = model::onSkipCountdown,
                exitViewModel = exitViewModel
            )
            // The reading screen gets the live word index and pause flag, so each change in the
            // view model recomposes only this branch's content.
            PersonalTextRunState.TEXT_READING -> PersonalTextReadingScreen(
                wordList = wordList,
                currentTextIndex = currentTextIndex,
                isTextReadingPaused = isTextReadingPaused,
                isTextIlluminationEnabled = isTextIlluminationEnabled,
                recordPermissionGranted = isRecordingAudioPermissionGranted,
                onPlayPauseClicked = model::onPauseResumeTextReading,
                onResetTextReading = model::onResetTextReading,
                onMoveTextCursorBack = model::onMoveTextCursorBack,
                onSkipRepeatDialog = model::skipRepeatDialog,
                onShouldSkipRepeatDialog = model::shouldSkipRepeatDialog,
                exitViewModel = exitViewModel
            )
            PersonalTextRunState.RESULTS -> PersonalTextResultsScreen(
                text = text,
                recordPermissionGranted = isRecordingAudioPermissionGranted,
                saveRecording = model::saveRecording,
                onFinish = model::finishPersonalTextExercise,
                onRepeat = model::repeatPersonalTextExercise,
                onSkipRepeatDialog = model::skipRepeatAllDialog,
                onShouldSkipRepeatDialog = model::shouldSkipRepeatAllDialog,
                exitViewModel = exitViewModel
            )
            // The error screen's own button calls popBackStackSync directly and leaves the whole
            // screen. A confirmed back from ERROR goes to handleConfirmBack and returns to the
            // editor.
            PersonalTextRunState.ERROR -> ErrorScreen(Modifier.fillMaxSize(), "Something went wrong", popBackStackSync)
        }
    }
}

/**
 * Back handling depends on the step. EDITOR leaves the screen, PROCESSING, TONE_SELECT and ERROR
 * return to the editor, and later steps restart the exercise (the reading also stops the recorder).
 */
private fun handleConfirmBack(
    defaultOnBack: () -> Unit,
    model: PersonalTextViewModel,
    state: PersonalTextRunState
) =
    when (state) {
        PersonalTextRunState.EDITOR -> defaultOnBack()
        PersonalTextRunState.PROCESSING,
        PersonalTextRunState.TONE_SELECT,
        PersonalTextRunState.ERROR -> model.backToTextEdit()
        PersonalTextRunState.COUNTDOWN,
        PersonalTextRunState.RESULTS -> model.repeatPersonalTextExercise()
        // This is the same view-model method the reading screen's reset control calls, so a
        // confirmed back here behaves like pressing reset.
        PersonalTextRunState.TEXT_READING -> model.onResetTextReading()

        else -> throw IllegalArgumentException("Route not found")
    }
