/*
 * Navigation destination composable that renders the onboarding screen. It gives the screen a
 * callback that marks onboarding finished and then navigates to home through navigateSync.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.screens.onboarding.OnboardingScreen
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

@Composable
fun OnboardingDestination(
    backStackEntry: NavBackStackEntry,
    mainViewModel: MainViewModel,
    navController: NavHostController,
    deviceConnectionManager: DeviceConnectionManager,
    navigationUseCase: NavigationUseCase
) {
    // A new callback object is built on each recomposition. It only holds references, so the state
    // it acts on lives in the view model and nav controller.
    OnboardingScreen(
        onFinishOnboarding = FinishOnboardingAndGoHome(
            mainViewModel,
            navController,
            deviceConnectionManager,
            navigationUseCase
        )
    )
}
