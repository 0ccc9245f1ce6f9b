package com.dorsator.myimpulse.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dorsator.myimpulse.presentation.screens.training.syllable.SyllableTrainingChallengeRunScreen
import com.dorsator.myimpulse.presentation.screens.training.syllable.SyllableTrainingChallengeSelectScreen
import com.dorsator.myimpulse.presentation.screens.training.syllable.SyllableTrainingIntroScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

fun NavGraphBuilder.syllableTrainingNavGraph(
    navController: NavHostController,
    startDestination: String,
    exitViewModel: ExitViewModel
) {
    // startDestination must equal INTRO or the LEVELS template below.
    navigation(startDestination = startDestination, route = Route.SyllableTraining.BASE) {
        composable(Route.SyllableTraining.INTRO) {
            SyllableTrainingIntroScreen(
                onNavigateToLevels = { shouldSkipIntro ->
                    // The query arguments are left out, so the levels screen gets their defaults.
                    navController.navigate("${Route.SyllableTraining.BASE}/levels") {
                        // Popping INTRO inclusively means Back on the levels screen leaves this
                        // graph instead of reopening the intro.
                        if (shouldSkipIntro) {
                            popUpTo(Route.SyllableTraining.INTRO) {
                                inclusive = true
                            }
                        }
                    }
                }
            )
        }
        // Both query arguments default to "", because LEVELS may be reached without them.
        composable(
            route = Route.SyllableTraining.LEVELS,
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
            SyllableTrainingChallengeSelectScreen(
                levelIdentifier = backStackEntry.arguments?.getString("levelIdentifier") ?: "",
                challengeIdentifier = backStackEntry.arguments?.getString("challengeIdentifier") ?: "",
                onNavigateToChallengeRun = { challengeContext ->
                    navController.navigate(
                        "${Route.SyllableTraining.BASE}/levels/${challengeContext.levelId}/challenge/${challengeContext.challengeId}/run"
                    )
                }
            )
        }
        composable(
            route = Route.SyllableTraining.CHALLENGE_RUN,
            arguments = listOf(
                navArgument("levelId") { type = NavType.StringType },
                navArgument("challengeId") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val args = backStackEntry.toChallengeRouteArgs() ?: return@composable
            SyllableTrainingChallengeRunScreen(
                levelId = args.levelId,
                challengeId = args.challengeId,
                onNavigateToLevels = { levelIdentifier, challengeIdentifier ->
                    navController.navigate(
                        "${Route.SyllableTraining.BASE}/levels?levelIdentifier=$levelIdentifier&challengeIdentifier=$challengeIdentifier"
                    ) {
                        // Replaces the old levels screen and this run, so Back from the levels
                        // does not return to the finished run.
                        popUpTo(Route.SyllableTraining.LEVELS) {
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
