/*
 * Holds the level and challenge identifiers read from a challenge route.
 */
package com.dorsator.myimpulse.presentation.navigation

data class ChallengeRouteArgs(
    val levelId: String,
    val challengeId: String
)
