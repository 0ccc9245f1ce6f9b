/*
 * Renders the onboarding step that comes after the profile-filled step, built on
 * SimpleOnboardingScreen with a raw icon, a localized title and a serif description text. Unlike
 * the profile-filled step, it overrides the main, button and icon colours, and its only action
 * forwards the continue press to onNext.
 */
package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * In the onboarding screen, onNext is the view model's nextStep, so continuing from here moves to
 * an index above questionsCount + 2, which shows the completed step.
 */
@Composable
fun OnboardingWatchSyncStep(
    modifier: Modifier = Modifier,
    onNext: () -> Unit,
) {
    // The three colours come from the current ImpulseTheme.
    SimpleOnboardingScreen(
        modifier = modifier,
        iconId = R.raw.syllable,
        title = stringResource(R.string.onboarding_watch_sync_title),
        mainColor = ImpulseTheme.colors.personalTextPrimary300,
        buttonColor = ImpulseTheme.colors.pitchPrimary300,
        iconColor = ImpulseTheme.colors.assistancePrimary300,
        descriptionContent = {
            Text(
                text = stringResource(R.string.onboarding_watch_sync_description),
                style = ImpulseTheme.typography.bodySerif,
            )
        },
        onNextStep = onNext,
    )
}
