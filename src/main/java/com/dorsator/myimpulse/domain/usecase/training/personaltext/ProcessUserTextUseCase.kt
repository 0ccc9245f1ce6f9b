/*
 * Checks the user's text length, then delegates splitting it into words to the text processor.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext

import com.dorsator.core.domain.model.training.personaltext.TextAnalysisResult
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TextProcessor
import javax.inject.Inject

class ProcessUserTextUseCase @Inject constructor(private val textProcessor: TextProcessor)
{
    operator fun invoke(text: String): Result<TextAnalysisResult> {
        // Exactly 3000 characters still passes. An over-long text throws at once instead of coming
        // back as a failed Result, so callers must catch it.
        if (text.length > 3000) {
            throw IllegalArgumentException("Text cannot have more than 3000 characters")
        }

        return textProcessor.splitIntoWords(text)
    }
}
