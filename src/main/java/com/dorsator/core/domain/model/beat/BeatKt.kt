/*
 * Defines the one-to-one table from beat intensity to vibration level that Beat reads.
 */
@file:JvmName("BeatKt")

package com.dorsator.core.domain.model.beat

import com.dorsator.core.infrastructure.vibration.VibrationIntensity

/**
 * Every BeatIntensity has an entry here, so Beat's REGULAR fallback is not reached. MEDIUM itself
 * maps to REGULAR.
 */
val intensityToPattern = mapOf(
    BeatIntensity.VERY_SOFT to VibrationIntensity.VERY_LOW,
    BeatIntensity.SOFT to VibrationIntensity.LOW,
    BeatIntensity.MEDIUM to VibrationIntensity.REGULAR,
    BeatIntensity.STRONG to VibrationIntensity.HARD,
    BeatIntensity.VERY_STRONG to VibrationIntensity.VERY_HARD,
)
