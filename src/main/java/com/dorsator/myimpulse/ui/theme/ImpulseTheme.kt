package com.dorsator.myimpulse.ui.theme

import androidx.compose.runtime.Composable

object ImpulseTheme {
    val colors: ImpulseColorStyles
        @Composable get() = localAppColorStyles.current
    val typography: ImpulseTypography
        @Composable get() = localAppTypography.current
    val dimensions: ImpulseDimensions
        @Composable get() = localAppDimensions.current
}
