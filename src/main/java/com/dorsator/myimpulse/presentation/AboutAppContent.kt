/*
 * Renders AboutAppScreen for a navigation destination and gives it a ResetWatchSyncAction bound to
 * the shared MainViewModel as its resetWatchSync callback.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorsator.myimpulse.presentation.screens.AboutAppScreen
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

class AboutAppContent(private val mainViewModel: MainViewModel) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        AboutAppScreen(resetWatchSync = ResetWatchSyncAction(mainViewModel))
    }
}
