/*
 * Models one token of a phrase; toString returns only its content, so joining a token list
 * rebuilds the text.
 */
package com.dorsator.core.domain.model.training

import com.dorsator.core.domain.model.beat.BeatIntensity

/**
 * Represents a token of the phrase
 * */
data class Token(
    val content: String,
    val type: TokenType,
    val intensity: BeatIntensity,
    val beats: Int = 1
) {
    override fun toString(): String {
        return content
    }

    companion object {
        /**
         * Builds a SYLLABLE token with MEDIUM intensity and the default single beat.
         */
        fun syllable(syllable: String): Token {
            return Token(syllable, TokenType.SYLLABLE, BeatIntensity.MEDIUM)
        }
    }
}
