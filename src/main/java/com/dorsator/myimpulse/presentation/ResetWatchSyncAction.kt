/*
 * Wraps MainViewModel.resetWatchSync as a plain function object for use as a callback.
 */
package com.dorsator.myimpulse.presentation

import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

class ResetWatchSyncAction(private val mainViewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        mainViewModel.resetWatchSync()
    }
}
