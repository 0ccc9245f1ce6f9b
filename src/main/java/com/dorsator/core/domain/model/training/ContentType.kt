/*
 * Kinds of challenge content, each with an integer code. fromValue maps a code back and throws on
 * unknown codes such as 3.
 */
package com.dorsator.core.domain.model.training

enum class ContentType(val value: Int) {
    WORD(0),
    PHRASE(1),
    SOUND(2);

    companion object {
        fun fromValue(value: Int): ContentType = entries.firstOrNull { it.value == value }
            ?: throw IllegalArgumentException("Invalid value: $value")
    }
}
