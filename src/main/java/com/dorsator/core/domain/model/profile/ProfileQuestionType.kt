/*
 * Question categories; asString returns the constant's declared name unchanged.
 */
package com.dorsator.core.domain.model.profile

enum class ProfileQuestionType {
    REASON, SPEECH_DIFFICULTY, COMMUNICATION_IMPACT, GOAL;
    fun asString(): String = name
}
