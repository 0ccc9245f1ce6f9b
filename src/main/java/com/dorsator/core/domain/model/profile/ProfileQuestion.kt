/*
 * A profile question with its category and the answer options it offers.
 */
package com.dorsator.core.domain.model.profile

data class ProfileQuestion(
    val id: String,
    var type: ProfileQuestionType,
    val text: String,
    val options: List<ProfileAnswerOption>,
)
