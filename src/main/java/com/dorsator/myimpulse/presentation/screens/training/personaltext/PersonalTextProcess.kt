package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.runtime.Composable

/**
 * Preview content for the [PersonalTextProcessScreenUI] composable function with an empty callback.
 */
internal val personalTextProcessPreviewContent: @Composable () -> Unit = {
  PersonalTextProcessScreenUI {}
}
