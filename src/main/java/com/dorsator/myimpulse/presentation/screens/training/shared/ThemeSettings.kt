/*
 * Groups a training screen's colors with the activity whose scheme styles its buttons; equality
 * and copy come from the data class.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.ui.graphics.Color

import com.dorsator.core.domain.model.ActivityName

data class ThemeSettings(
    val backgroundColor: Color,
    val textColor: Color,
    val disabledButtonColor: Color,
    val selectedButtonColor: Color,
    val buttonColorScheme: ActivityName
)
