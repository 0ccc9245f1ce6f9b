/*
 * Shows the pitch-training challenges of one level as a scrolling list, with a level selector
 * pinned below it, and hands a ChallengeContext of level id and challenge id to the caller when a
 * card is tapped. The stateful screen collects levels, the selected level index and the challenge
 * summaries from the view model. On entry it loads the levels, then selects the level and scroll
 * position found for the given identifiers. The stateless UI only renders what it is given and
 * reports level picks back through a callback.
 */
package com.dorsator.myimpulse.presentation.screens.training.pitch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.ChallengeContext
import com.dorsator.core.domain.model.training.Level
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.LinearGradient
import com.dorsator.myimpulse.presentation.components.cards.ChallengeCard
import com.dorsator.myimpulse.presentation.components.level.LevelSelector
import com.dorsator.myimpulse.presentation.screens.utils.createTestChallenges
import com.dorsator.myimpulse.presentation.screens.utils.createTestLevels
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun PitchTrainingChallengeSelectScreen(
    modifier: Modifier = Modifier,
    levelIdentifier: String,
    challengeIdentifier: String,
    onNavigateToChallengeRun: (challengeContext: ChallengeContext) -> Unit,
    viewModel: PitchTrainingChallengeSelectViewModel = hiltViewModel()
) {
    val levels by viewModel.levels.collectAsStateWithLifecycle()
    val selectedLevelIndex by viewModel.selectedLevelIndex.collectAsStateWithLifecycle()
    val challengeSummaries by viewModel.challengeSummaries.collectAsStateWithLifecycle()
    // The challenge index lives only in this composition, not in the view model, and stays 0, the
    // top of the list, until the launch effect sets it.
    var selectedChallengeIndex by remember { mutableStateOf(0) }

    // Restore the level and challenge position of the last completed challenge
    LaunchedEffect(Unit) {
        viewModel.loadLevels()

        // The lookup runs after loadLevels in the same coroutine. Because the effect is keyed on
        // Unit, new identifiers passed on recomposition do not start it again.
        val (levelIndex, challengeIndex) =
            viewModel.getIndexesOfLastChallengeCompleted(levelIdentifier, challengeIdentifier)

        // This is the same callback the level selector uses, so a restored level is applied the
        // same way as a level the user taps.
        viewModel.onLevelSelected(levelIndex)
        selectedChallengeIndex = challengeIndex
    }

    PitchTrainingChallengeSelectScreenUI(
        modifier = modifier.fillMaxSize(),
        selectedLevelIndex = selectedLevelIndex,
        selectedChallengeIndex = selectedChallengeIndex,
        levels = levels,
        challenges = challengeSummaries,
        onNavigateToChallengeIntro = onNavigateToChallengeRun,
        onLevelSelected = viewModel::onLevelSelected
    )
}

@Composable
fun PitchTrainingChallengeSelectScreenUI(
    modifier: Modifier = Modifier,
    selectedLevelIndex: Int,
    selectedChallengeIndex: Int,
    levels: List<Level>,
    challenges: List<Challenge>,
    onNavigateToChallengeIntro: (challengeContext: ChallengeContext) -> Unit,
    onLevelSelected: (index: Int) -> Unit
) {
    val state = rememberLazyListState()

    LaunchedEffect(selectedChallengeIndex) {
        // The effect runs again each time the index changes and jumps without animation, so the
        // restored challenge is shown at once.
        state.scrollToItem(selectedChallengeIndex)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.pitchPrimary300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.weight(1.0F)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state
            ) {
                // Each item reads levels[selectedLevelIndex], so whenever challenges is non-empty,
                // levels must hold that index.
                itemsIndexed(challenges) { index, challenge ->
                    val level = levels[selectedLevelIndex]

                    ChallengeCard(
                        challenge = challenge,
                        backgroundColor = if (index % 2 == 0) {
                            ImpulseTheme.colors.pitchPrimary100
                        } else {
                            ImpulseTheme.colors.pitchPrimary300
                        },
                        iconResource = R.drawable.arrow_right_outlined_icon,
                        onNavigateToChallengeIntro = {
                            onNavigateToChallengeIntro(
                                ChallengeContext(
                                    level.id,
                                    challenge.id
                                )
                            )
                        }
                    )
                }
            }

            // Fade hint at the bottom while more items can be scrolled into view
            if (state.canScrollForward) {
                // Declared after the list in the same Box, the gradient is drawn over the list's
                // bottom edge.
                LinearGradient(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    color = ImpulseTheme.colors.pitchPrimary300
                )
            }
        }

        // Because the Box above takes weight 1, the list fills whatever height this selector
        // leaves over.
        LevelSelector(
            levels = levels,
            selectedLevelIndex = selectedLevelIndex,
            backgroundColor = ImpulseTheme.colors.syllablePrimary300,
            onLevelSelected = onLevelSelected,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun PitchTrainingChallengeSelectScreenUIPreview() {
    // The preview uses three test levels of the pitch game and sets both indexes to 0, so the
    // first level is selected and the list starts at the top.
    val testLevels = createTestLevels(3, GameId.PITCH)
    val challenges = createTestChallenges()

    ImpulseTheme {
        PitchTrainingChallengeSelectScreenUI(
            selectedLevelIndex = 0,
            selectedChallengeIndex = 0,
            levels = testLevels,
            challenges = challenges,
            onNavigateToChallengeIntro = {},
            onLevelSelected = {}
        )
    }
}
