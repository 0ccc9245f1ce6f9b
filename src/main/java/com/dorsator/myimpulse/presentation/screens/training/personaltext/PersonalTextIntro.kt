/*
 * Intro screen for personal-text training. On entry it checks device pairing and then passes the
 * pairing result to the intro use case. Meanwhile it renders the shared IntroScreen with this
 * feature's colors, icon and strings. Skipping is handed to the view model, and moving on to the
 * editor goes through the caller's callback.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.IntroScreen
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextTrainingIntroViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun PersonalTextTrainingIntroScreen(
    modifier: Modifier = Modifier,
    onNavigateToEditor: (Boolean) -> Unit,
    viewModel: PersonalTextTrainingIntroViewModel = hiltViewModel()
) {
    // Check pairing first, then report the intro state with the result
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once when the screen enters composition and
        // recomposition does not restart it.
        viewModel.checkDevicePaired()

        viewModel.getSendPersonalTextState().introUseCase.invoke(viewModel.isPaired.value)
    }
    // Drawn on every composition, whether or not the effect above has finished.
    IntroScreen(
        modifier = modifier,
        backgroundColor = ImpulseTheme.colors.personalTextPrimary300,
        iconId = R.raw.personal_text,
        title = stringResource(R.string.training_personal_text_intro_title),
        description = stringResource(R.string.training_personal_text_intro_text),
        buttonBackgroundColor = ImpulseTheme.colors.pitchPrimary300,
        buttonIconColor = ImpulseTheme.colors.assistancePrimary300,
        onSkipIntro = viewModel::skipIntro,
        onNavigateTo = onNavigateToEditor
    )
}
