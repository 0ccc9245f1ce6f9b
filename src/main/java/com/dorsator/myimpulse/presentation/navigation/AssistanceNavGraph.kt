/*
 * Builds the nested "assistance" graph: an intro route forwards to a metronome route, and the
 * intro's skip flag decides whether the intro stays on the back stack.
 */
package com.dorsator.myimpulse.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.dorsator.myimpulse.presentation.screens.assistance.AssistanceIntroScreen
import com.dorsator.myimpulse.presentation.screens.assistance.AssistanceScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

fun NavGraphBuilder.assistanceNavGraph(
    navController: NavHostController,
    startScreen: String,
    exitViewModel: ExitViewModel
) {
    // startScreen must name one of the two routes declared below, "assistance/intro" or
    // "assistance/metronome".
    navigation(
        route = "assistance",
        startDestination = startScreen
    ) {
        // Intro screen
        composable(route = "assistance/intro") {
            AssistanceIntroScreen(
                onNavigateToAssistance = { shouldSkipIntro ->
                    navController.navigate("assistance/metronome") {
                        // When skipping, the inclusive popUpTo drops the intro, so Back from the
                        // metronome goes past it instead of reopening it.
                        if (shouldSkipIntro) {
                            // Remove intro from back stack when skipping
                            popUpTo("assistance/intro") { inclusive = true }
                        }
                    }
                }
            )
        }

        // Metronome screen (navigated from Intro)
        composable(route = "assistance/metronome") {
            AssistanceScreen()
        }
    }
}
