package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.Composable

import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

// Preview content: countdown starting at 3 with no-op navigation callbacks
internal val ComposableSingletonsChallengeRunCountdownKt1: @Composable () -> Unit = {
    ChallengeRunCountdown(
        count = 3,
        mainColor = ImpulseTheme.colors.syllablePrimary300,
        secondary = ImpulseTheme.colors.assistancePrimary300,
        goTrainingScreen = ChallengeRunCountdownCallback1,
        backOneScreen = ChallengeRunCountdownCallback2,
        goHome = ChallengeRunCountdownCallback3,
        exitViewModel = ExitViewModel()
    )
}
