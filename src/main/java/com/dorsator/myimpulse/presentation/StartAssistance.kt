/*
 * Callback that starts assistance by navigating with navigateSync to the route held in the
 * assistance start-screen state, read at call time. It then logs the ASSISTANCE_STARTED analytics
 * event through the main view model.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.navigation.navigateSync
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

class StartAssistance(
    private val navController: NavHostController,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase,
    private val mainViewModel: MainViewModel,
    private val assistanceStartScreen: State<String>
) : () -> Unit {
    override fun invoke() {
        // The route comes from State, so a changed start screen takes effect on the next
        // invocation without rebuilding this object.
        navController.navigateSync(
            assistanceStartScreen.value,
            deviceConnectionManager = deviceConnectionManager,
            navigationUseCase = navigationUseCase
        )

        // Log the event
        mainViewModel.logAnalyticsEvent(AnalyticsEvents.ASSISTANCE_STARTED)
    }
}
