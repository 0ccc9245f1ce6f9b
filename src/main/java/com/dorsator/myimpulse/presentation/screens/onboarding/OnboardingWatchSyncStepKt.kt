package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun OnboardingWatchSyncStep(
    modifier: Modifier = Modifier,
    onNext: () -> Unit,
) {
    // The three syllable colours come from the current ImpulseTheme. The empty content slot leaves
    // only the icon, title and next action.
    SimpleOnboardingScreen(
        modifier = modifier,
        iconResId = R.raw.syllable,
        title = stringResource(R.string.onboarding_watch_sync_title),
        syllableColor1 = ImpulseTheme.colors.personalTextPrimary300,
        syllableColor2 = ImpulseTheme.colors.pitchPrimary300,
        syllableColor3 = ImpulseTheme.colors.assistancePrimary300,
        content = {},
        onNext = onNext,
    )
}
