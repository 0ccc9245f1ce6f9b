package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R

@Composable
fun OnboardingProfileFilledStep(
    modifier: Modifier = Modifier,
    onNext: () -> Unit,
) {
    // Only the icon and title are shown, because the empty content slot adds no body.
    SimpleOnboardingScreen(
        modifier = modifier,
        iconResId = R.raw.pitch,
        title = stringResource(R.string.onboarding_profile_filled_title),
        content = {},
        onNext = onNext,
    )
}
