package com.dorsator.myimpulse.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dorsator.core.domain.model.training.ChallengeContext

/**
 * The route shape the syllable and pitch trainings share: intro, levels and a challenge's run.
 * [base], [intro], [levels] and [challengeRun] are the training's Route constants; the screens are
 * the training's own.
 */
fun NavGraphBuilder.challengeTrainingNavGraph(
    navController: NavHostController,
    startDestination: String,
    base: String,
    intro: String,
    levels: String,
    challengeRun: String,
    introScreen: @Composable (onNavigateToLevels: (Boolean) -> Unit) -> Unit,
    selectScreen: @Composable (
        levelIdentifier: String,
        challengeIdentifier: String,
        onNavigateToChallengeRun: (ChallengeContext) -> Unit
    ) -> Unit,
    runScreen: @Composable (
        levelId: String,
        challengeId: String,
        onNavigateToLevels: (String, String) -> Unit,
        onNavigateToHome: () -> Unit
    ) -> Unit
) {
    // startDestination must equal intro or the levels template below.
    navigation(startDestination = startDestination, route = base) {
        composable(intro) {
            introScreen { shouldSkipIntro ->
                // The query arguments are left out, so the levels screen gets their defaults.
                navController.navigate("$base/levels") {
                    // Popping the intro inclusively means Back on the levels screen leaves this
                    // graph instead of reopening the intro.
                    if (shouldSkipIntro) {
                        popUpTo(intro) {
                            inclusive = true
                        }
                    }
                }
            }
        }
        // Both query arguments default to "", because the levels may be reached without them.
        composable(
            route = levels,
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
            selectScreen(
                backStackEntry.arguments?.getString("levelIdentifier") ?: "",
                backStackEntry.arguments?.getString("challengeIdentifier") ?: ""
            ) { challengeContext ->
                navController.navigate(
                    "$base/levels/${challengeContext.levelId}/challenge/${challengeContext.challengeId}/run"
                )
            }
        }
        composable(
            route = challengeRun,
            arguments = listOf(
                navArgument("levelId") { type = NavType.StringType },
                navArgument("challengeId") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val args = backStackEntry.toChallengeRouteArgs() ?: return@composable
            runScreen(
                args.levelId,
                args.challengeId,
                { levelIdentifier, challengeIdentifier ->
                    navController.navigate(
                        "$base/levels?levelIdentifier=$levelIdentifier&challengeIdentifier=$challengeIdentifier"
                    ) {
                        // Replaces the old levels screen and this run, so Back from the levels
                        // does not return to the finished run.
                        popUpTo(levels) {
                            inclusive = true
                        }
                    }
                },
                { navController.popBackStack(Route.HOME, false) }
            )
        }
    }
}
