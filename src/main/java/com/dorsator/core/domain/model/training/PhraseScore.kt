/*
 * Grades a phrase as BAD, OK or GOOD, paired with the integers 0 to 2.
 */
package com.dorsator.core.domain.model.training

enum class PhraseScore(val value: Int) {
    BAD(0),
    OK(1),
    GOOD(2);

    companion object {
        /**
         * Reverse lookup by integer; any value outside 0..2, such as 3, throws
         * IllegalArgumentException.
         */
        fun fromValue(value: Int): PhraseScore {
            return entries.find { it.value == value }
                ?: throw IllegalArgumentException("Invalid value: $value")
        }
    }
}
