package com.dorsator.myimpulse.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dorsator.myimpulse.presentation.screens.training.pitch.PitchTrainingChallengeRunScreen
import com.dorsator.myimpulse.presentation.screens.training.pitch.PitchTrainingChallengeSelectScreen
import com.dorsator.myimpulse.presentation.screens.training.pitch.PitchTrainingIntroScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

fun NavGraphBuilder.pitchTrainingNavGraph(
    navController: NavHostController,
    startDestination: String,
    exitViewModel: ExitViewModel
) {
    // startDestination must equal INTRO or the LEVELS template below.
    navigation(startDestination = startDestination, route = Route.PitchTraining.BASE) {
        composable(Route.PitchTraining.INTRO) {
            PitchTrainingIntroScreen(
                onNavigateToLevels = { shouldSkipIntro ->
                    // The query arguments are left out, so the levels screen gets their defaults.
                    navController.navigate("${Route.PitchTraining.BASE}/levels") {
                        // Popping INTRO inclusively means Back on the levels screen leaves this
                        // graph instead of reopening the intro.
                        if (shouldSkipIntro) {
                            popUpTo(Route.PitchTraining.INTRO) {
                                inclusive = true
                            }
                        }
                    }
                }
            )
        }
        // Both query arguments default to "", because LEVELS may be reached without them.
        composable(
            route = Route.PitchTraining.LEVELS,
            arguments = listOf(
                navArgument("levelIdentifier") {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument("challengeIdentifier") {
                    type = NavType.StringType
                    defaultValue = ""
                }
            )
        ) { backStackEntry ->
            PitchTrainingChallengeSelectScreen(
                levelIdentifier = backStackEntry.arguments?.getString("levelIdentifier") ?: "",
                challengeIdentifier = backStackEntry.arguments?.getString("challengeIdentifier") ?: "",
                onNavigateToChallengeRun = { challengeContext ->
                    navController.navigate(
                        "${Route.PitchTraining.BASE}/levels/${challengeContext.levelId}/challenge/${challengeContext.challengeId}/run"
                    )
                }
            )
        }
        composable(
            route = Route.PitchTraining.CHALLENGE_RUN,
            arguments = listOf(
                navArgument("levelId") { type = NavType.StringType },
                navArgument("challengeId") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val args = backStackEntry.toChallengeRouteArgs() ?: return@composable
            PitchTrainingChallengeRunScreen(
                levelId = args.levelId,
                challengeId = args.challengeId,
                onNavigateToLevels = { levelIdentifier, challengeIdentifier ->
                    navController.navigate(
                        "${Route.PitchTraining.BASE}/levels?levelIdentifier=$levelIdentifier&challengeIdentifier=$challengeIdentifier"
                    ) {
                        // Replaces the old levels screen and this run, so Back from the levels
                        // does not return to the finished run.
                        popUpTo(Route.PitchTraining.LEVELS) {
                            inclusive = true
                        }
                    }
                },
                onNavigateToHome = {
                    navController.popBackStack(Route.HOME, false)
                },
                exitViewModel = exitViewModel
            )
        }
    }
}
