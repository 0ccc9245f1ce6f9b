/*
 * Turns beats into vibrations by converting the beat intensity to a vibration level and handing
 * that level to the vibration service.
 */
package com.dorsator.core.domain.model.beat

import com.dorsator.core.infrastructure.vibration.VibrationService

class BeatDirector(
    private val vibrationService: VibrationService,
) {
    /**
     * The useWaveform flag is passed unchanged to the one-shot call.
     */
    fun playBeat(
        beat: Beat,
        useWaveform: Boolean = false,
    ) {
        vibrationService.vibrateOneShot(beat.vibrationIntensity, useWaveform)
    }

    /**
     * Builds a Beat only to reuse its mapping from intensity to vibration level.
     */
    fun playWithIntensity(intensity: BeatIntensity) {
        val beat = Beat(intensity)
        vibrationService.vibrateWithIntensity(beat.vibrationIntensity)
    }
}
