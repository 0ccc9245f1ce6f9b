/*
 * Builds the content of a modal navigation drawer by wrapping MenuScreen in a ModalDrawerSheet and
 * wiring each of its nine menu callbacks to navigateThroughMenu. Every callback forwards the same
 * exitViewModel, navController, deviceConnectionManager and navigationUseCase, and they differ
 * only in the route string they pass. The four training entries take their route from State
 * holders supplied by the caller. Profile, tutorial, FAQ, agreements and about-app use fixed route
 * strings. closeDrawer is handed straight to MenuScreen as closeMenu and is never invoked in this
 * file.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.screens.MenuScreen
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

/**
 * The four start-screen parameters are State objects rather than plain Strings, and each callback
 * reads .value only when its entry is tapped. A start screen that changes after composition is
 * therefore used on the next tap, and that read does not make this composable recompose.
 */
@Composable
fun MainDrawerContent(
    closeDrawer: () -> Unit,
    exitViewModel: ExitViewModel,
    navController: NavHostController,
    deviceConnectionManager: DeviceConnectionManager,
    navigationUseCase: NavigationUseCase,
    assistanceStartScreen: State<String>,
    syllableStartScreen: State<String>,
    pitchStartScreen: State<String>,
    personalTextStartScreen: State<String>,
) {

    // ModalDrawerSheet only draws the Material 3 drawer surface; whether the drawer is open
    // belongs to the enclosing drawer, so closing goes through closeDrawer.
    ModalDrawerSheet {
        // For example, tapping the pitch training entry reads pitchStartScreen.value at that
        // moment and passes that string as route, while the FAQ entry always passes the literal
        // "faq". Adding a menu entry means adding a matching callback with the same four shared
        // arguments.
        MenuScreen(
            closeMenu = closeDrawer,

            onNavigateToSyllableTraining = {
                navigateThroughMenu(
                    route = syllableStartScreen.value,
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                    )
            },
            onNavigateToAssistance = {
                navigateThroughMenu(
                    route = assistanceStartScreen.value,
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                    )
            },
            onNavigateToPitchTraining = {
                navigateThroughMenu(
                    route = pitchStartScreen.value,
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                    )
            },
            onNavigateToPersonalTextTraining = {
                navigateThroughMenu(
                    route = personalTextStartScreen.value,
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                    )
            },
            onNavigateToProfile = {
                navigateThroughMenu(
                    route = "profile",
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                    )
            },
            onNavigateToTutorial = {
                navigateThroughMenu(
                    route = "tutorial/video",
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                )
            },
            onNavigateToFAQ = {
                navigateThroughMenu(
                    route = "faq",
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                )
            },
            onNavigateToAgreements = {
                navigateThroughMenu(
                    route = "agreements",
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                )
            },
            onNavigateToAboutApp = {
                navigateThroughMenu(
                    route = "about_app",
                    exitViewModel = exitViewModel,
                    navController = navController,
                    deviceConnectionManager = deviceConnectionManager,
                    navigationUseCase = navigationUseCase,
                )
            },
        )
    }
}
