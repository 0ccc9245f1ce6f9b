/*
 * Shows the syllable training's challenge list for the selected level, with a level picker pinned
 * below it. The stateful screen collects levels, the selected level index and challenges from the
 * view model. On first composition it loads levels, turns the passed level and challenge
 * identifiers into a pair of indexes, selects that level and keeps the challenge index locally.
 * The stateless UI scrolls the list to that challenge, shades cards alternately and fades the
 * list's bottom edge while more items lie below. Card taps report a level and challenge id pair;
 * picker taps go back to the view model.
 */
package com.dorsator.myimpulse.presentation.screens.training.syllable

import androidx.compose.foundation.background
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
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun SyllableTrainingChallengeSelectScreen(
   modifier: Modifier = Modifier,
   levelIdentifier: String,
   challengeIdentifier: String,
   onNavigateToChallengeRun: (ChallengeContext) -> Unit,
   viewModel: SyllableTrainingChallengeSelectViewModel = hiltViewModel()
) {
   val levels by viewModel.levels.collectAsStateWithLifecycle()
   val selectedLevelIndex by viewModel.selectedLevelIndex.collectAsStateWithLifecycle()
   val challenges by viewModel.challenges.collectAsStateWithLifecycle()
   // The challenge index is held only in composition state, not in the view model, and changing it
   // is what triggers the scroll in the UI.
   var selectedChallengeIndex by remember { mutableStateOf(0) }
   // Keyed on Unit, so it runs once each time the screen enters composition. The steps run in
   // order in one coroutine, so the level is selected before the challenge index changes.
   LaunchedEffect(Unit) {
      viewModel.loadLevels()
      val (levelIndex, challengeIndex) = viewModel.getIndexesOfLastChallengeCompleted(levelIdentifier, challengeIdentifier)
      viewModel.onLevelSelected(levelIndex)
      selectedChallengeIndex = challengeIndex
   }
   // The caller's run callback is passed on as the card tap handler. Picker taps call the view
   // model's onLevelSelected directly.
   SyllableTrainingChallengeSelectScreenUI(
      modifier = modifier.fillMaxSize(),
      selectedLevelIndex = selectedLevelIndex,
      selectedChallengeIndex = selectedChallengeIndex,
      levels = levels,
      challenges = challenges,
      onNavigateToChallengeIntro = onNavigateToChallengeRun,
      onLevelSelected = viewModel::onLevelSelected
   )
}
@Composable
fun SyllableTrainingChallengeSelectScreenUI(
   modifier: Modifier = Modifier,
   selectedLevelIndex: Int,
   selectedChallengeIndex: Int,
   levels: List<Level>,
   challenges: List<Challenge>,
   onNavigateToChallengeIntro: (ChallengeContext) -> Unit,
   onLevelSelected: (levelIndex: Int) -> Unit
) {
   val listState = rememberLazyListState()
   // Restarts whenever the challenge index changes and jumps to it without animation.
   LaunchedEffect(selectedChallengeIndex) {
      listState.scrollToItem(selectedChallengeIndex)
   }
   Column(modifier = modifier.fillMaxSize().background(ImpulseTheme.colors.syllablePrimary300)) {
      // Weight 1 gives the list all height left after the level picker, so the picker stays at the
      // bottom.
      Box(modifier = Modifier.weight(1f)) {
         LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // Each row reads the level at selectedLevelIndex. That index must therefore be valid
            // in levels whenever challenges is non-empty, and taps pair the challenge with the
            // currently selected level's id.
            itemsIndexed(challenges) { index, challenge ->
               val level = levels[selectedLevelIndex]
               // Even rows get shade 100 and odd rows shade 300, which matches the screen
               // background. For example, rows 0, 1 and 2 get 100, 300 and 100.
               val cardColor = if ((index % 2) == 0) ImpulseTheme.colors.syllablePrimary100 else ImpulseTheme.colors.syllablePrimary300
               ChallengeCard(
                  challenge = challenge,
                  backgroundColor = cardColor,
                  iconResource = R.drawable.arrow_right_outlined_icon,
                  onNavigateToChallengeIntro = { onNavigateToChallengeIntro(ChallengeContext(level.id, challenge.id)) }
               )
            }
         }
         // canScrollForward is observable state, so the gradient disappears once the last item is
         // fully shown. Because it is drawn after the list in the Box, it overlays the list's
         // bottom.
         if (listState.canScrollForward) {
            LinearGradient(
               color = ImpulseTheme.colors.syllablePrimary300,
               modifier = Modifier.align(Alignment.BottomCenter)
            )
         }
      }
      LevelSelector(
         levels = levels,
         selectedLevelIndex = selectedLevelIndex,
         backgroundColor = ImpulseTheme.colors.assistancePrimary300,
         onLevelSelected = onLevelSelected,
         modifier = Modifier.fillMaxWidth()
      )
   }
}
/**
 * Renders the UI with three test syllable levels and the test challenges, the first level and
 * challenge selected, and callbacks that do nothing.
 */
@Composable
fun SyllableTrainingChallengeSelectScreenUIPreview() {
   val testLevels = createTestLevels(3, GameId.SYLLABLE)
   val challenges = createTestChallenges()
   ImpulseTheme {
      SyllableTrainingChallengeSelectScreenUI(
         selectedLevelIndex = 0,
         selectedChallengeIndex = 0,
         levels = testLevels,
         challenges = challenges,
         onNavigateToChallengeIntro = { _ -> },
         onLevelSelected = {}
      )
   }
}
