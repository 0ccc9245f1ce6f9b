/*
 * Keeps one ready-made composable that draws an assistance TutorialCard whose height is taken from
 * the theme dimensions.
 */
package com.dorsator.myimpulse.presentation.components.cards

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

// Sample tutorial card with a no-op click handler.
internal object ComposableSingletonsTutorialCardKt {
    /**
     * Unlike the home card lambdas, this one takes no Modifier, so callers cannot resize or place
     * it. Its height always comes from tutorialCardHeight.
     */
    val lambda_1: @Composable () -> Unit = {TutorialCard(
        modifier = Modifier.height(ImpulseTheme.dimensions.tutorialCardHeight),
        icon = painterResource(R.drawable.emblem_assistance),
        text = stringResource(R.string.tutorial_title_assistance),
        backgroundColor = ImpulseTheme.colors.assistancePrimary300,
        onClick = {}
    )}
}
