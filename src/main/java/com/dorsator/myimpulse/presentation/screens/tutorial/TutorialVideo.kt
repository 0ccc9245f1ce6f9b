/*
 * Shows the tutorial screen as a vertically scrolling column: a YouTube video whose address is
 * looked up for the tutorial section, then four tutorial cards. Each card opens its own tutorial
 * through a callback passed in by the caller, so navigation stays outside this code. The cards'
 * sizing depends on the column's scroll state: they split the leftover height when everything
 * fits, and get a minimum height when it overflows. Two previews render the screen inside the
 * theme with no-op callbacks.
 */
package com.dorsator.myimpulse.presentation.screens.tutorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.LocaleURL
import com.dorsator.core.domain.UrlSection
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.YouTubePlayer
import com.dorsator.myimpulse.presentation.components.cards.TutorialCard
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun TutorialVideoScreen(
    modifier: Modifier = Modifier,
    onNavigateToAssistanceTutorial: () -> Unit,
    onNavigateToSyllableTutorial: () -> Unit,
    onNavigateToPitchTutorial: () -> Unit,
    onNavigateToPersonalTextTutorial: () -> Unit,
) {
    // Remembered across recompositions so the scroll position is kept. Its maxValue also decides
    // how the cards below are sized.
    val scrollState = rememberScrollState()
    // Extends the caller's modifier, so any padding or size passed in applies to the scrolling
    // Column itself and not to the cards.
    val cardModifier = modifier
        .fillMaxSize()
        .verticalScroll(scrollState)

    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Cards share the free height evenly; once the content scrolls they keep a minimum height instead
        val cardSpacerModifier = if (scrollState.maxValue > 0) {
            // A positive maxValue means the content is taller than the viewport. Weights would
            // have no spare height to divide, so each card gets a floor height from the theme
            // instead.
            Modifier.heightIn(min = ImpulseTheme.dimensions.tutorialCardHeight)
        } else {
            Modifier.weight(1f)
        }

        // The player gets no weight or height modifier, so it keeps its own height. The cards
        // share only what remains below it.
        YouTubePlayer(url = LocaleURL.getURLFor(UrlSection.YOUTUBE_TUTORIAL))

        // All four cards get the same modifier, so they always grow or shrink together. They
        // differ only in emblem, title, colour and callback.
        TutorialCard(
            modifier = cardSpacerModifier,
            icon = painterResource(R.drawable.emblem_assistance_sq),
            text = stringResource(R.string.tutorial_title_assistance),
            backgroundColor = ImpulseTheme.colors.assistancePrimary300,
            onClick = onNavigateToAssistanceTutorial
        )

        TutorialCard(
            modifier = cardSpacerModifier,
            icon = painterResource(R.drawable.emblem_syllable_sq),
            text = stringResource(R.string.tutorial_title_syllable),
            backgroundColor = ImpulseTheme.colors.syllablePrimary300,
            onClick = onNavigateToSyllableTutorial
        )

        TutorialCard(
            modifier = cardSpacerModifier,
            icon = painterResource(R.drawable.emblem_pitch_sq),
            text = stringResource(R.string.tutorial_title_pitch),
            backgroundColor = ImpulseTheme.colors.pitchPrimary300,
            onClick = onNavigateToPitchTutorial
        )

        TutorialCard(
            modifier = cardSpacerModifier,
            icon = painterResource(R.drawable.emblem_personal_text_sq),
            text = stringResource(R.string.tutorial_title_personal_text),
            backgroundColor = ImpulseTheme.colors.personalTextPrimary300,
            onClick = onNavigateToPersonalTextTutorial
        )
    }
}

/**
 * Renders the screen at the default preview device size.
 */
@Preview(
    name = "Regular Device",
    showSystemUi = true
)
@Composable
fun PreviewTutorialVideoOnRegularDevice() {
    ImpulseTheme {
        TutorialVideoScreen(
            onNavigateToAssistanceTutorial = {},
            onNavigateToSyllableTutorial = {},
            onNavigateToPitchTutorial = {},
            onNavigateToPersonalTextTutorial = {}
        )
    }
}

/**
 * Renders on the smaller Nexus 5 screen, where the cards are more likely to overflow and use the
 * minimum-height branch.
 */
@Preview(
    name = "Small Device",
    showSystemUi = true,
    device = Devices.NEXUS_5
)
@Composable
fun PreviewTutorialVideoOnSmallDevice() {
    ImpulseTheme {
        TutorialVideoScreen(
            onNavigateToAssistanceTutorial = {},
            onNavigateToSyllableTutorial = {},
            onNavigateToPitchTutorial = {},
            onNavigateToPersonalTextTutorial = {}
        )
    }
}
