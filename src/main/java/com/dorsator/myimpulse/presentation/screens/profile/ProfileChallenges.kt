/*
 * Shows a user's completed challenges split into two tabs, one per challenge list, with the
 * selected tab index held in remembered state. ProfileChallengesScreen uses that index to pick the
 * list and the background color. It then shows either EmptyScreen with a tab-specific animation or
 * ChallengesList with alternating card colors. A gradient and the tab selector sit at the bottom
 * of the same Box, drawn over the list. Tapping a tab writes the new index back, which recomposes
 * the screen with the other list and colors.
 */
package com.dorsator.myimpulse.presentation.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.LinearGradient
import com.dorsator.myimpulse.presentation.components.cards.ProfileChallengeCard
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIcon
import com.dorsator.myimpulse.presentation.components.tabselectorprofile.TabSelectorProfile
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ProfileChallengesScreen(
    modifier: Modifier = Modifier,
    completedSyllableChallenges: List<Challenge>,
    completedPitchChallenges: List<Challenge>,
    onBack: () -> Unit,
) {
    // Starts on tab 0 and survives recomposition but not leaving composition; every color and list
    // choice below reads this one value.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    // Order matters: a position in this list must match the same position in completedChallenges,
    // since the selector's index is used for both.
    val TABS = listOf(
        R.string.profile_syllable_title,
        R.string.profile_pitch_title
    )
    // Index 0 is the syllable list and index 1 the pitch list; indexing with any other value would
    // throw, so the selector must only report 0 or 1.
    val completedChallenges = listOf(
        completedSyllableChallenges,
        completedPitchChallenges
    )

    // Any index other than 0 falls through to the pitch color.
    val colorWhile = if (selectedTabIndex.intValue == 0) {
        ImpulseTheme.colors.syllablePrimary300
    } else {
        ImpulseTheme.colors.pitchPrimary300
    }

    // Box children are drawn in order, so the second Column is laid on top of the first and stays
    // pinned to the bottom while the list scrolls beneath it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorWhile)
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Read inside the Column so the switch between the empty state and the list follows
            // every tab change.
            val lstChallenges = completedChallenges[selectedTabIndex.intValue]
            if (lstChallenges.isEmpty()) {
                EmptyScreen(selectedTabIndex.intValue)
            } else {
                ChallengesList(
                    challenges = lstChallenges,
                    tabIndex = selectedTabIndex.intValue
                )
            }
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fades into the screen background above the tab selector, so it must use the same
            // color as the Box, or a visible band would appear.
            LinearGradient(color = colorWhile)
            // The tab colors differ from the background: on the syllable tab the selector uses
            // assistance shades, on the pitch tab syllable shades. Element 0 is passed as the
            // selected color and element 1 as the unselected one.
            val colorsTabs = if (selectedTabIndex.intValue == 0) listOf(
                ImpulseTheme.colors.assistancePrimary300,
                ImpulseTheme.colors.assistancePrimary100
            ) else listOf(
                ImpulseTheme.colors.syllablePrimary300,
                ImpulseTheme.colors.syllablePrimary100
            )

            TabSelectorProfile(
                boxesTextId = TABS,
                selectedBoxIndex = selectedTabIndex.intValue,
                backgroundColor = colorsTabs[0],
                backgroundColorNotSelected = colorsTabs[1],
                onLevelSelected = {
                    selectedTabIndex.intValue = it
                },
            )
        }
    }
}

@Composable
fun EmptyScreen(selectedTabIndex: Int) {
    // Tab 0 plays the syllable animation; any other index plays the pitch one.
    val lottie = if (selectedTabIndex == 0) R.raw.syllable else R.raw.pitch
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = ImpulseTheme.dimensions.l,
                vertical = ImpulseTheme.dimensions.xxxxl
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedIcon(
            modifier = Modifier.size(ImpulseTheme.dimensions.profileIcon),
            iconId = lottie,
        )

        Text(
            text = stringResource(R.string.profile_empty_challenges_title),
            textAlign = TextAlign.Center,
            style = ImpulseTheme.typography.labelSmall,
        )
        Text(
            text = stringResource(R.string.profile_empty_challenges_subtitle),
            textAlign = TextAlign.Center,
            style = ImpulseTheme.typography.bodySerif
        )
    }
}

@Composable
fun ChallengesList(
    challenges: List<Challenge>,
    tabIndex: Int
) {
    // The end padding lets the last cards scroll above the gradient and tab selector pinned over
    // the list.
    LazyColumn(
        modifier = Modifier.padding(bottom = ImpulseTheme.dimensions.l),
        contentPadding = PaddingValues(bottom = ImpulseTheme.dimensions.gradientHeight + ImpulseTheme.dimensions.levelBoxHeight)
    ) {
        // Even rows get the light 100 shade as the card background and the 300 shade for the icon,
        // while odd rows swap them. For example, on the pitch tab row 0 is pitchPrimary100 with a
        // pitchPrimary300 icon, and row 1 is the reverse.
        itemsIndexed(challenges) { index, challenge ->
            val backgroundImage = if (index % 2 == 0) {
                if (tabIndex == 0) ImpulseTheme.colors.syllablePrimary100 to ImpulseTheme.colors.syllablePrimary300
                else ImpulseTheme.colors.pitchPrimary100 to ImpulseTheme.colors.pitchPrimary300
            } else {
                if (tabIndex == 0) ImpulseTheme.colors.syllablePrimary300 to ImpulseTheme.colors.syllablePrimary100
                else ImpulseTheme.colors.pitchPrimary300 to ImpulseTheme.colors.pitchPrimary100
            }
            ProfileChallengeCard(
                challenge = challenge,
                backgroundColor = backgroundImage.first,
                iconColor = backgroundImage.second,
                iconResource = R.drawable.arrow_right_outlined_icon,
                onNavigateToChallengeIntro = { }
            )
        }
    }
}

@Preview
@Composable
fun ProfileChallengesScreenPreview() {
    ImpulseTheme {
    }
}

@Preview
@Composable
fun EmptyProfileChallengesScreenPreview() {
    ImpulseTheme {
    }
}
