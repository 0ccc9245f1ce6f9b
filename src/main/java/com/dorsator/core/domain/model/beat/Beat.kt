/*
 * Wraps a beat intensity and maps it to a vibration level, falling back to REGULAR.
 */
package com.dorsator.core.domain.model.beat

import com.dorsator.core.infrastructure.vibration.VibrationIntensity

data class Beat(val intensity: BeatIntensity) {
    val vibrationIntensity: VibrationIntensity
        get() = intensityToPattern[intensity] ?: VibrationIntensity.REGULAR
}
