/*
 * Maps an activity to its ThemeSettings by reading ImpulseTheme colors, so it can only be called
 * during composition. Syllable training and any unmatched activity get the same syllable palette
 * with ASSISTANCE buttons. Pitch training gets the pitch palette with TRAINING_SYLLABLE buttons.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.Composable

import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun getThemeSettings(activityName: ActivityName): ThemeSettings = when (activityName) {
    // Text and selected buttons share the 100 shade, the background uses 300 and disabled buttons
    // use 500.
    ActivityName.TRAINING_SYLLABLE -> ThemeSettings(
        backgroundColor = ImpulseTheme.colors.syllablePrimary300,
        textColor = ImpulseTheme.colors.syllablePrimary100,
        disabledButtonColor = ImpulseTheme.colors.syllablePrimary500,
        selectedButtonColor = ImpulseTheme.colors.syllablePrimary100,
        buttonColorScheme = ActivityName.ASSISTANCE
    )
    // All four colors come from the pitch palette, but the buttons use the TRAINING_SYLLABLE
    // scheme rather than pitch.
    ActivityName.TRAINING_PITCH -> ThemeSettings(
        backgroundColor = ImpulseTheme.colors.pitchPrimary300,
        textColor = ImpulseTheme.colors.pitchPrimary100,
        disabledButtonColor = ImpulseTheme.colors.pitchPrimary500,
        selectedButtonColor = ImpulseTheme.colors.pitchPrimary100,
        buttonColorScheme = ActivityName.TRAINING_SYLLABLE
    )
    // Valor predeterminado, en caso de que el activityName no coincida
    else -> ThemeSettings(
        backgroundColor = ImpulseTheme.colors.syllablePrimary300,
        textColor = ImpulseTheme.colors.syllablePrimary100,
        disabledButtonColor = ImpulseTheme.colors.syllablePrimary500,
        selectedButtonColor = ImpulseTheme.colors.syllablePrimary100,
        buttonColorScheme = ActivityName.ASSISTANCE
    )
}
