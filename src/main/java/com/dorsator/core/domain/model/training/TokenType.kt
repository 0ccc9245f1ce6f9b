/*
 * Lists the kinds of token, each paired with an integer code used for conversion.
 */
package com.dorsator.core.domain.model.training

enum class TokenType(val type: Int) {
    SPACE(0),
    SYLLABLE(1),
    PUNCTUATION(2),
    WORD_FIRST_SYLLABLE(3),
    BLANK(4),
    PARAGRAPH_BREAK(5);

    companion object {
        /**
         * Finds a kind by its integer code; any code outside 0..5 throws IllegalArgumentException.
         */
        fun fromType(type: Int): TokenType {
            return entries.find { it.type == type }
                ?: throw IllegalArgumentException("Invalid token type: $type")
        }
    }
}
