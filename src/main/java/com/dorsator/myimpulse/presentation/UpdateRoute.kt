/*
 * Suspending wrapper that forwards a route string to MainViewModel.updateCurrentRoute.
 */
package com.dorsator.myimpulse.presentation

import com.dorsator.myimpulse.presentation.viewModels.MainViewModel

suspend fun updateRoute(
    model: MainViewModel,
    route: String
) {
    model.updateCurrentRoute(route)
}
