package com.dorsator.myimpulse.presentation.components.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * A score icon composable that displays a Score icon.
 *
 * @param modifier The modifier to be applied to the icon.
 * @param score The score of the icon.
 * @param color The color of the icon.
 */
@Composable
fun ScoreIcon(modifier:Modifier = Modifier, score: PhraseScore, color: Color) {
    // Both whens are exhaustive over PhraseScore, so a new score value will not compile until it
    // has an icon and a description.
    val icon = when (score) {
        PhraseScore.BAD -> R.drawable.face_sad_filled
        PhraseScore.OK -> R.drawable.final_face_regular_filled
        PhraseScore.GOOD -> R.drawable.final_face_happy_filled
    }
    val contentDescription = when (score) {
        PhraseScore.BAD -> R.string.bad
        PhraseScore.OK -> R.string.ok
        PhraseScore.GOOD -> R.string.good
    }

    // The theme size is chained after the caller's modifier. The tint replaces the drawable's
    // colours.
    Icon(
        painter = painterResource(icon),
        contentDescription = stringResource(contentDescription),
        modifier = modifier.size(ImpulseTheme.dimensions.trainingResultIcon),
        tint = color
    )
}
