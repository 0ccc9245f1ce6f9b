/*
 * Pairs a level id with a challenge id to identify one challenge.
 */
package com.dorsator.core.domain.model.training

data class ChallengeContext(
    val levelId: String,
    val challengeId: String,
)
