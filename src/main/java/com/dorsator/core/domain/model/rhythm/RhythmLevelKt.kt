/*
 * Extension helpers that turn a rhythm level into a display rank and into a beat interval.
 */
@file:JvmName("RhythmLevelKt")

package com.dorsator.core.domain.model.rhythm

/**
 * Ranks the levels 1 to 8, from slowest to fastest.
 */
fun RhythmLevel.getString(): String {
    return when (this) {
        RhythmLevel.VERY_SLOW -> "1"
        RhythmLevel.SLOW -> "2"
        RhythmLevel.MODERATELY_SLOW -> "3"
        RhythmLevel.MEDIUM -> "4"
        RhythmLevel.MODERATELY_FAST -> "5"
        RhythmLevel.FAST -> "6"
        RhythmLevel.VERY_FAST -> "7"
        RhythmLevel.EXTREMELY_FAST -> "8"
    }
}

// Interval between two beats in milliseconds
fun RhythmLevel.toMs(): Long {
    // Integer division truncates, so 70 bpm gives 857 ms rather than 857.14.
    return 60_000L / bpm
}
