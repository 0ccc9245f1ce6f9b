/*
 * Picks the left and right button colors for an activity from the current theme's palette. Only
 * four activities are supported; any other ActivityName makes either branch throw
 * IllegalArgumentException, so callers must filter before calling. It has to run during
 * composition, because ImpulseTheme.colors reads a composition local.
 */
package com.dorsator.myimpulse.ui

import androidx.compose.runtime.Composable
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Each call reads the colors again, so the result follows whichever palette is provided above the
 * caller.
 */
@Composable
fun getColorSchemesForActivity(activityName: ActivityName): ButtonColorSchemes {
    return ButtonColorSchemes(
        leftButtonScheme = when (activityName) {
            // In every supported activity the left button shows shade 100 when idle and shade 200
            // when pressed.
            ActivityName.ASSISTANCE -> ButtonColorScheme(
                defaultColor = ImpulseTheme.colors.assistancePrimary100,
                pressedColor = ImpulseTheme.colors.assistancePrimary200
            )

            ActivityName.TRAINING_SYLLABLE -> ButtonColorScheme(
                defaultColor = ImpulseTheme.colors.syllablePrimary100,
                pressedColor = ImpulseTheme.colors.syllablePrimary200
            )

            ActivityName.TRAINING_PITCH -> ButtonColorScheme(
                defaultColor = ImpulseTheme.colors.pitchPrimary100,
                pressedColor = ImpulseTheme.colors.pitchPrimary200
            )

            ActivityName.TRAINING_PERSONAL_TEXT -> ButtonColorScheme(
                defaultColor = ImpulseTheme.colors.personalTextPrimary100,
                pressedColor = ImpulseTheme.colors.personalTextPrimary200
            )

            else -> throw IllegalArgumentException("Unsupported activity name")
        },
        rightButtonScheme = when (activityName) {
            // Syllable, pitch and personal text give the right button shade 300 when idle and
            // shade 100 when pressed, which is the left button's idle color. Assistance uses
            // shades 300 and 400 instead.
            ActivityName.ASSISTANCE -> ButtonColorScheme(
                defaultColor = ImpulseTheme.colors.assistancePrimary300,
                pressedColor = ImpulseTheme.colors.assistancePrimary400
            )

            ActivityName.TRAINING_SYLLABLE -> ButtonColorScheme(
                defaultColor = ImpulseTheme.colors.syllablePrimary300,
                pressedColor = ImpulseTheme.colors.syllablePrimary100
            )

            ActivityName.TRAINING_PITCH -> ButtonColorScheme(
                defaultColor = ImpulseTheme.colors.pitchPrimary300,
                pressedColor = ImpulseTheme.colors.pitchPrimary100
            )

            ActivityName.TRAINING_PERSONAL_TEXT -> ButtonColorScheme(
                defaultColor = ImpulseTheme.colors.personalTextPrimary300,
                pressedColor = ImpulseTheme.colors.personalTextPrimary100
            )

            else -> throw IllegalArgumentException("Unsupported activity name")
        }
    )
}
