package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.Composable

import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

// Preview content: countdown starting at 3 with no-op callbacks
internal val ComposableSingletonsChallengeRunCountdownKt1: @Composable () -> Unit = {
    ChallengeRunCountdown(
        currentCountdownBeat = 3,
        backgroundColor = ImpulseTheme.colors.syllablePrimary300,
        buttonColor = ImpulseTheme.colors.assistancePrimary300,
        onStartCountDown = ChallengeRunCountdownStartCallback,
        onSkip = ChallengeRunCountdownSkipCallback,
        onStopCountDown = ChallengeRunCountdownStopCallback,
        exitViewModel = ExitViewModel()
    )
}
