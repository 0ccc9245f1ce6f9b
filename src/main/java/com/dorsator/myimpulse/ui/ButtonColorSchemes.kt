/*
 * Groups the color schemes of a left and a right button.
 */
package com.dorsator.myimpulse.ui

data class ButtonColorSchemes(
    val leftButtonScheme: ButtonColorScheme,
    val rightButtonScheme: ButtonColorScheme,
)
