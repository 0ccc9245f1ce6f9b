/*
 * Onboarding-finish callback that first marks onboarding done on the view model. It then navigates
 * to home through navigateSync, which takes the device connection manager and navigation use case
 * along with the route.
 */
package com.dorsator.myimpulse.presentation

import androidx.navigation.NavHostController
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.navigation.navigateSync
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

class FinishOnboardingAndGoHome(
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase
) : () -> Unit {
    override fun invoke() {
        mainViewModel.finishOnboarding()
        // Unlike the agreements path, no popUpTo options are passed here.
        navController.navigateSync(
            "home",
            deviceConnectionManager = deviceConnectionManager,
            navigationUseCase = navigationUseCase
        )
    }
}
