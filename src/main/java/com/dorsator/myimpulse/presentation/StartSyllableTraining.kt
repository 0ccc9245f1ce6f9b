/*
 * Callback that starts syllable training by sending the nav controller to the route in the
 * syllable start-screen state, read when invoked. Afterwards it logs TRAINING_SYLLABLE_STARTED via
 * the main view model.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.navigation.navigateSync
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

class StartSyllableTraining(
    private val navController: NavHostController,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase,
    private val mainViewModel: MainViewModel,
    private val syllableStartScreen: State<String>
) : () -> Unit {
    override fun invoke() {
        // Navigation goes through navigateSync with the device connection manager and navigation
        // use case, the same path the other start callbacks use.
        navController.navigateSync(
            syllableStartScreen.value,
            deviceConnectionManager = deviceConnectionManager,
            navigationUseCase = navigationUseCase
        )

        // Log the event
        mainViewModel.logAnalyticsEvent(AnalyticsEvents.TRAINING_SYLLABLE_STARTED)
    }
}
