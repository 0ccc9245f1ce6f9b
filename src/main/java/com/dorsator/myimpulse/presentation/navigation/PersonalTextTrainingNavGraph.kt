/*
 * Registers a nested navigation graph under the personal-text-training base route with two
 * destinations, the intro screen and the run screen. The intro screen's callback moves to the run
 * screen and may drop itself from the back stack. The run screen gets the caller's back-stack
 * callback and exit view model rather than the controller.
 */
package com.dorsator.myimpulse.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.dorsator.myimpulse.presentation.screens.training.personaltext.PersonalTextTrainingIntroScreen
import com.dorsator.myimpulse.presentation.screens.training.personaltext.PersonalTextRunScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

fun NavGraphBuilder.personalTextTrainingNavGraph(
    navController: NavHostController,
    startDestination: String,
    popBackStackSync: () -> Unit,
    exitViewModel: ExitViewModel
){
    // startDestination must equal one of the two routes declared below. Other graphs navigate to BASE,
    // not to the child routes.
    navigation(startDestination = startDestination, route = Route.PersonalTextTraining.BASE){
        composable(Route.PersonalTextTraining.INTRO){
            PersonalTextTrainingIntroScreen(
                onNavigateToEditor = { shouldSkipIntro ->
                    navController.navigate(Route.PersonalTextTraining.PERSONAL_TEXT_RUN) {
                        // With inclusive popUpTo, the intro entry itself is removed, so back from
                        // the run screen skips the intro; otherwise the intro stays beneath it.
                        if (shouldSkipIntro) {
                            popUpTo(Route.PersonalTextTraining.INTRO) {
                                inclusive = true
                            }
                        }
                    }
                }
            )
        }
        // The run screen leaves only through popBackStackSync, never through navController
        // directly.
        composable(Route.PersonalTextTraining.PERSONAL_TEXT_RUN) {
            PersonalTextRunScreen(
                popBackStackSync = popBackStackSync,
                exitViewModel = exitViewModel
            )
        }
    }
}
