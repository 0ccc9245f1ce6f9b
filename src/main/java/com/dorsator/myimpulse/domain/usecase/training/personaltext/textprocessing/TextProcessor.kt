/*
 * Declares splitting text into words, with the analysis or the failure wrapped in a Result.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

import com.dorsator.core.domain.model.training.personaltext.TextAnalysisResult

interface TextProcessor {
    fun splitIntoWords(text: String): Result<TextAnalysisResult>
}
