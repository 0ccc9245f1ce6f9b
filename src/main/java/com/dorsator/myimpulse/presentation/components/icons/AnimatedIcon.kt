package com.dorsator.myimpulse.presentation.components.icons

import androidx.annotation.RawRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.dorsator.myimpulse.R

/**
 * An animated icon composable that displays a Lottie animation.
 *
 * @param modifier The modifier to be applied to the icon.
 * @param iconId The raw resource ID of the Lottie icon to be displayed.
 * @param color The dynamic color of the icon.
 * @param isPlaying Whether the animation should be playing.
 * @param isLoop Whether the animation should repeat forever instead of playing once.
 * @param isColorFilter Whether the icon should use a color filter.
 * @param speed The speed of the animation.
 * @param onClick The action to be performed when the icon is clicked.
 * @param progressPausedAnimation The progress of the paused animation.
 */
@Composable
fun AnimatedIcon(
    modifier: Modifier = Modifier,
    @RawRes iconId: Int,
    color: Color = Color.Unspecified,
    isPlaying: Boolean = true,
    isLoop : Boolean = true,
    isColorFilter: Boolean = true,
    speed: Float = 1f,
    onClick: (() -> Unit)? = null,
    progressPausedAnimation : Float = 0.5f
) {
    // Throws Resources.NotFoundException if iconId is not a valid resource. The entry name only
    // feeds the click label, yet it is looked up on every recomposition.
    val iconName = LocalContext.current.resources.getResourceEntryName(iconId)
    // The "**" key path matches every layer, so the whole animation takes one colour. COLOR_FILTER
    // tints through a filter; COLOR replaces fill colours with the raw ARGB int.
    val dynamicProperty = rememberLottieDynamicProperty(
        property = if(isColorFilter)
            LottieProperty.COLOR_FILTER
        else
            LottieProperty.COLOR,
        value =  if(isColorFilter)
            SimpleColorFilter(color.toArgb())
        else
            color.toArgb(),
        "**"
    )
    // Built every time, but applied only when a colour is given, so Color.Unspecified keeps the
    // file's own colours.
    val dynamicProperties = rememberLottieDynamicProperties(dynamicProperty)
    // Null until the raw file is parsed, and nothing is drawn until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(iconId))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = if (isLoop) LottieConstants.IterateForever else 1,
        isPlaying = isPlaying,
        speed = speed
    )

    // When paused, the frame shown is fixed at progressPausedAnimation (0.5 is halfway), not where
    // playback stopped.
    LottieAnimation(
        composition = composition,
        progress = {
            if (isPlaying) progress else progressPausedAnimation
        },
        modifier = if(onClick == null) modifier else
            modifier.clickable(
                onClickLabel = stringResource(R.string.press_animated_icon, iconName),
                role = Role.Button,
                onClick = onClick,
            ),
        dynamicProperties = if(color != Color.Unspecified) dynamicProperties else null,
    )

}
