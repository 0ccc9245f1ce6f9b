/*
 * Gives each intensity a one-based display label, so VERY_SOFT (0) shows as "1".
 */
@file:JvmName("BeatIntensityKt")

package com.dorsator.core.domain.model.beat

fun BeatIntensity.getString(): String {
    return when (this) {
        BeatIntensity.VERY_SOFT -> 1
        BeatIntensity.SOFT -> 2
        BeatIntensity.MEDIUM -> 3
        BeatIntensity.STRONG -> 4
        BeatIntensity.VERY_STRONG -> 5
    }.toString()
}
