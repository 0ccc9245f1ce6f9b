/*
 * Holds one fixed composable that renders TutorialActivityScreen for the assistance activity, with
 * its emblem, texts and background color taken from resources and the theme.
 */
package com.dorsator.myimpulse.presentation.screens.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

object ComposableSingletonsTutorialActivityKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        TutorialActivityScreen(
            icon = painterResource(R.drawable.emblem_assistance_home),
            title = stringResource(R.string.tutorial_title_assistance),
            description = stringResource(R.string.tutorial_description_assistance),
            howHelpText = stringResource(R.string.tutorial_how_help_assistance),
            whenUseText = stringResource(R.string.tutorial_when_use_assistance),
            howUseWatchText = stringResource(R.string.tutorial_how_use_watch_assistance),
            backgroundColor = ImpulseTheme.colors.assistancePrimary300
        )
    }
}
