/*
 * Holds two composable lambdas that draw AssistanceScreenUI with fixed state: playing, fast
 * rhythm, medium beat intensity and constant animation speed. Every callback is a no-op, so the
 * screen renders without any view model.
 */
package com.dorsator.myimpulse.presentation.screens.assistance

import androidx.compose.runtime.Composable
import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmLevel

/**
 * animationSpeed is a lambda that always returns 1.0f, so no changing speed is read.
 */
val lambda1: @Composable
() -> Unit = {
    AssistanceScreenUI(
        togglePlayPause = {},
        isPlaying = true,
        rhythmLevel = RhythmLevel.FAST,
        onRhythmLevelChange = {},
        beatIntensity = BeatIntensity.MEDIUM,
        onBeatIntensityChange = {},
        animationSpeed = { 1.0f }
    )
}

/**
 * It takes the same arguments as lambda1, so both render identical content.
 */
val lambda2: @Composable
() -> Unit = {
    AssistanceScreenUI(
        togglePlayPause = {},
        isPlaying = true,
        rhythmLevel = RhythmLevel.FAST,
        onRhythmLevelChange = {},
        beatIntensity = BeatIntensity.MEDIUM,
        onBeatIntensityChange = {},
        animationSpeed = { 1.0f }
    )
}
