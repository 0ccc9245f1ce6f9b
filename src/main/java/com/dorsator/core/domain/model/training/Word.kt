package com.dorsator.core.domain.model.training

/**
 * Represents a WORD made up of tokens
 * */
data class Word(
    val tokens: List<Token>
) {
    /**
     * Joins token contents directly, with no separator between them.
     */
    override fun toString(): String {
        return tokens.joinToString("")
    }

    companion object {
        val empty: Word
            get() = Word(tokens = emptyList())
    }
}
