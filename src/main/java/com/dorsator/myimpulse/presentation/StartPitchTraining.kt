/*
 * Callback that starts pitch training by navigating with navigateSync to the route currently held
 * in the pitch start-screen state. It then logs TRAINING_PITCH_STARTED through the main view
 * model.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.navigation.navigateSync
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

class StartPitchTraining(
    private val navController: NavHostController,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase,
    private val mainViewModel: MainViewModel,
    private val pitchStartScreen: State<String>
) : () -> Unit {
    override fun invoke() {
        // The analytics event is logged after the navigation call, so it is recorded only if
        // navigateSync returns without throwing.
        navController.navigateSync(
            pitchStartScreen.value,
            deviceConnectionManager = deviceConnectionManager,
            navigationUseCase = navigationUseCase
        )

        // Log the event
        mainViewModel.logAnalyticsEvent(AnalyticsEvents.TRAINING_PITCH_STARTED)
    }
}
