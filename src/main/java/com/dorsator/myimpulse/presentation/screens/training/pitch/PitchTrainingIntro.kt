/*
 * Shows the pitch training intro by filling the shared IntroScreen with pitch-specific colors,
 * icon and texts, sending skip actions to the view model and navigation to the caller.
 */
package com.dorsator.myimpulse.presentation.screens.training.pitch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.IntroScreen
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingIntroViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The view model comes from Hilt by default, and a caller can pass one in directly instead.
 */
@Composable
fun PitchTrainingIntroScreen(
    modifier: Modifier = Modifier,
    onNavigateToLevels: (Boolean) -> Unit,
    model: PitchTrainingIntroViewModel = hiltViewModel(),
) {
    // The Boolean that IntroScreen hands to onNavigateTo goes straight to onNavigateToLevels,
    // while skipping calls model.skipIntro through a method reference.
    IntroScreen(
        modifier = modifier,
        backgroundColor = ImpulseTheme.colors.pitchPrimary300,
        iconId = R.raw.pitch,
        title = stringResource(id = R.string.training_pitch_intro_title),
        description = stringResource(id = R.string.training_pitch_intro_text),
        buttonBackgroundColor = ImpulseTheme.colors.syllablePrimary300,
        buttonIconColor = ImpulseTheme.colors.personalTextPrimary300,
        onSkipIntro = model::skipIntro,
        onNavigateTo = onNavigateToLevels,
    )
}
