package com.dorsator.myimpulse.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Full-width band of gradientHeight that fades from transparent into color. UPWARDS is opaque at
 * the bottom (content scrolling under a bottom button fades out), DOWNWARDS is opaque at the top.
 * The transparent end is color with zero alpha, so the fade does not pass through grey.
 */
@Composable
fun LinearGradient(
    modifier: Modifier = Modifier,
    color: Color,
    direction: GradientDirection = GradientDirection.UPWARDS,
) {
    val colors = listOf(color.copy(alpha = 0f), color)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(ImpulseTheme.dimensions.gradientHeight)
            .background(
                Brush.verticalGradient(
                    when (direction) {
                        GradientDirection.UPWARDS -> colors
                        GradientDirection.DOWNWARDS -> colors.reversed()
                    }
                )
            )
    )
}
