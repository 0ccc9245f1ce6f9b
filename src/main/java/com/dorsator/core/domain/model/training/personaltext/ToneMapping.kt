package com.dorsator.core.domain.model.training.personaltext

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmLevel

/**
 * Represents the mapping between a reading tone and its associated beat/rhythm patterns.
 */
data class ToneMapping(
	val tone: TextReadingTone,
	val beatIntensity: BeatIntensity,
	val rhythmLevel: RhythmLevel
)
