/*
 * Immutable app bar settings: menu and logo visibility, whether the logo is tappable, colors, and
 * a logo tap action that does nothing by default.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.ui.graphics.Color

data class AppBarConfiguration(
    val menuVisible: Boolean,
    val logoVisible: Boolean,
    val logoClickable: Boolean,
    val backgroundColor: Color,
    val textColor: Color,
    val onNavigateToHome: () -> Unit = { },
)
