/*
 * Sets up the app's single activity and its Compose root. onCreate holds the splash screen while
 * loading is in progress, logs app open, builds a NavController whose NavigationManager lives only
 * as long as that controller, and hands everything to MainContent. MainContent reads start-screen
 * and route state from MainViewModel, reports each destination change back through updateRoute,
 * and hosts the drawer, the scaffold and three dialog flags. Menu navigation does not run
 * directly: navigateThroughMenu hands it to ExitViewModel, which runs it once the exit flow is
 * confirmed. A one-time wearable connectivity check and a vibration check set those dialog flags
 * at startup.
 */
package com.dorsator.myimpulse.presentation

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.infrastructure.navigationmanager.NavigationManager
import com.dorsator.myimpulse.presentation.components.dialogs.BasicDialog
import com.dorsator.myimpulse.presentation.navigation.navigateSync
import com.dorsator.myimpulse.presentation.navigation.popBackStackSync
import com.dorsator.myimpulse.presentation.viewModels.ExitActionType
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel
import com.dorsator.myimpulse.presentation.viewModels.SplashViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wearable.Wearable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Main **MainActivity** of the application responsible for app setup
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Activity-scoped via the viewModels delegate, so it survives configuration changes; the same
     * instance is passed down to MainContent.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * Injected directly rather than obtained through viewModels; its isLoading flow alone decides
     * how long the splash stays.
     */
    @Inject
    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var deviceConnectionManager: DeviceConnectionManager

    @Inject
    lateinit var navigationUseCase: NavigationUseCase

    @Inject
    lateinit var dataEventBus: DataEventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen().apply {
            // The splash remains visible as long as this lambda returns true; it is evaluated
            // again on each frame until it turns false.
            setKeepOnScreenCondition {
                splashViewModel.isLoading.value
            }
        }
        super.onCreate(savedInstanceState)
        // Links the splash's loading state to MainViewModel's, so the splash ends when the main
        // data has finished loading.
        splashViewModel.waitFor(mainViewModel.isLoading)
        // onCreate also runs after recreation, for example on rotation, so APP_OPENED is logged
        // again each time.
        mainViewModel.logAnalyticsEvent(AnalyticsEvents.APP_OPENED)

        setContent {
            val navController = rememberNavController()
            // Keyed on navController, so a new NavigationManager is built only when the controller
            // changes; unsubscribe() releases the previous one when the effect leaves composition
            // or the key changes.
            DisposableEffect(navController) {
                val navigationManager = NavigationManager(
                    navController = navController,
                    dataEventBus = dataEventBus
                )
                onDispose { navigationManager.unsubscribe() }
            }

            MainContent(deviceConnectionManager, mainViewModel, navigationUseCase, navController)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs on configuration changes, so APP_CLOSED can be logged without the
        // user actually leaving the app.
        mainViewModel.logAnalyticsEvent(AnalyticsEvents.APP_CLOSED)
    }
}


/**
 * Does not navigate immediately: it registers the navigation as the MENU confirm action and then
 * starts the exit flow, so navigation happens only if ExitViewModel confirms.
 */
fun navigateThroughMenu(
    route: String,
    exitViewModel: ExitViewModel,
    navController: NavHostController,
    deviceConnectionManager: DeviceConnectionManager,
    navigationUseCase: NavigationUseCase
) {
    // Popping the entries above home (navigateThroughMenuOptions) leaves home under the menu
    // destination, so Back and the logo return home rather than to the previous screen.
    val navOptions =
        navOptions {
            // If the route is already on top, it is reused instead of pushing a duplicate copy.
            launchSingleTop = true
            // Kept false so a screen reached from the menu always starts fresh instead of
            // restoring earlier state.
            restoreState = false
            navigateThroughMenuOptions(this)
        }

    // The type is set and the action registered before launchExitAction, so the launched flow sees
    // both.
    exitViewModel.setExitActionType(ExitActionType.MENU)

    exitViewModel.setOnConfirmExitAction(ExitActionType.MENU) {
        navController.navigateSync(route, navOptions, deviceConnectionManager = deviceConnectionManager, navigationUseCase = navigationUseCase)
    }

    exitViewModel.launchExitAction()
}

