/*
 * Pairs a dimension set with the typography set chosen alongside it.
 */
package com.dorsator.myimpulse.ui.theme

data class ThemeSettings(
    val dimensions: ImpulseDimensions,
    val typography: ImpulseTypography
)
