/*
 * One saved answer, stored as the question text and the chosen option's text.
 */
package com.dorsator.core.domain.model.profile

import androidx.annotation.Keep

@Keep
data class UserQuestionResponse(
    val questionText: String,
    val selectedOptionText: String
)
