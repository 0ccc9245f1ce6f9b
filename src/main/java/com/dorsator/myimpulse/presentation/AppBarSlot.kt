/*
 * Composable that derives the app bar configuration from the current route and colours the status
 * bar to match the bar's background. It then renders the app bar with a menu that opens the drawer
 * and a title click that sends a HOME exit through the exit view model.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.components.ImpulseAppBar
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.google.accompanist.systemuicontroller.SystemUiController

@Composable
fun AppBarSlot(
    navController: NavHostController,
    systemUiController: SystemUiController,
    openDrawer: () -> Unit,
    currentRoute: State<String>,
    exitViewModel: ExitViewModel,
    deviceConnectionManager: DeviceConnectionManager,
    navigationUseCase: NavigationUseCase
) {
    // Reading currentRoute.value here subscribes this composable to route changes. A route change
    // therefore recomposes it and refreshes both the status bar colour and the bar.
    val appBarConfiguration = getAppBarConfiguration(currentRoute.value, navController)
    systemUiController.setStatusBarColor(appBarConfiguration.backgroundColor)
    ImpulseAppBar(
        appBarConfiguration = appBarConfiguration,
        openMenu = openDrawer,
        onTitleClick = HomeExitAction(
            exitViewModel,
            navController,
            deviceConnectionManager,
            navigationUseCase
        )
    )
}
