/*
 * Picks dimension and typography sets from the screen's width in dp, its density and its
 * width-to-height ratio, then provides them with the color scheme through composition locals
 * around MaterialTheme. ImpulseTheme clamps the font scale, asks determineThemeSettings for the
 * sets, shrinks the dimensions when the clamped scale exceeds 1, and logs these values.
 */
package com.dorsator.myimpulse.ui.theme

import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun ImpulseTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp
    // Width over height, so below 1 in portrait; for example, 360 by 800 dp gives 0.45.
    val aspectRatio = screenWidthDp.toFloat() / screenHeightDp
    val density = LocalDensity.current.density

    // The clamped scale, not the system one, is what the content receives through LocalDensity
    // below.
    val fontScale = LocalDensity.current.fontScale.coerceIn(0.9f, 1.2f)

    val themeSettings = determineThemeSettings(screenWidthDp, density, aspectRatio)

    // This offsets larger text: at the 1.2 cap the dimensions are multiplied by about 0.83, while
    // scales at or below 1 leave them unchanged.
    val dimensionsScaleFactor = if (fontScale > 1.0f) 1f / fontScale else 1f

    val adjustedDimensions = themeSettings.dimensions.scale(dimensionsScaleFactor)

    // Comprehensive debug logging
    LogThemeDebugInfo(screenWidthDp, density, aspectRatio, fontScale, dimensionsScaleFactor)

    val colors = impulseColorScheme

    // remember has no keys, so these keep the values from this call's first composition.
    val rememberDimensions = remember { adjustedDimensions }
    val rememberTypography = remember { themeSettings.typography }

    CompositionLocalProvider(
        LocalAppColorStyles provides colors,
        LocalAppTypography provides rememberTypography,
        LocalAppDimensions provides rememberDimensions,
        LocalDensity provides Density(
            density = LocalDensity.current.density,
            fontScale = fontScale
        )
    ) {
        MaterialTheme(
            content = content
        )
    }
}

fun determineThemeSettings(
    screenWidthDp: Int,
    density: Float,
    aspectRatio: Float
): ThemeSettings {
    return when {
        // Very small screens
        screenWidthDp <= 360 -> {
            if (density >= 2f && aspectRatio > 0.51) {
                ThemeSettings(compactMediumDimensions, compactMediumTypography)
            } else if (density >= 2f) {
                ThemeSettings(compactDimensions, compactTypography)
            } else {
                ThemeSettings(compactSmallDimensions, compactSmallTypography)
            }
        }
        // Small phones
        screenWidthDp <= 480 -> {
            if (aspectRatio > 0.6) {
                ThemeSettings(compactMediumDimensions, compactMediumTypography)
            } else {
                ThemeSettings(compactDimensions, compactTypography)
            }
        }
        // Medium screens
        screenWidthDp <= 599 -> {
            ThemeSettings(mediumDimensions, mediumTypography)
        }
        // Medium screens
        screenWidthDp < 840 -> {
            ThemeSettings(mediumDimensions, mediumTypography)
        }
        // Expanded screens
        else -> {
            ThemeSettings(expandedDimensions, expandedTypography)
        }
    }
}

@Composable
fun LogThemeDebugInfo(
    screenWidthDp: Int,
    density: Float,
    aspectRatio: Float,
    coercedFontScale: Float,
    dimensionsScaleFactor: Float
) {
    Log.d("THEME", "Current screenWidthDp: $screenWidthDp | Density: $density")
    Log.d("THEME", "AspectRatio: $aspectRatio")
    Log.d(
        "THEME",
        "Real fontScale: ${LocalDensity.current.fontScale} | coerced: $coercedFontScale"
    )
    Log.d("THEME", "DimensionsScaleFactor: $dimensionsScaleFactor")
}
