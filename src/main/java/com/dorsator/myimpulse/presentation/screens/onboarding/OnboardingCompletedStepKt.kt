/*
 * Shows the final onboarding screen through SimpleOnboardingScreen, with the completed title and a
 * serif description, and passes the button press straight to the caller's onFinish callback.
 */
@file:JvmName("OnboardingCompletedStepKt")

package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * onFinish is passed as onNextStep, so this screen does no work of its own when the button is
 * pressed.
 */
@Composable
fun OnboardingCompletedStep(modifier: Modifier = Modifier, onFinish: () -> Unit) {
    // Uses the same assistance animation as the intro step, but leaves buttonText to
    // SimpleOnboardingScreen's default.
    SimpleOnboardingScreen(
        modifier = modifier,
        iconId = R.raw.assistance,
        title = stringResource(R.string.onboarding_completed_title),
        descriptionContent = {
            Text(
                text = stringResource(R.string.onboarding_completed_description),
                style = ImpulseTheme.typography.bodySerif,
            )
        },
        onNextStep = onFinish,
    )
}
