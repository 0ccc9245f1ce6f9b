/*
 * Holds two composable lambdas that each render TutorialVideoScreen with its four tutorial
 * navigation callbacks.
 */
package com.dorsator.myimpulse.presentation.screens.tutorial

import androidx.compose.runtime.Composable

/**
 * Both lambdas pass no-op callbacks, so the screen renders but its cards do nothing.
 */
object ComposableSingletonsTutorialVideoKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        TutorialVideoScreen(
            onNavigateToAssistanceTutorial = { },
            onNavigateToSyllableTutorial = { },
            onNavigateToPitchTutorial = { },
            onNavigateToPersonalTextTutorial = { },
        )
    }

    /**
     * Same screen and arguments as lambda_1, so both produce identical output.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        TutorialVideoScreen(
            onNavigateToAssistanceTutorial = { },
            onNavigateToSyllableTutorial = { },
            onNavigateToPitchTutorial = { },
            onNavigateToPersonalTextTutorial = { },
        )
    }
}
