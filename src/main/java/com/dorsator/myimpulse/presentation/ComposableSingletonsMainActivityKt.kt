/*
 * Holds three composable destination bodies that take a back stack entry, ignore it and render one
 * screen each: the FAQ, the profile and the agreements screen.
 */
package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorsator.myimpulse.presentation.screens.AgreementsScreen
import com.dorsator.myimpulse.presentation.screens.FAQ
import com.dorsator.myimpulse.presentation.screens.profile.ProfileScreen

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsMainActivityKt {
    val lambda1: @Composable (NavBackStackEntry) -> Unit = {
        FAQ()
    }

    val lambda2: @Composable (NavBackStackEntry) -> Unit = {
        ProfileScreen()
    }

    val lambda3: @Composable (NavBackStackEntry) -> Unit = {
        AgreementsScreen()
    }
}
