package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

interface TextProcessor {
    /**
     * Failures come back inside the Result instead of being thrown.
     */
    fun splitIntoWords(text: String): Result<List<String>>
}
