/*
 * Holds three composable lambdas, each drawing ImpulseAppBar with its own AppBarConfiguration and
 * empty navigation and menu click handlers, so taps do nothing. All three keep menuIcon false and
 * differ only in whether the title and navigation icon show and in their colors.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.runtime.Composable
import com.dorsator.myimpulse.presentation.AppBarConfiguration
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

internal object `ComposableSingletons$ImpulseAppBarKt` {

    /**
     * Bare bar with the title and navigation icon both off, on a neutral500 background with
     * assistancePrimary300 tint.
     */
    internal var lambda_1: @Composable() () -> Unit = {
        ImpulseAppBar(
            appBarConfiguration = AppBarConfiguration(
                title = false,
                navigationIcon = false,
                menuIcon = false,
                backgroundColor = ImpulseTheme.colors.neutral500,
                tint = ImpulseTheme.colors.assistancePrimary300,
            ),
            onNavigationIconClicked = {},
            onMenuIconClicked = {},
        )
    }

    /**
     * Same colors as lambda_1, but with both the title and navigation icon turned on.
     */
    internal var lambda_2: @Composable() () -> Unit = {
        ImpulseAppBar(
            appBarConfiguration = AppBarConfiguration(
                title = true,
                navigationIcon = true,
                menuIcon = false,
                backgroundColor = ImpulseTheme.colors.neutral500,
                tint = ImpulseTheme.colors.assistancePrimary300,
            ),
            onNavigationIconClicked = {},
            onMenuIconClicked = {},
        )
    }

    /**
     * Uses a syllablePrimary300 background with neutral500 tint and shows only the navigation
     * icon.
     */
    internal var lambda_3: @Composable() () -> Unit = {
        ImpulseAppBar(
            appBarConfiguration = AppBarConfiguration(
                title = false,
                navigationIcon = true,
                menuIcon = false,
                backgroundColor = ImpulseTheme.colors.syllablePrimary300,
                tint = ImpulseTheme.colors.neutral500,
            ),
            onNavigationIconClicked = {},
            onMenuIconClicked = {},
        )
    }
}
