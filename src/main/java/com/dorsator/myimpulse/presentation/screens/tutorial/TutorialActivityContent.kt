/*
 * Holds the icon, title, four text blocks and background colour that getTutorialActivityContent
 * resolves for a single activity.
 */
package com.dorsator.myimpulse.presentation.screens.tutorial

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class TutorialActivityContent(
    val icon: Painter,
    val title: String,
    val description: String,
    val howHelpText: String,
    val whenUseText: String,
    val howUseWatchText: String,
    val backgroundColor: Color
)
