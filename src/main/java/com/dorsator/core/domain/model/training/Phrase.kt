package com.dorsator.core.domain.model.training

import com.dorsator.core.domain.model.beat.BeatIntensity

data class Phrase(
    val id: String,
    val challengeIdentifier: String,
    val fullText: String? = null,
    val tokens: MutableList<Token>,
    val audioPath: String? = null,
    val score: PhraseScore? = null
) {
    /**
     * Text representation of the phrase, using the full text if available otherwise
     * joining the tokens list.
     */
    override fun toString(): String {
        // Prefer showing the full text if it's available
        return if (fullText.isNullOrBlank()) {
            tokens.joinToString("")
        } else {
            fullText
        }
    }

    /**
     * Gets the first N words from the full text, joined by hyphens.
     */
    fun getFirstWords(count: Int): String {
        // Splits on single spaces only, so "a  b" with count 2 gives "a-"; null text gives an
        // empty string.
        return fullText?.split(" ")
            ?.take(count)
            ?.joinToString("-")
            ?: ""
    }

    fun hasReferenceAudio(): Boolean {
        return audioPath != null
    }

    /**
     * Index must be within 0..tokens.size, or add throws IndexOutOfBoundsException.
     */
    fun addBlankToken(index: Int, intensity: BeatIntensity) {
        tokens.add(index, Token("", TokenType.BLANK, intensity))
    }

    companion object {
        /**
         * Built anew on each access, so its mutable token list is never shared.
         */
        val empty: Phrase
            get() = Phrase(
                id = "",
                challengeIdentifier = "",
                fullText = null,
                tokens = mutableListOf(),
                audioPath = null,
                score = null
            )
    }
}
