/*
 * Maps a PhraseScore to one of three face animation resources and draws it through AnimatedIcon
 * with the given tint.
 */
package com.dorsator.myimpulse.presentation.components.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.R

/**
 * final score 출력을 위한 애니메이션
 */
@Composable
fun AnimatedFinalScoreIcon(
    modifier: Modifier = Modifier,
    score: PhraseScore,
    color: Color,
) {
    // This when has no else branch, so adding a PhraseScore value will not compile until it is
    // given a face resource here.
    val iconId = when (score) {
        PhraseScore.BAD -> R.raw.face_sad
        PhraseScore.OK -> R.raw.face_regular
        PhraseScore.GOOD -> R.raw.face_happy
    }
    // The playback speed is always 1f; only the resource and tint change with the inputs.
    AnimatedIcon(modifier, iconId = iconId, color = color, speed = 1f)
}
