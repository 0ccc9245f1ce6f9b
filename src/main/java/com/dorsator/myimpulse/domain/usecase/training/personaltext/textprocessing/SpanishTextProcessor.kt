/*
 * Turns a Spanish text into words made of per-syllable tokens, each with a type, an intensity and
 * a beat count. splitIntoWords first swaps special-token texts for placeholders and tokenizes with
 * an OpenNLP model. It then glues opening and closing question and exclamation marks onto their
 * words and hands each word to SpanishSyllabifier, building one Token per syllable. Any exception
 * along the way is returned as a failed Result instead of being thrown.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.training.Token
import com.dorsator.core.domain.model.training.TokenType
import com.dorsator.core.domain.model.training.Word
import com.dorsator.core.domain.model.training.personaltext.TextAnalysisResult

import javax.inject.Inject

import opennlp.tools.tokenize.TokenizerME
import opennlp.tools.tokenize.TokenizerModel

class SpanishTextProcessor @Inject constructor(
    private val tokenizerModelProvider: TokenizerModelProvider
) : TextProcessor {

    override fun splitIntoWords(text: String): Result<TextAnalysisResult> {
        return try {
            val preparedText = prepareText(text)
            val rawWords = extractWords(preparedText)

            // Stays set from an opening "¡" until a syllable containing "!"
            var inExclamation = false
            // Sum of the token counts of all words, reported alongside them.
            var totalTokens = 0

            // The syllabifier keeps its state in shared fields, so each word is split completely
            // before the next one starts.
            val words = rawWords.map { palabra ->
                val syllables = SpanishSyllabifier
                    .splitIntoSyllables(palabra)

                val tokens: List<Token> = syllables.map { silaba ->
                    val isQuestion = silaba.contains("¿") || silaba.contains("?")
                    inExclamation = inExclamation || silaba.contains("¡")

                    // The flag is raised before the token is built and cleared after it, so both
                    // the syllable holding ¡ and the one holding ! are strong.
                    val token = createTokenFor(silaba, isQuestion || inExclamation)

                    if (silaba.contains("!")) {
                        inExclamation = false
                    }

                    token
                }

                totalTokens += tokens.size
                Word(tokens)
            }

            Result.success(
                TextAnalysisResult(
                    words,
                    totalTokens
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Pads each placeholder with spaces so the tokenizer keeps it as a token of its own, which the
     * syllabifier then passes through whole.
     */
    private fun prepareText(text: String): String {
        // Text taken from a .doc ends its paragraphs with "\r\n", which the ".\n" of DOT_BREAK would
        // never match.
        var result = text.replace("\r\n", "\n")

        SpecialTokens.tokens.forEach { specialToken ->
            result = result.replace(
                specialToken.originalText,
                " ${specialToken.placeholder} "
            )
        }

        return result
    }

    private fun extractWords(text: String): List<String> {
        // The model is read again on every call; use closes the stream once the model is built.
        val model = tokenizerModelProvider.getModelInputStream("es").use { TokenizerModel(it) }
        val tokenizer = TokenizerME(model)
        val tokens = tokenizer.tokenize(text)

        val words = mutableListOf<String>()
        var i = 0

        // ¡ and ¿ join the token after them, and ! and ? join the word before them, so the tokens
        // ¡, Hola, ! become the single word ¡Hola!. A mark with nothing to join stays a word on
        // its own.
        while (i < tokens.size) {
            when (tokens[i]) {
                "¡", "¿" -> {
                    if (i + 1 < tokens.size) {
                        words.add(tokens[i] + tokens[i + 1])
                        i++
                    } else {
                        words.add(tokens[i])
                    }
                }
                "!", "?" -> {
                    if (words.isNotEmpty()) {
                        val lastIndex = words.size - 1
                        words[lastIndex] = words[lastIndex] + tokens[i]
                    } else {
                        words.add(tokens[i])
                    }
                }
                else -> words.add(tokens[i])
            }
            i++
        }

        return words
    }

    private fun createTokenFor(
        syllableText: String,
        isSpecialState: Boolean
    ): Token {
        val tokenType  = tokenTypeFor(syllableText)
        val content    = adaptContent(syllableText)
        val intensity  = calculateIntensity(tokenType, isSpecialState)
        val beatsCount = calculateBeats(tokenType, content)

        return Token(content, tokenType, intensity, beatsCount)
    }

    /**
     * Maps a placeholder back to the text it replaced, so the token shows the original.
     */
    private fun adaptContent(syllableText: String): String =
        SpecialTokens.tokens
            .find { it.placeholder == syllableText }
            ?.originalText ?: syllableText

    /**
     * Special tokens bring their own type; other text is punctuation only when it is exactly one
     * of , ; . or :, so a syllable that merely contains a mark stays a syllable.
     */
    private fun tokenTypeFor(syllable: String): TokenType =
        SpecialTokens.tokens
            .find { it.placeholder == syllable }
            ?.tokenType
            ?: when (syllable) {
                ","       , ";" -> TokenType.PUNCTUATION
                "."                                               -> TokenType.PUNCTUATION
                ":"                                               -> TokenType.PUNCTUATION
                else                                              -> TokenType.SYLLABLE
            }

    private fun calculateIntensity(
        tokenType: TokenType,
        isSpecialState: Boolean
    ): BeatIntensity = when {
        // Checked before the special state, so punctuation inside an exclamation stays very soft.
        tokenType == TokenType.PUNCTUATION    -> BeatIntensity.VERY_SOFT
        tokenType == TokenType.PARAGRAPH_BREAK -> BeatIntensity.VERY_SOFT
        isSpecialState                        -> BeatIntensity.STRONG
        else                                  -> BeatIntensity.SOFT
    }

    private fun calculateBeats(
        tokenType: TokenType,
        content: String
    ): Int = when (tokenType) {
        // A comma gets 1 beat, a full stop, colon or semicolon 2, and a paragraph break 3.
        TokenType.PUNCTUATION    -> if (content == "." || content == ":" || content == ";") 2 else 1
        TokenType.PARAGRAPH_BREAK -> 3
        else                     -> 1
    }

}
