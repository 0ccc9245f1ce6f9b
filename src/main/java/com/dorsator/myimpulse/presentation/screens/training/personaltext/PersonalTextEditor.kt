package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorsator.myimpulse.R

/**
 * Icon for clearing the text in the [PersonalTextTrainingEditorScreenUI] composable function.
 */
internal val clearTextIcon: @Composable () -> Unit = {
  Icon(
      painterResource(R.drawable.cross_simple_filled_icon),
      stringResource(R.string.clear_text))
}

/**
 * Icon for hiding the keyboard in the [PersonalTextTrainingEditorScreenUI] composable function.
 */
internal val hideKeyboardIcon: @Composable () -> Unit = {
  Icon(
      painterResource(R.drawable.hide_keyboard_icon),
      stringResource(R.string.hide_keyboard))
}

/**
 * Lambda that represents a [PersonalTextTrainingEditorScreenUI] composable function with no text input.
 * 
 * This composable is used for preview purposes.
 */
internal val emptyEditorPreviewContent: @Composable () -> Unit = {
  PersonalTextTrainingEditorScreenUI(
      textInputValue = "",
      showHideKeyboardButton = { true },
      magicText = {},
      isWrittingText = false,
      navigateToInfo = {},
      navigateToDrawer = {},
      navigateToPracticeStart = {},
  )
}

/**
 * Lambda that represents a [PersonalTextTrainingEditorScreenUI] composable function with a text input.
 * 
 * This composable is used for preview purposes.
 */
internal val filledEditorPreviewContent: @Composable () -> Unit = {
  PersonalTextTrainingEditorScreenUI(
      textInputValue = "Esto es una prueba con texto en el cuadro",
      showHideKeyboardButton = { true },
      magicText = {},
      isWrittingText = false,
      navigateToInfo = {},
      navigateToDrawer = {},
      navigateToPracticeStart = {},
  )
}
