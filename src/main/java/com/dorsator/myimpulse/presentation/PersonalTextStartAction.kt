/*
 * Click handler that starts personal text training. It calls navigateSync with the route currently
 * held in personalTextStartScreen, then logs the training-started analytics event through
 * MainViewModel.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.navigation.navigateSync
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

class PersonalTextStartAction(
    private val navController: NavHostController,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase,
    private val mainViewModel: MainViewModel,
    private val personalTextStartScreen: State<String>
) : () -> Unit {
    /**
     * The route is read from the State on each call, not at construction. Logging runs only after
     * the navigation call returns.
     */
    override fun invoke() {

        navController.navigateSync(
            personalTextStartScreen.value,
            deviceConnectionManager = deviceConnectionManager,
            navigationUseCase = navigationUseCase
        )

        mainViewModel.logAnalyticsEvent(AnalyticsEvents.TRAINING_PERSONAL_TEXT_STARTED)
    }
}
