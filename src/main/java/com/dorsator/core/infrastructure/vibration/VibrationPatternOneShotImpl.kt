/*
 * Single vibration pulse of a fixed length in milliseconds at one amplitude, built through
 * VibrationEffect.createOneShot.
 */
package com.dorsator.core.infrastructure.vibration

import android.os.VibrationEffect

class VibrationPatternOneShotImpl(
    private val milliseconds: Long,
    private val amplitude: Int
): VibrationPattern {

    override fun toVibrationEffect(): VibrationEffect {
        return VibrationEffect.createOneShot(milliseconds, amplitude)
    }
}
