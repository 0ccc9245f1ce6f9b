package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.dorsator.myimpulse.ui.theme.ImpulseTheme

// Preview content: intro screen with placeholder description text
internal val ComposableSingletonsChallengeRunIntroKt1: @Composable () -> Unit = {
    ChallengeRunIntroUI(
        titleText = "las palabras agudas",
        bodyText = LoremIpsum(
            words = 30
        )
            .values
            .first(),
        backgroundColor = ImpulseTheme.colors.syllablePrimary300,
        buttonColor = ImpulseTheme.colors.assistancePrimary300,
        buttonIconColor = ImpulseTheme.colors.pitchPrimary300,
        onNavigateToChallengeRun = ChallengeRunIntroCallback
    )
}
