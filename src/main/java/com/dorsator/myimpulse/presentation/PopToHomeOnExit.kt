/*
 * Confirm action for the HOME exit that pops the back stack down to the home route through
 * popBackStackSync. It passes the device connection manager and navigation use case along with the
 * route.
 */
package com.dorsator.myimpulse.presentation

import androidx.navigation.NavHostController
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.navigation.popBackStackSync

class PopToHomeOnExit(
    private val navController: NavHostController,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase
) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSync(
            "home",
            false,
            deviceConnectionManager,
            navigationUseCase
        )
    }
}
