/*
 * Navigation destination composable that renders the welcome screen. When agreements are accepted,
 * it records the acceptance and navigates to the start destination with the back stack cleared.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.presentation.screens.Welcome
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

@Composable
fun WelcomeDestination(
    backStackEntry: NavBackStackEntry,
    mainViewModel: MainViewModel,
    navController: NavHostController,
    startDestination: State<String>
) {
    // startDestination is passed as State rather than its value, so the callback reads the latest
    // route when it fires.
    Welcome(
        onAgreementsAccepted = AcceptAgreementsAndNavigate(
            mainViewModel,
            navController,
            startDestination
        )
    )
}
