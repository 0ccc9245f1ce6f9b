/*
 * Result of text analysis: the kept words plus a total token count.
 */
package com.dorsator.core.domain.model.training.personaltext

import com.dorsator.core.domain.model.training.Word

data class TextAnalysisResult(
    val words: List<Word>,
    val totalTokens: Int
) { val totalWords: Int get() = words.size }
