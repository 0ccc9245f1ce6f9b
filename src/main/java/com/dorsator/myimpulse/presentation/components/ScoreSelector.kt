/*
 * Renders a self-rating prompt above a row of face icons, one for each PhraseScore entry, and
 * reports taps to the caller. ScoreSelector keeps no state: an icon is selected only when its
 * entry equals selectedScore, so the caller must store the value sent to onScoreSelected and pass
 * it back for the highlight to move. ScoreSelectorIcon draws one face, choosing color and
 * animation from that flag.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIcon
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * When selectedScore is null no entry matches, so every face shows disabledColor.
 */
@Composable
fun ScoreSelector(
    modifier: Modifier = Modifier,
    selectedScore: PhraseScore?,
    selectedColor: Color,
    disabledColor: Color,
    onScoreSelected: (score: PhraseScore) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.training_syllable_challenge_are_you_happy),
            style = ImpulseTheme.typography.bodySerif
        )
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
        // The row's height is fixed to the icon size, and the xxl gaps come out of the width
        // before the weights split the rest.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(ImpulseTheme.dimensions.scoreIconSize),
            horizontalArrangement = Arrangement.spacedBy(ImpulseTheme.dimensions.xxl),
            verticalAlignment = Alignment.Top
        ) {
            // Faces appear in the enum's declaration order, so reordering PhraseScore reorders
            // them on screen.
            PhraseScore.entries.forEach { scoreEntry ->
                val faceResId = when (scoreEntry) {
                    PhraseScore.BAD -> R.raw.face_sad
                    PhraseScore.OK -> R.raw.face_regular
                    PhraseScore.GOOD -> R.raw.face_happy
                }

                ScoreSelectorIcon(
                    modifier = Modifier.weight(1f),
                    iconId = faceResId,
                    selected = (selectedScore == scoreEntry),
                    selectedColor = selectedColor,
                    disabledColor = disabledColor,
                    onCheckedChange = { onScoreSelected(scoreEntry) }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScoreSelectorIcon(
    modifier: Modifier = Modifier,
    @RawRes iconId: Int,
    selected: Boolean,
    selectedColor: Color,
    disabledColor: Color,
    onCheckedChange: () -> Unit
) {
    // Suppress the ripple so only the icon animation shows the selection
    CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme) {
        AnimatedIcon(
            modifier = modifier,
            iconId = iconId,
            color = if (selected) selectedColor else disabledColor,
            isPlaying = selected,
            false,
            onClick = onCheckedChange,
            progressPausedAnimation = if (selected) 1f else 0f
        )
    }
}

@[Preview(showBackground = true) Composable]
fun PreviewScoreSelector() {
    ImpulseTheme {
        // With BAD selected, the sad face takes the selected color and the other two the disabled
        // one.
        ScoreSelector(
            selectedScore = PhraseScore.BAD,
            selectedColor = Color(0xFF2572D0),
            disabledColor = Color(0xFF220645),
            onScoreSelected = {}
        )
    }
}

@[Preview(showBackground = true) Composable]
fun PreviewScoreSelectorIcon() {
    ImpulseTheme {
        ScoreSelectorIcon(
            iconId = R.raw.face_regular,
            selected = true,
            selectedColor = Color(0xFF2572D0),
            disabledColor = Color(0xFF220645),
            onCheckedChange = {}
        )
    }
}
