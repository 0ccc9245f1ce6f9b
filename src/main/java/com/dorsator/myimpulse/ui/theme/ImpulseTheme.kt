/*
 * Gives composables the theme's colors, typography and dimensions through composition locals, so
 * each read returns the value provided nearest above the caller.
 */
package com.dorsator.myimpulse.ui.theme

import androidx.compose.runtime.Composable

object ImpulseTheme {
    val colors: ImpulseColorStyles
        @Composable get() = LocalAppColorStyles.current
    val typography: ImpulseTypography
        @Composable get() = LocalAppTypography.current
    val dimensions: ImpulseDimensions
        @Composable get() = LocalAppDimensions.current
}
