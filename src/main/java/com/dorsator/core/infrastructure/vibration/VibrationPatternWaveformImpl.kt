/*
 * Stepped vibration built from matched timing and amplitude arrays; the -1 repeat index makes it
 * play once without looping.
 */
package com.dorsator.core.infrastructure.vibration

import android.os.VibrationEffect

class VibrationPatternWaveformImpl(
    private val timings: LongArray,
    private val amplitudes: IntArray
): VibrationPattern {

    override fun toVibrationEffect(): VibrationEffect {
        return VibrationEffect.createWaveform(timings, amplitudes, -1)
    }
}
