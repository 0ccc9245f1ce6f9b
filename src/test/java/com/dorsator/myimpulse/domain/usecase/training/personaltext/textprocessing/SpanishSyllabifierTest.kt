/*
 * Checks SpanishSyllabifier.splitIntoSyllables on plain words, on a double consonant kept
 * together, and on capitalised input, whose splits match the lower-case ones and keep the original
 * case.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

import org.junit.Assert.assertEquals
import org.junit.Test

class SpanishSyllabifierTest {

    private fun split(word: String) = SpanishSyllabifier.splitIntoSyllables(word)

    @Test
    fun splitsWordsIntoSpanishSyllables() {
        assertEquals(listOf("pa", "la", "bra"), split("palabra"))
        assertEquals(listOf("co", "he", "te"), split("cohete"))
        assertEquals(listOf("ca", "rro"), split("carro"))
    }

    @Test
    fun splitsCapitalisedWordsAsLowerCaseOnes() {
        assertEquals(listOf("Quie", "ro"), split("Quiero"))
        assertEquals(listOf("CA", "RRO"), split("CARRO"))
    }
}
