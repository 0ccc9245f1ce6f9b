/*
 * Suspends to open the given drawer, but only when it is not already open.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.material3.DrawerState

internal suspend fun openDrawerIfClosed(drawerState: DrawerState) {
    if (!drawerState.isOpen) drawerState.open()
}
