/*
 * Shows a playback screen with an animated icon, a play or pause label, and two sliders that pick
 * a rhythm level and a beat intensity. AssistanceScreen reads state from the view model and passes
 * plain values and callbacks to the stateless AssistanceScreenUI, which is why the previews can
 * render the layout with fixed values. Tapping the icon or the label runs the same toggle inside a
 * coroutine. Leaving the screen calls onExit on the view model.
 */
package com.dorsator.myimpulse.presentation.screens.assistance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.beat.getString
import com.dorsator.core.domain.model.rhythm.RhythmLevel
import com.dorsator.core.domain.model.rhythm.getString
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.EnumSlider
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIcon
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme
import kotlinx.coroutines.launch

@Composable
fun AssistanceScreen(
    modifier: Modifier = Modifier,
    viewModel: AssistanceViewModel = hiltViewModel()
) {
    // Each new uiState emission recomposes the screen, so the play flag and both slider positions
    // always come from the view model rather than from local state.
    val state by viewModel.uiState.collectAsState()
    // The toggle runs in a coroutine from this scope, which Compose cancels when the screen leaves
    // composition, so an unfinished toggle does not outlive the screen.
    val coroutineScope = rememberCoroutineScope()

    val onPlayClick: () -> Unit = { coroutineScope.launch { viewModel.togglePlayStop() } }

    // The Unit key makes this effect start once per entry into composition, so onDispose, and with
    // it onExit, runs only when the screen leaves composition and not on every recomposition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.onExit()
        }
    }

    // animationSpeed is passed as a function reference, so the UI asks the view model for the
    // current speed each time it recomposes.
    AssistanceScreenUI(
        modifier,
        togglePlayPause = onPlayClick,
        isPlaying = state.isPlaying,
        rhythmLevel = state.rhythmLevel,
        onRhythmLevelChange = viewModel::onRhythmLevelChange,
        beatIntensity = state.beatIntensity,
        onBeatIntensityChange = viewModel::onBeatIntensityChange,
        animationSpeed = viewModel::getAnimationSpeed
    )
}

@Composable
fun AssistanceScreenUI(
    modifier: Modifier = Modifier,
    togglePlayPause: () -> Unit,
    isPlaying: Boolean,
    rhythmLevel: RhythmLevel,
    onRhythmLevelChange: (RhythmLevel) -> Unit,
    beatIntensity: BeatIntensity,
    onBeatIntensityChange: (BeatIntensity) -> Unit,
    animationSpeed: () -> Float,
) {
    // The two columns are aligned separately inside this box, one to the top and one to the
    // bottom, so where each one sits does not depend on the other's height.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.assistancePrimary300),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImpulseTheme.dimensions.s)
                .padding(top = ImpulseTheme.dimensions.xxxxl)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The aspect ratio fixes the height from the width: a 336dp width gives a 180dp
            // height. speed is read once per composition, so a new value reaches the icon only
            // when the screen recomposes.
            AnimatedIcon(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1.8666667f),
                iconId = R.raw.assistance,
                isPlaying = isPlaying,
                speed = animationSpeed(),
                onClick = togglePlayPause
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The label shows pause while playing and play while stopped, and tapping it runs the
            // same toggle as the icon.
            val buttonText =
                if (isPlaying) stringResource(id = R.string.assistance_pause) else stringResource(id = R.string.assistance_play)

            Text(
                text = buttonText,
                modifier = Modifier
                    .clickable { togglePlayPause() },
                textAlign = TextAlign.Center,
                style = ImpulseTheme.typography.label
            )

            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxxl))

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The rhythm caption embeds the selected level's own text, so it changes whenever
                // a new level comes back from the state.
                val rhythmText = stringResource(
                    id = R.string.rhythm,
                    rhythmLevel.getString()
                )
                // The slider offers every RhythmLevel in declaration order. A new choice goes only
                // to the callback, so the thumb moves once the view model emits the updated level.
                EnumSlider(
                    enumValues = RhythmLevel.entries,
                    selectedValue = rhythmLevel,
                    text = rhythmText,
                    onValueChanged = onRhythmLevelChange
                )

                val vibrationText = stringResource(
                    id = R.string.vibration,
                    beatIntensity.getString()
                )

                // The intensity slider works the same way over every BeatIntensity entry.
                EnumSlider(
                    enumValues = BeatIntensity.entries,
                    selectedValue = beatIntensity,
                    text = vibrationText,
                    onValueChanged = onBeatIntensityChange
                )
            }
        }
    }
}

/**
 * Renders the layout with fixed values and callbacks that do nothing, so no view model is needed.
 */
@Preview
@Composable
fun PreviewAssistanceScreenUI() {
    ImpulseTheme {
        AssistanceScreenUI(
            animationSpeed = { 1F },
            isPlaying = false,
            rhythmLevel = RhythmLevel.MODERATELY_SLOW,
            beatIntensity = BeatIntensity.SOFT,
            onRhythmLevelChange = {},
            onBeatIntensityChange = {},
            togglePlayPause = {}
        )
    }
}

/**
 * Uses the same fixed content on a 360 by 740 dp canvas to check how the layout fits a smaller
 * screen.
 */
@Preview(widthDp = 360, heightDp = 740)
@Composable
fun PreviewAssistanceSmallScreenUI() {
    ImpulseTheme {
        AssistanceScreenUI(
            animationSpeed = { 1F },
            isPlaying = false,
            rhythmLevel = RhythmLevel.MODERATELY_SLOW,
            beatIntensity = BeatIntensity.SOFT,
            onRhythmLevelChange = {},
            onBeatIntensityChange = {},
            togglePlayPause = {}
        )
    }
}
