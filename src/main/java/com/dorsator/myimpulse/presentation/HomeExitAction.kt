/*
 * Title-click callback that starts a HOME exit. It sets the exit type, registers a pop-to-home
 * action to run on confirmation, then launches the exit flow.
 */
package com.dorsator.myimpulse.presentation

import androidx.navigation.NavHostController
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import com.dorsator.myimpulse.presentation.viewModels.ExitActionType
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel

class HomeExitAction(
    private val exitViewModel: ExitViewModel,
    private val navController: NavHostController,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val navigationUseCase: NavigationUseCase
) : () -> Unit {
    override fun invoke() {
        // The type and its confirm action are both set before launchExitAction, so the launched
        // flow has both in place for HOME.
        exitViewModel.setExitActionType(ExitActionType.HOME)
        exitViewModel.setOnConfirmExitAction(
            ExitActionType.HOME,
            PopToHomeOnExit(navController, deviceConnectionManager, navigationUseCase)
        )
        exitViewModel.launchExitAction()
    }
}