@Composable
fun MainContent(
    deviceConnectionManager: DeviceConnectionManager,
    mainViewModel: MainViewModel,
    navigationUseCase: NavigationUseCase,
    navController: NavHostController
) {
    // Runs on every recomposition of MainContent, so the navigation bar is set to black again each
    // time.
    val systemUiController = rememberSystemUiController()
    systemUiController.setNavigationBarColor(Color.Black)

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)

    // Held with remember, not rememberSaveable, so the flags survive recomposition but reset if
    // the activity is recreated.
    val showWearableApiNotAvailableDialog = remember { mutableStateOf(false) }
    val showNoWearableConnectedDialog = remember { mutableStateOf(false) }
    val showVibrationNotPresentDialog = remember { mutableStateOf(false) }

    val exitViewModel: ExitViewModel = hiltViewModel()

    // Stops collecting while the lifecycle is below STARTED; the other flows below keep collecting
    // for as long as they are in composition.
    val startDestination = mainViewModel.startDestination.collectAsStateWithLifecycle()
    val currentRoute = mainViewModel.currentRoute.collectAsState()

    val assistanceStartScreen = mainViewModel.assistanceStartScreen.collectAsState()
    val syllableStartScreen = mainViewModel.syllableStartScreen.collectAsState()
    val pitchStartScreen = mainViewModel.pitchStartScreen.collectAsState()
    val personalTextStartScreen = mainViewModel.personalTextStartScreen.collectAsState()

    // NavController also calls a newly added listener with the current destination, so the route
    // is reported once immediately. Destinations without a route are skipped, and every other
    // change calls updateRoute in a coroutine on the composition scope.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val route = destination.route ?: return@OnDestinationChangedListener

            scope.launch {
                updateRoute(
                    mainViewModel,
                    route
                )
            }
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // Keyed on Unit, so it runs once per entry into composition. The vibration flag is set only
    // after the connectivity check, including its await, has finished.
    LaunchedEffect(Unit) {
        initialConnectivityCheck(context, deviceConnectionManager, showWearableApiNotAvailableDialog)

        // Check if the device supports vibration.
        showVibrationNotPresentDialog.value = !mainViewModel.isVibrationPresent()
    }

    // The drawer's open and close are suspend animations, so they are launched in the composition
    // scope instead of being called inline.
    val openDrawer: () -> Unit = { scope.launch { drawerState.open() } }
    val closeDrawer: () -> Unit = { scope.launch { drawerState.close() } }
    val popBackStackSyncAction = {
        navController.popBackStackSync(deviceConnectionManager = deviceConnectionManager, navigationUseCase = navigationUseCase)
    }

    ImpulseTheme {
        // Only swipe gestures depend on the route; openDrawer can still open the drawer
        // programmatically when gestures are disabled.
        val menuGestureShouldBeEnabled = shouldMenuGestureBeEnabled(currentRoute.value)

        ModalNavigationDrawer(
            drawerContent = {
                MainDrawerContent(
                    closeDrawer,
                    exitViewModel,
                    navController,
                    deviceConnectionManager,
                    navigationUseCase,
                    assistanceStartScreen,
                    syllableStartScreen,
                    pitchStartScreen,
                    personalTextStartScreen
                )
            },
            drawerState = drawerState,
            gesturesEnabled = menuGestureShouldBeEnabled
        ) {
            // ScaffoldContent returns a composable lambda, which is invoked here straight away
            // inside the drawer's content slot.
            ScaffoldContent(
                showWearableApiNotAvailableDialog,
                showNoWearableConnectedDialog,
                showVibrationNotPresentDialog,
                navController,
                systemUiController,
                openDrawer,
                currentRoute,
                exitViewModel,
                deviceConnectionManager,
                navigationUseCase,
                popBackStackSyncAction,
                startDestination,
                mainViewModel,
                assistanceStartScreen,
                syllableStartScreen,
                pitchStartScreen,
                personalTextStartScreen
            ).invoke()
        }
    }
}

/**
 * Each flag is checked on its own, so several dialogs can be shown at once; the trailing lambda
 * passed to BasicDialog clears its flag, which removes that dialog on the next recomposition.
 */
@Composable
fun HandleDialogs(
    showWearableApiNotAvailableDialog: MutableState<Boolean>,
    showNoWearableConnectedDialog: MutableState<Boolean>,
    showVibrationNotPresentDialog: MutableState<Boolean>
) {
    if (showWearableApiNotAvailableDialog.value) {
        BasicDialog(
            title = stringResource(id = R.string.wearable_api_not_available_title),
            subtitle = stringResource(id = R.string.wearable_api_not_available_body),
        ) {
            showWearableApiNotAvailableDialog.value = false
        }
    }

    if (showNoWearableConnectedDialog.value) {
        BasicDialog(
            title = stringResource(id = R.string.no_wearable_connected_title),
            subtitle = stringResource(id = R.string.no_wearable_connected_body),
        ) {
            showNoWearableConnectedDialog.value = false
        }
    }

    if (showVibrationNotPresentDialog.value) {
        BasicDialog(
            title = stringResource(id = R.string.no_vibration_present_title),
            subtitle = stringResource(id = R.string.no_vibration_present_body),
        ) {
            showVibrationNotPresentDialog.value = false
        }
    }
}

/**
 * Asks the Wearable node client for connected nodes and starts the handshake only when at least
 * one node is present. With no nodes it only logs, and the dialog is shown only for the
 * ApiException status codes listed below.
 */
suspend fun initialConnectivityCheck(
    context: Context,
    deviceConnectionManager: DeviceConnectionManager,
    showWearableApiNotAvailableDialog: MutableState<Boolean>
) {
    val TAG = "COMMUNICATION"

    try {
        val connectedNodes = Wearable.getNodeClient(context).connectedNodes
        // await suspends until the Task completes and rethrows a failed task's exception, which
        // the catch blocks below handle.
        connectedNodes.await().let {
            if (it.isEmpty()) {
                Log.d(TAG, "NO WEARABLES CONNECTED")
            } else {
                Log.d(TAG, "AT LEAST ONE WEARABLE CONNECTED!!!! Trying handshake")
                deviceConnectionManager.handShake()
            }
        }
    }
    catch (e: ApiException) {
        // Any other status code is only logged, and the user sees no dialog.
        when (e.statusCode) {
            // Status codes for which the Wearable API is treated as unavailable
            2, 3, 17 -> {
                showWearableApiNotAvailableDialog.value = true
                Log.d(TAG, "Problems with Wearable API. Handshake was not possible: " + e.localizedMessage)
            }
            else -> {
                Log.d(TAG, "Error trying to connect with Wearable API: " + e.localizedMessage)
            }
        }
    }
    catch (e: Exception) {
        // Errors that are not ApiException, including any thrown by handShake, are only logged, so
        // startup continues without a dialog.
        Log.d(TAG, "Unexpected error during initial handshake: " + e.localizedMessage)
    }
}
