/*
 * Holds the theme's spacing and component sizes in Dp, with a default for each, as one immutable
 * value. The scale method returns a copy in which most sizes are multiplied by a factor, while the
 * rest keep their values.
 */
package com.dorsator.myimpulse.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
data class ImpulseDimensions(
    val xxs: Dp = 4.dp,
    val xs: Dp = 8.dp,
    val s: Dp = 12.dp,
    val m: Dp = 16.dp,
    val l: Dp = 24.dp,
    val xl: Dp = 28.dp,
    val xxl: Dp = 32.dp,
    val xxxl: Dp = 40.dp,
    val xxxxl: Dp = 48.dp,
    val xxxxxl: Dp = 64.dp,
    val appBarHeight: Dp = 56.dp,
    val buttonHeight: Dp = 72.dp,
    val phraseTopSpacing: Dp = 72.dp,
    val scoreSelectorDownSpacing: Dp = 92.dp,
    val sliderHeight: Dp = 72.dp,
    val trainingResultIcon: Dp = 180.dp,
    val homeIcon: Dp = 132.dp,
    val profileIcon: Dp = 120.dp,
    val challengeCard: Dp = 168.dp,
    val trainingIcon: Dp = 201.dp,
    val topAppBarHeight: Dp = 56.dp,
    val syllableGapSize: Dp = 200.dp,

    val homeIconWidth: Dp = 156.dp,
    val homeIconHeight: Dp = 88.dp,
    val gradientHeight: Dp = 56.dp,

    val levelBoxHeight: Dp = 92.dp,

    // Tutorial
    val tutorialCardHeight: Dp = 112.dp,

    // Logo / icons
    val logoIconWidth: Dp = 180.dp,
    val logoIconHeight: Dp = 48.dp,
    val introIconPaddingTop: Dp = 48.dp,
    val introIconPaddingBottom: Dp = 156.dp,
    val scoreIconSize: Dp = 84.dp,


) {
    // phraseTopSpacing and the sizes from levelBoxHeight on keep their current values
    fun scale(factor: Float): ImpulseDimensions =
        copy(
            xxs = xxs * factor,
            xs = xs * factor,
            s = s * factor,
            m = m * factor,
            l = l * factor,
            xl = xl * factor,
            xxl = xxl * factor,
            xxxl = xxxl * factor,
            xxxxl = xxxxl * factor,
            xxxxxl = xxxxxl * factor,
            appBarHeight = appBarHeight * factor,
            buttonHeight = buttonHeight * factor,
            scoreSelectorDownSpacing = scoreSelectorDownSpacing * factor,
            sliderHeight = sliderHeight * factor,
            trainingResultIcon = trainingResultIcon * factor,
            homeIcon = homeIcon * factor,
            profileIcon = profileIcon * factor,
            challengeCard = challengeCard * factor,
            trainingIcon = trainingIcon * factor,
            topAppBarHeight = topAppBarHeight * factor,
            syllableGapSize = syllableGapSize * factor,
            homeIconWidth = homeIconWidth * factor,
            homeIconHeight = homeIconHeight * factor,
            gradientHeight = gradientHeight * factor,
        )

}
