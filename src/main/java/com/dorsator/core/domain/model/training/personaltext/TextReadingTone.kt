package com.dorsator.core.domain.model.training.personaltext

/**
 * Tone selection for text reading mode.
 */
enum class TextReadingTone {
	/**
	 * toneMapping has an entry for each of these three tones.
	 */
	EMOTIVE,         // Calm, flowing
	INFORMATIVE,     // Measured
	PERSUASIVE       // Impactful
}
