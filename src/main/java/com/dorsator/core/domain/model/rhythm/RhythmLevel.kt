/*
 * Tempo levels from 40 to 110 bpm, in steps of 10.
 */
package com.dorsator.core.domain.model.rhythm

enum class RhythmLevel(val bpm: Int) {
    VERY_SLOW(40),
    SLOW(50),
    MODERATELY_SLOW(60),
    MEDIUM(70),
    MODERATELY_FAST(80),
    FAST(90),
    VERY_FAST(100),
    EXTREMELY_FAST(110),;

    companion object {
        /**
         * Only exact matches resolve. For example, 65 throws IllegalArgumentException.
         */
        fun fromBpm(bpm: Int): RhythmLevel = entries.firstOrNull { it.bpm == bpm }
            ?: throw IllegalArgumentException("Invalid beat bpm: ${bpm}")
    }
}
