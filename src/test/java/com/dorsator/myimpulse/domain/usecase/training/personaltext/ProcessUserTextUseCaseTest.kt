/*
 * Runs ProcessUserTextUseCase over the real SpanishTextProcessor and the tokenizer model that
 * TokenizeModelProviderImpl loads from the Robolectric application. Each test checks one rule: the
 * length limit, the exact tokens with their types, intensities and beats, paragraph breaks from
 * mixed line endings, and case-independent syllable splits.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext

import android.app.Application
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.training.TokenType
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.SpanishTextProcessor
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TokenizeModelProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The use case as PersonalTextTrainingModule joins it: SpanishTextProcessor over the tokenizer
 * model in the app's assets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessUserTextUseCaseTest {

    /**
     * Robolectric's application supplies the context the model provider loads its assets through.
     */
    private val useCase = ProcessUserTextUseCase(
        SpanishTextProcessor(TokenizeModelProviderImpl(RuntimeEnvironment.getApplication()))
    )

    /**
     * Flattens every word's tokens into "content type intensity beats", with newlines escaped so
     * each expected entry stays on one line.
     */
    private fun describe(text: String): List<String> =
        useCase(text).getOrThrow().words.flatMap { word ->
            word.tokens.map { "${it.content.replace("\n", "\\n")} ${it.type} ${it.intensity} ${it.beats}" }
        }

    @Test
    fun `a text over 3000 characters is refused`() {
        // 3001 is one character over the limit; the use case throws on the call rather than
        // returning a failed Result.
        assertThrows(IllegalArgumentException::class.java) { useCase("a".repeat(3001)) }
    }

    @Test
    fun `a short text gives the tokens, intensities and beats of the rules`() {
        val result = useCase("Hola, Ana.\n¡Qué bien! ¿Vienes hoy? Adiós.").getOrThrow()
        // 14 tokens are the 14 entries listed below. Punctuation counts among the 10 words: seven
        // words plus the comma, ".\n" and the final ".".
        assertEquals(14, result.totalTokens)
        assertEquals(10, result.totalWords)
        // Expected: ¡, ¿ and closing marks stay on their syllable, and the comma, the final period
        // and the paragraph break take 1, 2 and 3 beats.
        assertEquals(
            listOf(
                "Ho SYLLABLE SOFT 1", "la SYLLABLE SOFT 1",
                ", PUNCTUATION VERY_SOFT 1",
                "A SYLLABLE SOFT 1", "na SYLLABLE SOFT 1",
                ".\\n PARAGRAPH_BREAK VERY_SOFT 3",
                "¡Qué SYLLABLE STRONG 1",
                "bien! SYLLABLE STRONG 1",
                "¿Vie SYLLABLE STRONG 1", "nes SYLLABLE SOFT 1",
                "hoy? SYLLABLE STRONG 1",
                "A SYLLABLE SOFT 1", "diós SYLLABLE SOFT 1",
                ". PUNCTUATION VERY_SOFT 2",
            ),
            describe("Hola, Ana.\n¡Qué bien! ¿Vienes hoy? Adiós.")
        )
    }

    @Test
    fun `a paragraph ending as a doc file ends it is still a paragraph break`() {
        // "\r\n\n" still yields one paragraph break, not one per line ending.
        val tokens = useCase("Hola, Ana.\r\n\nAdiós.").getOrThrow().words.flatMap { it.tokens }
        assertEquals(1, tokens.count { it.type == TokenType.PARAGRAPH_BREAK })
        assertEquals(BeatIntensity.VERY_SOFT, tokens.first { it.type == TokenType.PARAGRAPH_BREAK }.intensity)
    }

    @Test
    fun `capitalised words split as lower-case ones do`() {
        // Upper-case tokens are lowercased so only the split positions are compared with the
        // lower-case text.
        val upper = useCase("Quiero el CARRO.").getOrThrow().words.map { w -> w.tokens.map { it.content.lowercase() } }
        val lower = useCase("quiero el carro.").getOrThrow().words.map { w -> w.tokens.map { it.content } }
        assertEquals(lower, upper)
        // The first word "quiero" splits as quie + ro.
        assertEquals(listOf("quie", "ro"), lower.first())
    }
}
