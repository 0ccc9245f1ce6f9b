package com.dorsator.myimpulse.presentation.viewModels.assistance

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.rhythm.RhythmLevel

/**
 * What the assistance screen shows: whether the rhythm plays, its tempo and its beat strength.
 */
data class AssistanceUiState(
    val isPlaying: Boolean = false,
    val rhythmLevel: RhythmLevel = RhythmLevel.MEDIUM,
    val beatIntensity: BeatIntensity = BeatIntensity.MEDIUM
)
