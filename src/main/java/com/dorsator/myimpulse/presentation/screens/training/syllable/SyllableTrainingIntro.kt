/*
 * Shows the syllable-training intro by filling the shared IntroScreen with the syllable background
 * color, the syllable raw icon and localized title and text. Skipping the intro goes to the view
 * model's skipIntro, while moving on to the levels is passed up to the caller through
 * onNavigateToLevels.
 */
package com.dorsator.myimpulse.presentation.screens.training.syllable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.IntroScreen
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingIntroViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Hilt supplies the view model by default, so a caller can pass its own instance; the Boolean that
 * IntroScreen gives onNavigateTo reaches onNavigateToLevels unchanged.
 */
@Composable
fun SyllableTrainingIntroScreen(
    modifier: Modifier = Modifier,
    onNavigateToLevels: (Boolean) -> Unit,
    viewModel: SyllableTrainingIntroViewModel = hiltViewModel()
) {
    IntroScreen(
        modifier = modifier,
        backgroundColor = ImpulseTheme.colors.syllablePrimary300,
        iconId = R.raw.syllable,
        title = stringResource(R.string.training_syllable_intro_title),
        description = stringResource(R.string.training_syllable_intro_text),
        buttonBackgroundColor = ImpulseTheme.colors.assistancePrimary300,
        buttonIconColor = ImpulseTheme.colors.pitchPrimary300,
        onSkipIntro = viewModel::skipIntro,
        onNavigateTo = onNavigateToLevels
    )
}
