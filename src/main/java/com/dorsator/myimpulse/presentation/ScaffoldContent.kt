/*
 * Builds the root screen: a full-size Material3 Scaffold with AppBarSlot as its top bar and
 * NavHostContent as its body, followed by HandleDialogs. The constructor arguments are split by
 * destination. currentRoute, systemUiController and openDrawer go only to the top bar.
 * startDestination, popBackStackSync, mainViewModel and the four start-screen States go only to
 * the navigation host. navController, exitViewModel, deviceConnectionManager and navigationUseCase
 * are shared by both, so the app bar and the host work on the same controller and back stack.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Root screen layout that joins the top bar, the navigation host and the dialog handling. Most
 * parameters are only passed through to AppBarSlot or NavHostContent.
 */
class ScaffoldContent(
    private val showWearableApiNotAvailableDialog: MutableState<Boolean>,
    private val showNoWearableConnectedDialog: MutableState<Boolean>,
    private val showVibrationNotPresentDialog: MutableState<Boolean>,
    private val navController: NavHostController,
    private val systemUiController: SystemUiController,
    private val openDrawer: () -> Unit,
    private val currentRoute: State<String>,
    private val exitViewModel: ExitViewModel,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase,
    private val popBackStackSync: () -> Unit,
    private val startDestination: State<String>,
    private val mainViewModel: MainViewModel,
    private val assistanceStartScreen: State<String>,
    private val syllableStartScreen: State<String>,
    private val pitchStartScreen: State<String>,
    private val personalTextStartScreen: State<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // NavHostContent is constructed again each time the content lambda runs. It is invoked
        // with the Scaffold's paddingValues, which already account for the top bar's height, so
        // the destinations are laid out below the app bar rather than under it.
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = {
                AppBarSlot(
                    navController = navController,
                    systemUiController = systemUiController,
                    openDrawer = openDrawer,
                    currentRoute = currentRoute,
                    exitViewModel = exitViewModel,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase
                )
            },
            content = { paddingValues ->
                NavHostContent(
                    navController = navController,
                    exitViewModel = exitViewModel,
                    popBackStackSync = popBackStackSync,
                    startDestination = startDestination,
                    mainViewModel = mainViewModel,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                    assistanceStartScreen = assistanceStartScreen,
                    syllableStartScreen = syllableStartScreen,
                    pitchStartScreen = pitchStartScreen,
                    personalTextStartScreen = personalTextStartScreen
                ).invoke(paddingValues)
            }
        )
        // HandleDialogs is composed beside the Scaffold, not inside its slots. It receives the
        // three MutableState holders themselves rather than their current values, so it can both
        // read and change whether each dialog is shown.
        HandleDialogs(
            showWearableApiNotAvailableDialog,
            showNoWearableConnectedDialog,
            showVibrationNotPresentDialog
        )
    }
}
