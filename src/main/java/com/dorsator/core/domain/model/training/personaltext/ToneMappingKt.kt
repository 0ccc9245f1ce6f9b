@file:JvmName("ToneMappingKt")

package com.dorsator.core.domain.model.training.personaltext

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmLevel

/**
 * Tone mapping that defines beat intensity and rhythm level for each tone.
 */
val toneMapping = mapOf(
	TextReadingTone.EMOTIVE to ToneMapping(
		tone = TextReadingTone.EMOTIVE,
		beatIntensity = BeatIntensity.SOFT,
		rhythmLevel = RhythmLevel.SLOW
	),
	TextReadingTone.INFORMATIVE to ToneMapping(
		tone = TextReadingTone.INFORMATIVE,
		beatIntensity = BeatIntensity.MEDIUM,
		rhythmLevel = RhythmLevel.MEDIUM
	),
	TextReadingTone.PERSUASIVE to ToneMapping(
		tone = TextReadingTone.PERSUASIVE,
		beatIntensity = BeatIntensity.VERY_STRONG,
		rhythmLevel = RhythmLevel.FAST
	)
)
