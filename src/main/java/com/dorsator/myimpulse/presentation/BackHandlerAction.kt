/*
 * Back-press handler that ignores the home and onboarding routes. On any other route it hands the
 * press to the exit view model as a BACK exit action.
 */
package com.dorsator.myimpulse.presentation

import android.util.Log
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.presentation.viewModels.ExitActionType
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

class BackHandlerAction(
    private val navController: NavHostController,
    private val exitViewModel: ExitViewModel,
    private val popBackStackSync: () -> Unit
) : () -> Unit {
    override fun invoke() {
        Log.d("HomeViewModel", "BackHandler: " + navController.currentDestination?.route)
        // A null destination route matches neither name, so it also falls through to the exit
        // flow.
        if (navController.currentDestination?.route != "home" && navController.currentDestination?.route != "onboarding") {
            exitViewModel.setExitActionType(ExitActionType.BACK)
            // On the personal text run route, popBackStackSync is not registered as the BACK
            // confirm action, but the exit flow is still launched.
            if ((navController.currentDestination?.route
                    ?: "") != "personal_text_training/personal_text_run"
            ) {
                exitViewModel.setOnConfirmExitAction(ExitActionType.BACK, popBackStackSync)
            }
            exitViewModel.launchExitAction()
        }
    }
}
