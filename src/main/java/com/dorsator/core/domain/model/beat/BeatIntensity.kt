/*
 * Five ordered beat strengths numbered 0 to 4, with lookup by number and clamped stepping.
 */
package com.dorsator.core.domain.model.beat

enum class BeatIntensity(val intensity: Int) {
    VERY_SOFT(0),
    SOFT(1),
    MEDIUM(2),
    STRONG(3),
    VERY_STRONG(4);

    companion object {
        /**
         * Throws for any number outside 0..4.
         */
        fun fromIntensity(intensity: Int): BeatIntensity {
            return entries.find { it.intensity == intensity }
                ?: throw IllegalArgumentException("Invalid beat intensity: $intensity")
        }
    }

    /**
     * Clamps before the lookup, so it never throws. For example, STRONG adjusted by +5 gives 8,
     * which clamps to 4 (VERY_STRONG).
     */
    fun adjustBy(delta: Int): BeatIntensity {
        val newIntensity = intensity.plus(delta).coerceIn(VERY_SOFT.intensity..VERY_STRONG.intensity)
        return fromIntensity(newIntensity)
    }
}
