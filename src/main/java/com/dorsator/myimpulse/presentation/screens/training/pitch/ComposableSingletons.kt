/*
 * Holds two fixed composable lambdas with an AnimatedVisibilityScope receiver, each drawing a
 * LinearGradient in the pitch primary color, ready to be passed as animated content.
 */
package com.dorsator.myimpulse.presentation.screens.training.pitch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.dorsator.myimpulse.presentation.components.GradientDirection
import com.dorsator.myimpulse.presentation.components.LinearGradient
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Gradient overlays shown inside AnimatedVisibility on the challenge run phrase screen.
 */
internal object ComposableSingletons {
    /**
     * Passes GradientDirection.DOWNWARDS explicitly, and the receiver scope is left unused, so the
     * lambda only draws the gradient.
     */
    val UpGradient: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearGradient(
            color = ImpulseTheme.colors.pitchPrimary300,
            direction = GradientDirection.DOWNWARDS,
        )
    }

    /**
     * Uses the same color as UpGradient but gives no direction argument, so LinearGradient's own
     * default direction applies.
     */
    val DownGradient: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearGradient(
            color = ImpulseTheme.colors.pitchPrimary300,
        )
    }
}
