/*
 * Callback that records agreement acceptance on the view model, then navigates to the route in the
 * start-destination state. That route is read when the callback runs, not when it is built.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

class AcceptAgreementsAndNavigate(
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController,
    private val startDestination: State<String>
) : () -> Unit {
    override fun invoke() {
        mainViewModel.acceptAgreements()
        // Popping the whole graph inclusively empties the back stack, so Back cannot return to the
        // screen that was showing.
        navController.navigate(
            startDestination.value,
            PopUpToStartGraph(navController)
        )
    }
}
