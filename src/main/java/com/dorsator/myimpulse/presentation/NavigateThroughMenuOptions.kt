/*
 * Pops the back stack down to the "home" route while keeping "home" itself, using
 * popUpToNotInclusive.
 */
package com.dorsator.myimpulse.presentation

import androidx.navigation.NavOptionsBuilder

internal fun navigateThroughMenuOptions(navOptionsBuilder: NavOptionsBuilder) {
    navOptionsBuilder.popUpTo("home", ::popUpToNotInclusive)
}
