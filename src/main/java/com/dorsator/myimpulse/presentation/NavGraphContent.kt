/*
 * Registers the app's destinations on a NavGraphBuilder, and NavHostContent passes it to NavHost
 * as the builder. Seven plain routes come first: welcome, onboarding, faq, profile, home,
 * agreements and about_app. Then come five nested graphs from the navigation package. The plain
 * destinations wrap screens that take no arguments, or hand the shared objects and start-screen
 * States on to a content class or destination function. The nested graphs behave differently: they
 * receive each start-screen State's value as read during invoke. Their start routes are therefore
 * fixed each time the graph is built. The home destination, by contrast, passes the States
 * themselves, so they are read later.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.navigation.assistanceNavGraph
import com.dorsator.myimpulse.presentation.navigation.personalTextTrainingNavGraph
import com.dorsator.myimpulse.presentation.navigation.pitchTrainingNavGraph
import com.dorsator.myimpulse.presentation.navigation.syllableTrainingNavGraph
import com.dorsator.myimpulse.presentation.navigation.tutorialNavGraph
import com.dorsator.myimpulse.presentation.screens.AgreementsScreen
import com.dorsator.myimpulse.presentation.screens.FAQ
import com.dorsator.myimpulse.presentation.screens.profile.ProfileScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

/**
 * Holds every dependency any destination needs. startDestination reaches only the welcome
 * destination. popBackStackSync reaches only the personal text graph. exitViewModel goes to all
 * four training and assistance graphs but not to the tutorial graph.
 */
class NavGraphContent(
    private val navController: NavHostController,
    private val exitViewModel: ExitViewModel,
    private val popBackStackSync: () -> Unit,
    private val mainViewModel: MainViewModel,
    private val startDestination: State<String>,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase,
    private val assistanceStartScreen: State<String>,
    private val syllableStartScreen: State<String>,
    private val pitchStartScreen: State<String>,
    private val personalTextStartScreen: State<String>
) : (NavGraphBuilder) -> Unit {
    /**
     * Each composable lambda runs whenever its destination composes, so HomeScreenContent and
     * AboutAppContent are newly constructed there each time. The nested-graph calls run only
     * during this method, so the four start-screen values are sampled once for each build.
     */
    override fun invoke(navHost: NavGraphBuilder) {

        // Welcome
        navHost.composable("welcome") { backStackEntry ->
            WelcomeDestination(backStackEntry, mainViewModel, navController, startDestination)
        }

        // Onboarding
        navHost.composable("onboarding") { backStackEntry ->
            OnboardingDestination(backStackEntry, mainViewModel, navController, deviceConnectionManager, navigationUseCase)
        }

        // FAQ
        navHost.composable("faq") { backStackEntry ->
            FAQ()
        }

        // Profile
        navHost.composable("profile") { backStackEntry ->
            ProfileScreen()
        }

        // Home
        navHost.composable("home") { backStackEntry ->
            HomeScreenContent(
                navController = navController,
                deviceConnectionManager = deviceConnectionManager,
                navigationUseCase = navigationUseCase,
                mainViewModel = mainViewModel,
                assistanceStartScreen = assistanceStartScreen,
                syllableStartScreen = syllableStartScreen,
                pitchStartScreen = pitchStartScreen,
                personalTextStartScreen = personalTextStartScreen
            ).invoke(backStackEntry)
        }

        // Agreements
        navHost.composable("agreements") { backStackEntry ->
            AgreementsScreen()
        }

        // About app
        navHost.composable("about_app") { backStackEntry ->
            AboutAppContent(mainViewModel).invoke(backStackEntry)
        }

        // Tutorial
        navHost.tutorialNavGraph(
            navController = navController
        )

        // Assistance
        navHost.assistanceNavGraph(
            navController = navController,
            startScreen = assistanceStartScreen.value,
            exitViewModel = exitViewModel
        )

        // Syllable training
        navHost.syllableTrainingNavGraph(
            navController = navController,
            startDestination = syllableStartScreen.value,
            exitViewModel = exitViewModel
        )

        // Pitch training
        navHost.pitchTrainingNavGraph(
            navController = navController,
            startDestination = pitchStartScreen.value,
            exitViewModel = exitViewModel
        )

        // Personal text training
        navHost.personalTextTrainingNavGraph(
            navController = navController,
            startDestination = personalTextStartScreen.value,
            popBackStackSync = popBackStackSync,
            exitViewModel = exitViewModel
        )
    }
}
