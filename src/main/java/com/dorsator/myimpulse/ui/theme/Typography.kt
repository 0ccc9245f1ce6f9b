/*
 * Builds the app's text styles from one base table at several screen scales. impulseTypography
 * multiplies every font size and line height by a factor. The public sets are the compact base at
 * 1f plus one set per scale constant. The body and bodySmall styles use the platform default
 * family rather than either font declared here.
 */
package com.dorsator.myimpulse.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private val sans = FontFamily(Fonts.RobotoBold)
private val serif = FontFamily(Fonts.LibreCaslonRegular)

/**
 * Sizes are those of the compact set times factor. Headings, labels and numbers use the sans font,
 * running text the serif one.
 */
private fun impulseTypography(factor: Float) = ImpulseTypography(
    h1 = TextStyle(fontFamily = sans, fontWeight = FontWeight.Bold, fontSize = (32 * factor).sp, lineHeight = (38 * factor).sp),
    h2 = TextStyle(fontFamily = sans, fontWeight = FontWeight.Bold, fontSize = (26 * factor).sp, lineHeight = (32 * factor).sp),
    h3 = TextStyle(fontFamily = sans, fontWeight = FontWeight.Bold, fontSize = (22 * factor).sp, lineHeight = (28 * factor).sp),
    body = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Medium, fontSize = (18 * factor).sp, lineHeight = (24 * factor).sp),
    bodySmall = TextStyle(fontFamily = FontFamily.Default, fontSize = (14 * factor).sp, lineHeight = (20 * factor).sp),
    bodySerif = TextStyle(fontFamily = serif, fontSize = (18 * factor).sp, lineHeight = (26 * factor).sp),
    label = TextStyle(fontFamily = sans, fontWeight = FontWeight.Bold, fontSize = (18 * factor).sp, lineHeight = (24 * factor).sp),
    labelSmall = TextStyle(fontFamily = sans, fontWeight = FontWeight.Bold, fontSize = (14 * factor).sp, lineHeight = (18 * factor).sp),
    labelSerif = TextStyle(fontFamily = serif, fontSize = (16 * factor).sp, lineHeight = (22 * factor).sp),
    phrase = TextStyle(fontFamily = serif, fontSize = (28 * factor).sp, lineHeight = (34 * factor).sp),
    syllableOff = TextStyle(fontFamily = serif, fontSize = (28 * factor).sp, lineHeight = (34 * factor).sp),
    syllableOn = TextStyle(fontFamily = sans, fontWeight = FontWeight.Bold, fontSize = (28 * factor).sp, lineHeight = (34 * factor).sp),
    number = TextStyle(fontFamily = sans, fontWeight = FontWeight.Bold, fontSize = (96 * factor).sp, lineHeight = (104 * factor).sp),
)

/**
 * A factor of 1f keeps the table's sizes, so h1 is 32 sp on a 38 sp line.
 */
val compactTypography = impulseTypography(1f)

// Text is not halved with the dimensions on the smallest screens: it shrinks only as far as the
// compact-medium set, so it stays readable.
val compactSmallTypography = impulseTypography(COMPACT_MEDIUM_SCALE_FACTOR)
/**
 * Built with the same factor as compactSmallTypography, so the two sets hold equal styles.
 */
val compactMediumTypography = impulseTypography(COMPACT_MEDIUM_SCALE_FACTOR)
/**
 * With factor f each size becomes (base × f).sp. For a factor of 1.5, h1 would be 48 sp on a 57 sp
 * line and body 27 sp on 36 sp.
 */
val mediumTypography = impulseTypography(MEDIUM_SCALE_FACTOR)
val expandedTypography = impulseTypography(EXPANDED_SCALE_FACTOR)
