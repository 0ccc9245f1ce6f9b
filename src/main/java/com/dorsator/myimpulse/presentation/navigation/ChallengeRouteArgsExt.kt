/*
 * Reads the levelId and challengeId string arguments from a back stack entry into
 * ChallengeRouteArgs.
 */
@file:JvmName("ChallengeRouteArgsKt")

package com.dorsator.myimpulse.presentation.navigation

import androidx.navigation.NavBackStackEntry

fun NavBackStackEntry.toChallengeRouteArgs(): ChallengeRouteArgs? {
    val levelId = arguments?.getString("levelId")
    val challengeId = arguments?.getString("challengeId")
    // Returns null if arguments are absent or either key is missing, never a partly filled object.
    return if (levelId != null && challengeId != null) {
        ChallengeRouteArgs(levelId, challengeId)
    } else {
        null
    }
}
