package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.Composable
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

/**
 * Preview content for the [PersonalTextCountdownScreen] composable function.
 *
 * All callbacks are empty lambdas.
 */
internal val personalTextCountdownPreviewContent: @Composable () -> Unit = {
  PersonalTextCountdownScreen(
      screenUIState = 3,
      onBack = {},
      onNavigateToPracticeStart = {},
      onNavigateToProcess = {},
      exitViewModel = ExitViewModel())
}
