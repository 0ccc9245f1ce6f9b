@file:JvmName("OnboardingIntroStepKt")

package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R

@Composable
fun OnboardingIntroStep(modifier: Modifier = Modifier, onNextStep: () -> Unit) {
    // Passes empty content and the assistance track like the completed step, but sets the button
    // text explicitly to actions_start.
    SimpleOnboardingScreen(
        modifier = modifier,
        musicResId = R.raw.assistance,
        title = stringResource(R.string.onboarding_intro_welcome),
        buttonText = stringResource(R.string.actions_start),
        content = {},
        onButtonClick = onNextStep,
    )
}
