/*
 * Renders the step that follows the profile questions as a SimpleOnboardingScreen with a raw icon
 * resource, a localized title and a serif description. Its continue action only forwards to
 * onNext, so the caller decides what comes next.
 */
package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun OnboardingProfileFilledStep(
    modifier: Modifier = Modifier,
    onNext: () -> Unit,
) {
    // No colours are passed, so the screen's own defaults apply here, unlike in the watch-sync
    // step.
    SimpleOnboardingScreen(
        modifier = modifier,
        iconId = R.raw.pitch,
        title = stringResource(R.string.onboarding_profile_filled_title),
        descriptionContent = {
            Text(
                text = stringResource(R.string.onboarding_profile_filled_description),
                style = ImpulseTheme.typography.bodySerif,
            )
        },
        onNextStep = onNext,
    )
}
