package com.dorsator.myimpulse.presentation.components.icons

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An animated icon composable that displays a Lottie animation.
 *
 * @param modifier The modifier to be applied to the icon.
 * @param iconId The raw resource ID of the Lottie icon to be displayed.
 */
@Composable
fun AnimatedIntroIcon(modifier: Modifier = Modifier, @RawRes iconId: Int) {
    // Width is 1.8666667 times the height, so 280dp wide gives 150dp tall. Plays looped with the
    // file's own colours.
    AnimatedIcon(
        modifier = modifier.aspectRatio(1.8666667f),
        iconId = iconId,
    )
}
