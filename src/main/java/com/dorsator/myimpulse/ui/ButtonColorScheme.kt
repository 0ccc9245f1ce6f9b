/*
 * Pairs the colors a button shows when idle and when pressed.
 */
package com.dorsator.myimpulse.ui

import androidx.compose.ui.graphics.Color

data class ButtonColorScheme(
    val defaultColor: Color,
    val pressedColor: Color,
)
