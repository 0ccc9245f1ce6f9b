/*
 * Plays a preset vibration on the injected Vibrator. The intensity and the pattern family choose
 * an entry from VibrationConfigurations, which is converted to a VibrationEffect and passed to the
 * vibrator. Both public vibrate methods take this same path; vibrateOneShot also writes a debug
 * log line first.
 */
package com.dorsator.core.infrastructure.vibration

import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

class VibrationServiceImpl(
    private val vibrator: Vibrator
): VibrationService {


    override fun vibrationPresent(): Boolean {
        return vibrator.hasVibrator()
    }

    override fun vibrateOneShot(
        intensity: VibrationIntensity,
        useWaveform: Boolean
    ) {
        Log.d("[VibrationServiceImpl]", "**** vibrateOneShot con intensity $intensity")
        val vibrationPattern = getVibrationPattern(intensity, useWaveform)
        val vibrationEffect = vibrationPattern.toVibrationEffect()
        doVibrate(vibrationEffect)
    }

    override fun vibrateWithIntensity(intensity: VibrationIntensity, useWaveform: Boolean) {
        val vibrationPattern = getVibrationPattern(intensity, useWaveform)
        val vibrationEffect = vibrationPattern.toVibrationEffect()
        doVibrate(vibrationEffect)
    }

    private fun getVibrationPattern(vibrationIntensity: VibrationIntensity, useWaveform: Boolean): VibrationPattern {
        val vibrationPattern = if (useWaveform) {
            VibrationConfigurations.waveformIntensityMap[vibrationIntensity]
        } else {
            VibrationConfigurations.oneShotIntensityMap[vibrationIntensity]
        }

        // Both tables hold all five intensities, so this non-null assertion does not throw for any
        // enum value.
        return vibrationPattern!!
    }

    private fun doVibrate(vibrationEffect: VibrationEffect) {
        vibrator.vibrate(vibrationEffect)
    }

}
