/*
 * Holds two ready-made composable lambdas, each taking a Modifier and drawing a HomeCard built
 * from drawable and string resources plus a theme color. Callers pass only the modifier, so size
 * and placement stay with them while the content is fixed here.
 */
package com.dorsator.myimpulse.presentation.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

// Sample home cards with no-op click handlers.
internal object ComposableSingletonsHomeCardKt {
    /**
     * The resources and theme color are read inside the lambda, so it can only be invoked from
     * composable code. The empty onClick makes taps do nothing.
     */
    val lambda_1: @Composable (Modifier) -> Unit = {HomeCard(
        modifier = it,
        icon = painterResource(R.drawable.emblem_personal_text),
        title = stringResource(R.string.home_personal_text_title),
        subtitle = stringResource(R.string.home_personal_text_subtitle),
        color = ImpulseTheme.colors.personalTextPrimary300,
        onClick = {}
    )}

    /**
     * Differs from lambda_1 only in the pitch emblem, title, subtitle and color.
     */
    val lambda_2: @Composable (Modifier) -> Unit = {HomeCard(
        modifier = it,
        icon = painterResource(R.drawable.emblem_pitch_home),
        title = stringResource(R.string.home_pitch_title),
        subtitle = stringResource(R.string.home_pitch_subtitle),
        color = ImpulseTheme.colors.pitchPrimary300,
        onClick = {}
    )}
}
