package com.dorsator.myimpulse.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Provided by ImpulseTheme (Theme.kt) and read through the ImpulseTheme object. Outside the theme
 * the defaults apply: unset colours, default text styles and the compact dimensions.
 */
val LocalAppColorStyles = staticCompositionLocalOf { ImpulseColorStyles() }
val LocalAppTypography = staticCompositionLocalOf { ImpulseTypography() }
val LocalAppDimensions = staticCompositionLocalOf { ImpulseDimensions() }
