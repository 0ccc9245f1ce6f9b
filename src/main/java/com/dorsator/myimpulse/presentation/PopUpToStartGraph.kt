/*
 * Navigation option block that pops up to the root graph's id inclusively, so navigating with it
 * clears the whole back stack first.
 */
package com.dorsator.myimpulse.presentation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class PopUpToStartGraph(private val navController: NavHostController) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(navController.graph.id, PopUpToInclusive)
    }
}
