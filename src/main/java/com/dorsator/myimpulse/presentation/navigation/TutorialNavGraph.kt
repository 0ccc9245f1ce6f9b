/*
 * Registers the tutorial section as a nested graph under Route.Tutorial.BASE, entered at the video
 * destination. The video screen's four callbacks each push a route of the form
 * BASE/activity/<ActivityName>. Each of those routes has to match the Route.Tutorial.ACTIVITY
 * pattern, so that its last segment fills the "activity" argument. The activity destination does
 * not read that argument itself: it passes its back stack entry on to
 * ComposableSingletons.lambda1.
 */
package com.dorsator.myimpulse.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.presentation.screens.tutorial.TutorialVideoScreen

fun NavGraphBuilder.tutorialNavGraph(
    navController: NavHostController
) {
    navigation(startDestination = Route.Tutorial.VIDEO, route = Route.Tutorial.BASE) {
        // Video and one card per activity; each card opens that activity's tutorial page
        composable(Route.Tutorial.VIDEO) {
            // The segment is the interpolated ActivityName, and NavType.EnumType parses it back by
            // constant name. A constant whose text differs from its name would fail to parse.
            TutorialVideoScreen(
                onNavigateToAssistanceTutorial = {
                    navController.navigate("${Route.Tutorial.BASE}/activity/${ActivityName.ASSISTANCE}")
                },
                onNavigateToSyllableTutorial = {
                    navController.navigate("${Route.Tutorial.BASE}/activity/${ActivityName.TRAINING_SYLLABLE}")
                },
                onNavigateToPitchTutorial = {
                    navController.navigate("${Route.Tutorial.BASE}/activity/${ActivityName.TRAINING_PITCH}")
                },
                onNavigateToPersonalTextTutorial = {
                    navController.navigate("${Route.Tutorial.BASE}/activity/${ActivityName.TRAINING_PERSONAL_TEXT}")
                }
            )
        }
        // The enum type stores the argument as a Serializable, which the page reads back
        composable(
            route = Route.Tutorial.ACTIVITY,
            arguments = listOf(
                navArgument("activity") { type = NavType.EnumType(ActivityName::class.java) }
            )
        ) { backStackEntry ->
            ComposableSingletons.lambda1(backStackEntry)
        }
    }
}
