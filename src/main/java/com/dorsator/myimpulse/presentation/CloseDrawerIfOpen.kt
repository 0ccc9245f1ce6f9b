/*
 * Suspends to close the given drawer, but only when it is currently open.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawerIfOpen(drawerState: DrawerState) {
    if (drawerState.isOpen) drawerState.close()
}
