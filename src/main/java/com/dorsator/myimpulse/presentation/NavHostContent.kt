package com.dorsator.myimpulse.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

/**
 * Scaffold content that installs the app-wide back handling and the main NavHost, padded by the
 * Scaffold insets.
 */
class NavHostContent(
    private val navController: NavHostController,
    private val exitViewModel: ExitViewModel,
    private val popBackStackSync: () -> Unit,
    private val startDestination: State<String>,
    private val mainViewModel: MainViewModel,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase,
    private val assistanceStartScreen: State<String>,
    private val syllableStartScreen: State<String>,
    private val pitchStartScreen: State<String>,
    private val personalTextStartScreen: State<String>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val mainController = navController
        val viewModel = mainViewModel

        // startDestination.value is read during composition, so a change to that State recomposes
        // the NavHost with the new start route. The builder is kept across recompositions: a new
        // one makes the NavHost build its graph again, and a graph whose nested start screens
        // changed in the meantime replaces the back stack with the start route.
        NavHost(
            navController = navController,
            startDestination = startDestination.value,
            modifier = Modifier.padding(paddingValues),
            builder = remember {
                NavGraphContent(
                    navController = navController,
                    exitViewModel = exitViewModel,
                    popBackStackSync = popBackStackSync,
                    mainViewModel = viewModel,
                    startDestination = startDestination,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                    assistanceStartScreen = assistanceStartScreen,
                    syllableStartScreen = syllableStartScreen,
                    pitchStartScreen = pitchStartScreen,
                    personalTextStartScreen = personalTextStartScreen
                )
            }
        )
        // Enabled is always true, so every system back press while this is composed goes to
        // BackHandlerAction instead of the NavController's default pop. Exits and synchronized
        // pops are decided there. It is composed after the NavHost, so its callback is registered
        // after the NavHost's own back callback and takes precedence over it.
        BackHandler(
            enabled = true,
            onBack = BackHandlerAction(
                navController = mainController,
                exitViewModel = exitViewModel,
                popBackStackSync = popBackStackSync
            )
        )
    }
}
