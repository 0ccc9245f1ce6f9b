/*
 * Vibration contract; the two vibrate calls differ only in whether a waveform or one-shot pattern
 * is used by default.
 */
package com.dorsator.core.infrastructure.vibration

interface VibrationService {
    fun vibrationPresent(): Boolean
    fun vibrateWithIntensity(intensity: VibrationIntensity, useWaveform: Boolean = true)
    fun vibrateOneShot(intensity: VibrationIntensity, useWaveform: Boolean = false)
}
