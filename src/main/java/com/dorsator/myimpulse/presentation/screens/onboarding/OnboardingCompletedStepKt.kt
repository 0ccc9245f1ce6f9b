@file:JvmName("OnboardingCompletedStepKt")

package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R

@Composable
fun OnboardingCompletedStep(modifier: Modifier = Modifier, onFinish: () -> Unit) {
    // Passes the same assistance track and empty content as the intro step, but leaves buttonText
    // to SimpleOnboardingScreen's default.
    SimpleOnboardingScreen(
        modifier = modifier,
        musicResId = R.raw.assistance,
        title = stringResource(R.string.onboarding_completed_title),
        content = {},
        onButtonClick = onFinish,
    )
}
