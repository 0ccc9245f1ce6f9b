/*
 * Value type holding two Ints, word and line, compared by value as a data class.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

data class WordLine(
    val word: Int,
    val line: Int
)
