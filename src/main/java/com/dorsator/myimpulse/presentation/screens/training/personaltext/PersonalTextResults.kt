package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.Composable

/**
 * Preview content for the [PersonaTextResultsScreenUI] composable function with sample values
 * and empty callbacks.
 */
internal val personalTextResultsPreviewContent: @Composable () -> Unit = {
  PersonaTextResultsScreenUI(
      originalText =
          "Es un verdadero placer estar hoy frente a ustedes para hablar sobre un tema ",
      playerIsNotExecuting = true,
      recordedTrackPath = "/recordings/personal.m4a",
      playerIsPaused = true,
      navigateToDrawer = {},
      navigateToPracticeStart = {},
      navigateToInfo = {},
      saveDataToCsv = {})
}
