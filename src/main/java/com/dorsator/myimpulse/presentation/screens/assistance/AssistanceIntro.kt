/*
 * Renders the assistance intro by handing the shared IntroScreen the assistance colors, a raw
 * animation resource and localized title and description. Skipping is wired to the view model's
 * skipIntro, and navigation is left to the caller through onNavigateToAssistance.
 */
package com.dorsator.myimpulse.presentation.screens.assistance

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.IntroScreen
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceIntroViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The model defaults to an instance from hiltViewModel(), so callers normally supply only the
 * navigation callback but can pass their own model.
 */
@Composable
fun AssistanceIntroScreen(
    modifier: Modifier = Modifier,
    onNavigateToAssistance: (skipIntro: Boolean) -> Unit,
    model: AssistanceIntroViewModel = hiltViewModel()
) {
    // skipIntro is passed as a method reference, so IntroScreen decides when it runs. The
    // navigation lambda is forwarded unchanged, leaving its Boolean to IntroScreen and the caller.
    IntroScreen(
        modifier = modifier,
        backgroundColor = ImpulseTheme.colors.assistancePrimary300,
        iconId = R.raw.assistance,
        title = stringResource(R.string.assistance_intro_title),
        description = stringResource(R.string.assistance_intro_text),
        buttonBackgroundColor = ImpulseTheme.colors.personalTextPrimary300,
        buttonIconColor = ImpulseTheme.colors.syllablePrimary300,
        onSkipIntro = model::skipIntro,
        onNavigateTo = onNavigateToAssistance
    )
}
