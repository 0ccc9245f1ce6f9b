/*
 * Holds a shared composable lambda that turns a back stack entry's "activity" argument into
 * tutorial content and renders it with TutorialActivityScreen.
 */
package com.dorsator.myimpulse.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.presentation.screens.tutorial.TutorialActivityScreen
import com.dorsator.myimpulse.presentation.screens.tutorial.getTutorialActivityContent

/**
 * lambda1 requires the entry's arguments to carry an ActivityName under "activity", which it casts
 * without a null check. The content looked up for that activity supplies all seven screen
 * parameters.
 */
internal object ComposableSingletons {
    // In file: TutorialNavGraph.kt
    // NOTE: This lambda wraps TutorialActivityScreen for the nav graph composable()
    val lambda1: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        val activity = backStackEntry.arguments?.getSerializable("activity") as ActivityName
        val content = getTutorialActivityContent(activity)
        TutorialActivityScreen(
            icon = content.icon,
            title = content.title,
            description = content.description,
            howHelpText = content.howHelpText,
            whenUseText = content.whenUseText,
            howUseWatchText = content.howUseWatchText,
            backgroundColor = content.backgroundColor
        )
    }

}
