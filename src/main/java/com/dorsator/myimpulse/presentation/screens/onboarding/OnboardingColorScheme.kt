/*
 * Holds the background and option colors, plus the ActivityName for button colors, used by one
 * onboarding question screen.
 */
package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.ui.graphics.Color
import com.dorsator.core.domain.model.ActivityName

data class OnboardingColorScheme(
    val backgroundColor: Color,
    val buttonColorsActivityName: ActivityName,
    val optionSelectedColor: Color,
    val optionUnselectedColor: Color
)
