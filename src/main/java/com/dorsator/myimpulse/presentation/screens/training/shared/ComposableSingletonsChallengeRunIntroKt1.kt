package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.dorsator.myimpulse.ui.theme.ImpulseTheme

// Preview content: intro screen with placeholder description text
internal val ComposableSingletonsChallengeRunIntroKt1: @Composable () -> Unit = {
    ChallengeRunIntroUI(
        activity = "las palabras agudas",
        description = LoremIpsum(
            words = 30
        )
            .values
            .first(),
        mainColor = ImpulseTheme.colors.syllablePrimary300,
        secondary = ImpulseTheme.colors.assistancePrimary300,
        youtubeColor = ImpulseTheme.colors.pitchPrimary300,
        goTrainingScreen = ChallengeRunIntroCallback
    )
}
