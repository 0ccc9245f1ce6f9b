package com.dorsator.core.domain.model.training.personaltext

/**
 * The declaration order follows the flow described beside each stage.
 */
enum class PersonalTextRunState {
	EDITOR,
	PROCESSING,    // Processing text
	TONE_SELECT,   // Let user choose reading tone
	COUNTDOWN,     // countdown after tone select
	TEXT_READING,  // reading text
	RESULTS,
	ERROR
}
