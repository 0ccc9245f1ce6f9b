package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.GradientDirection
import com.dorsator.myimpulse.presentation.components.LinearGradient
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Downwards [LinearGradient] shown inside an animated visibility block.
 *
 * @see LinearGradient
 */
internal val downwardsGradient: @Composable AnimatedVisibilityScope.() -> Unit = {
  LinearGradient(
      firstColor = ImpulseTheme.colors.personalTextPrimary300,
      direction = GradientDirection.DOWNWARDS)
}

/**
 * [LinearGradient] with the default direction shown inside an animated visibility block.
 *
 * @see LinearGradient
 */
internal val defaultGradient: @Composable AnimatedVisibilityScope.() -> Unit = {
  LinearGradient(firstColor = ImpulseTheme.colors.personalTextPrimary300)
}

/**
 * Repeat icon sized with the theme's extra large dimension.
 */
internal val repeatIcon: @Composable () -> Unit = {
  Icon(
      modifier = Modifier.size(ImpulseTheme.dimensions.xl),
      painter = painterResource(id = R.drawable.repeat_outlined_icon),
      contentDescription = stringResource(id = R.string.go_back),
      tint = ImpulseTheme.colors.personalTextPrimary100)
}

/**
 * Rewind icon sized with the theme's extra large dimension.
 */
internal val rewindIcon: @Composable () -> Unit = {
  Icon(
      modifier = Modifier.size(ImpulseTheme.dimensions.xl),
      painter = painterResource(id = R.drawable.back_outlined),
      contentDescription = stringResource(id = R.string.rewind),
      tint = ImpulseTheme.colors.personalTextPrimary100)
}
