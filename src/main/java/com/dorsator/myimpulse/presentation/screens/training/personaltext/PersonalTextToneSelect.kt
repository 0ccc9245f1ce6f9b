package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.Composable

import com.dorsator.core.domain.model.training.personaltext.TextReadingTone

/**
 * Preview content for the [PersonalTextToneSelectScreenUI] composable function.
 *
 * The informative tone is selected and all callbacks are empty lambdas.
 */
internal val personalTextToneSelectPreviewContent: @Composable () -> Unit = {
  PersonalTextToneSelectScreenUI(
      selectedTone = TextReadingTone.INFORMATIVE,
      navigateToDrawer = {},
      navigateToInfo = {},
      navigateToPracticeStart = {},
  )
}
