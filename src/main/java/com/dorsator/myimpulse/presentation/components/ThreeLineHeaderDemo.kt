/*
 * Previews ThreeLineHeader with a fixed Spanish sample phrase and the theme's h3 typography, so
 * wording and style show together.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Preview
@Composable
fun ThreeLineHeaderDemo() {
    ThreeLineHeader(
        text = "sesiones personalizadas para hablar en público",
        style = ImpulseTheme.typography.h3,
    )
}
