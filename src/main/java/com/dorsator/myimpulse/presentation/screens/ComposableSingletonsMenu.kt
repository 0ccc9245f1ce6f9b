/*
 * Stores a composable lambda drawing MenuScreen with empty close and navigation callbacks, so the
 * menu renders but its actions do nothing.
 */
package com.dorsator.myimpulse.presentation.screens

import androidx.compose.runtime.Composable

/**
 * Content rendering MenuScreen with the default modifier and no-op actions.
 */
internal val lambda4 = @Composable {
    // Arguments are named, so their order need not match MenuScreen's parameters.
    MenuScreen(
        closeMenu = {},
        onNavigateToAssistance = {},
        onNavigateToSyllableTraining = {},
        onNavigateToPitchTraining = {},
        onNavigateToPersonalTextTraining = {},
        onNavigateToProfile = {},
        onNavigateToTutorial = { },
        onNavigateToFAQ = { },
        onNavigateToAgreements = { },
        onNavigateToAboutApp = { }
    )
}
