/*
 * Fixed lookup tables that map every VibrationIntensity value both to a waveform pattern and to a
 * one-shot pattern.
 */
package com.dorsator.core.infrastructure.vibration

object VibrationConfigurations {

    /**
     * Timings are milliseconds and amplitudes run 0–255, paired by index, so both arrays in an
     * entry must match in length; LOW, for example, is 50 ms at 100, then 50 ms off, then 100 ms
     * at 100.
     */
    val waveformIntensityMap: Map<VibrationIntensity, VibrationPattern> = mapOf(
        VibrationIntensity.VERY_LOW to VibrationPatternWaveformImpl(longArrayOf(25, 50), intArrayOf(10, 50)),
        VibrationIntensity.LOW      to VibrationPatternWaveformImpl(longArrayOf(50, 50, 100), intArrayOf(100, 0, 100)),
        VibrationIntensity.REGULAR   to VibrationPatternWaveformImpl(longArrayOf(100, 50, 50), intArrayOf(150, 10, 150)),
        VibrationIntensity.HARD      to VibrationPatternWaveformImpl(longArrayOf(100, 50, 100, 50), intArrayOf(200, 70, 200, 150)),
        VibrationIntensity.VERY_HARD to VibrationPatternWaveformImpl(longArrayOf(100, 50, 100, 50, 100), intArrayOf(255, 20, 255, 20, 200)),
    )

    /**
     * Each entry is a duration in milliseconds followed by an amplitude; VERY_LOW is one 80 ms
     * pulse at amplitude 140, rising to 250 ms at 255 for VERY_HARD.
     */
    val oneShotIntensityMap: Map<VibrationIntensity, VibrationPattern> = mapOf(
        VibrationIntensity.VERY_LOW to VibrationPatternOneShotImpl(80, 140),
        VibrationIntensity.LOW      to VibrationPatternOneShotImpl(100, 170),
        VibrationIntensity.REGULAR  to VibrationPatternOneShotImpl(150, 200),
        VibrationIntensity.HARD     to VibrationPatternOneShotImpl(200, 230),
        VibrationIntensity.VERY_HARD to VibrationPatternOneShotImpl(250, 255),
    )

}
