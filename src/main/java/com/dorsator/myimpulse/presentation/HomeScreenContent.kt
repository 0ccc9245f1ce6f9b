/*
 * Fills the home destination by building four start actions and passing them to Home as its
 * navigation callbacks. Each action gets the same NavHostController, DeviceConnectionManager,
 * NavigationUseCase and MainViewModel, plus the one start-screen State for its training mode. The
 * States are passed as holders, not as their values. A start action therefore picks its target
 * route from the State when it runs. PersonalTextStartAction shows this by reading the route when
 * invoked.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.screens.Home
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

/**
 * Holds the shared navigation dependencies and the four start-screen States. Its only job is to
 * forward them into the action objects built in invoke.
 */
class HomeScreenContent(
    private val navController: NavHostController,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase,
    private val mainViewModel: MainViewModel,
    private val assistanceStartScreen: State<String>,
    private val syllableStartScreen: State<String>,
    private val pitchStartScreen: State<String>,
    private val personalTextStartScreen: State<String>
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // The four actions are built anew on every composition of this destination. Each one
        // captures only references to the shared objects, so it stays light to recreate.
        Home(
            onNavigateToAssistance = StartAssistance(
                navController = navController,
                deviceConnectionManager = deviceConnectionManager,
                navigationUseCase = navigationUseCase,
                mainViewModel = mainViewModel,
                assistanceStartScreen = assistanceStartScreen
            ),
            onNavigateToSyllable = StartSyllableTraining(
                navController = navController,
                deviceConnectionManager = deviceConnectionManager,
                navigationUseCase = navigationUseCase,
                mainViewModel = mainViewModel,
                syllableStartScreen = syllableStartScreen
            ),
            onNavigateToPitch = StartPitchTraining(
                navController = navController,
                deviceConnectionManager = deviceConnectionManager,
                navigationUseCase = navigationUseCase,
                mainViewModel = mainViewModel,
                pitchStartScreen = pitchStartScreen
            ),
            onNavigateToPersonalText = PersonalTextStartAction(
                navController = navController,
                deviceConnectionManager = deviceConnectionManager,
                navigationUseCase = navigationUseCase,
                mainViewModel = mainViewModel,
                personalTextStartScreen = personalTextStartScreen
            ),
        )
    }
}
