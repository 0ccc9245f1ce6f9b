/*
 * Loads the tokenizer model for a language from the app's bundled assets.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

import android.content.Context
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

class TokenizeModelProviderImpl @Inject constructor(
    private val context: Context
) : TokenizerModelProvider {
    @Throws(IOException::class)
    override fun getModelInputStream(
        language: String
    ): InputStream = context.assets.open("opennl-models/$language-token.bin")
}
