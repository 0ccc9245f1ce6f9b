/*
 * Phases a challenge run can be in, from intro to final score.
 */
package com.dorsator.core.domain.model.training

enum class ChallengeRunState {
    INTRO,
    PHRASE_PRESENTATION,
    COUNTDOWN,
    CHALLENGE_PHRASE_READING,
    CHALLENGE_SCORE,
    CHALLENGE_FINAL_SCORE
}
