package com.dorsator.myimpulse.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.compose.rememberNavController
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.infrastructure.navigationmanager.NavigationManager
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel
import com.dorsator.myimpulse.presentation.viewModels.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Main **MainActivity** of the application responsible for app setup
 */
@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    private val mainViewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var deviceConnectionManager: DeviceConnectionManager

    @Inject
    lateinit var navigationUseCase: NavigationUseCase

    @Inject
    lateinit var dataEventBus: DataEventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This also runs whenever the activity is recreated, such as on rotation, not only at
        // first launch.
        mainViewModel.logAnalyticsEvent(AnalyticsEvents.APP_OPENED)

        installSplashScreen().apply {
            // The splash stays up while this returns true. The lambda is polled again before each
            // frame, so it reads the current loading state instead of a captured one.
            setKeepOnScreenCondition {
                splashViewModel.isLoading.value
            }
        }

        setContent {
            val navController = rememberNavController()
            NavigationManager(
                navController = navController,
                dataEventBus = dataEventBus
            )

            // This gets the same controller as NavigationManager, so both act on one back stack.
            MainContent(deviceConnectionManager, mainViewModel, navigationUseCase, navController)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Configuration changes destroy the activity too, so this pairs with a new APP_OPENED log.
        mainViewModel.logAnalyticsEvent(AnalyticsEvents.APP_CLOSED)
    }
}
