/*
 * Abstracts where a per-language tokenizer model is read from; it is returned as a raw stream, and
 * reading it may throw IOException.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

import java.io.IOException
import java.io.InputStream

interface TokenizerModelProvider {
    @Throws(IOException::class)
    fun getModelInputStream(language: String): InputStream
}
