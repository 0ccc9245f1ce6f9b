/*
 * Defines a palette of Compose colors grouped into families of numbered shades: five shades each
 * for neutral, assistancePrimary, syllablePrimary, pitchPrimary and personalTextPrimary, and two
 * each for success, warning and error. The file holds only this one value type and no logic.
 */
package com.dorsator.myimpulse.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Every one of the 31 shades defaults to Color.Unspecified, Compose's marker for no color set, so
 * a caller passes only the shades it needs. As a data class it gets value equality and copy(), so
 * a variant palette can override a few shades and keep the rest.
 */
data class ImpulseColorStyles(
    val neutral100: Color = Color.Unspecified,
    val neutral200: Color = Color.Unspecified,
    val neutral300: Color = Color.Unspecified,
    val neutral400: Color = Color.Unspecified,
    val neutral500: Color = Color.Unspecified,
    val assistancePrimary100: Color = Color.Unspecified,
    val assistancePrimary200: Color = Color.Unspecified,
    val assistancePrimary300: Color = Color.Unspecified,
    val assistancePrimary400: Color = Color.Unspecified,
    val assistancePrimary500: Color = Color.Unspecified,
    val syllablePrimary100: Color = Color.Unspecified,
    val syllablePrimary200: Color = Color.Unspecified,
    val syllablePrimary300: Color = Color.Unspecified,
    val syllablePrimary400: Color = Color.Unspecified,
    val syllablePrimary500: Color = Color.Unspecified,
    val pitchPrimary100: Color = Color.Unspecified,
    val pitchPrimary200: Color = Color.Unspecified,
    val pitchPrimary300: Color = Color.Unspecified,
    val pitchPrimary400: Color = Color.Unspecified,
    val pitchPrimary500: Color = Color.Unspecified,
    val personalTextPrimary100: Color = Color.Unspecified,
    val personalTextPrimary200: Color = Color.Unspecified,
    val personalTextPrimary300: Color = Color.Unspecified,
    val personalTextPrimary400: Color = Color.Unspecified,
    val personalTextPrimary500: Color = Color.Unspecified,
    val success100: Color = Color.Unspecified,
    val success200: Color = Color.Unspecified,
    val warning100: Color = Color.Unspecified,
    val warning200: Color = Color.Unspecified,
    val error100: Color = Color.Unspecified,
    val error200: Color = Color.Unspecified
)
