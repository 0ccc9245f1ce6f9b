/*
 * Shows the first onboarding screen through SimpleOnboardingScreen, with a welcome title, a serif
 * description and a start button, and passes the button press to the caller's onNextStep.
 */
@file:JvmName("OnboardingIntroStepKt")

package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The modifier defaults to an empty Modifier, so callers may omit it, and it is passed unchanged
 * to SimpleOnboardingScreen.
 */
@Composable
fun OnboardingIntroStep(modifier: Modifier = Modifier, onNextStep: () -> Unit) {
    // Uses the assistance animation like the completed step, but sets the button text explicitly
    // to actions_start.
    SimpleOnboardingScreen(
        modifier = modifier,
        iconId = R.raw.assistance,
        title = stringResource(R.string.onboarding_intro_welcome),
        buttonText = stringResource(R.string.actions_start),
        descriptionContent = {
            Text(
                text = stringResource(R.string.onboarding_intro_description),
                style = ImpulseTheme.typography.bodySerif,
            )
        },
        onNextStep = onNextStep,
    )
}
