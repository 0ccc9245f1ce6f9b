/*
 * Renders a vertical list with one tappable row per TextReadingTone, marking the chosen row with a
 * different background colour and a filled check icon. TextToneSelector keeps the selected index
 * in its own remembered state, seeded from initialTone, and reports each tap to onToneSelected.
 * getNameForTone and getDescriptionForTone map each tone to a localized string resource; the name
 * serves as both the row label and the icon's content description.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorsator.core.domain.model.training.personaltext.TextReadingTone
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun TextToneSelector(
    modifier: Modifier = Modifier,
    initialTone: TextReadingTone,
    onToneSelected: (TextReadingTone) -> Unit,
) {
    val tones = TextReadingTone.entries
    // The index is remembered without a key, so a later change to initialTone does not move the
    // highlight. Because tones holds every enum entry, indexOf always finds initialTone.
    var selectedIndex by remember { mutableIntStateOf(tones.indexOf(initialTone)) }

    Column(modifier = modifier) {
        tones.forEachIndexed { index, tone ->
            val isSelected = index == selectedIndex
            val toneName = getNameForTone(tone)

            val containerColor = if (isSelected) {
                ImpulseTheme.colors.personalTextPrimary100
            } else {
                ImpulseTheme.colors.personalTextPrimary300
            }

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The local index is set before the callback, so the highlight moves on
                        // tap even if the caller ignores the event.
                        selectedIndex = index
                        onToneSelected(tone)
                    },
                color = containerColor,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 20.dp,
                            vertical = ImpulseTheme.dimensions.l,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the label take the free width, which keeps the icon at the
                    // row's end.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(
                            text = toneName,
                            style = ImpulseTheme.typography.body,
                        )
                    }
                    Icon(
                        painter = painterResource(
                            if (isSelected) {
                                R.drawable.circle_check_filled_icon
                            } else {
                                R.drawable.circle_outlined
                            },
                        ),
                        contentDescription = toneName,
                        tint = ImpulseTheme.colors.neutral500,
                    )
                }
            }
        }
    }
}

@Composable
fun getNameForTone(tone: TextReadingTone): String = stringResource(
    when (tone) {
        // Because this when is used as an expression, adding a TextReadingTone entry fails to
        // compile until it gets a branch here. The same holds for getDescriptionForTone.
        TextReadingTone.INFORMATIVE -> R.string.training_personal_text_tone_informative
        TextReadingTone.EMOTIVE -> R.string.training_personal_text_tone_emotive
        TextReadingTone.PERSUASIVE -> R.string.training_personal_text_tone_persuasive
    },
)

@Composable
fun getDescriptionForTone(tone: TextReadingTone): String = stringResource(
    when (tone) {
        TextReadingTone.INFORMATIVE -> R.string.training_personal_text_tone_informative_description
        TextReadingTone.EMOTIVE -> R.string.training_personal_text_tone_emotive_description
        TextReadingTone.PERSUASIVE -> R.string.training_personal_text_tone_persuasive_description
    },
)

@Composable
fun PreviewTextToneSelector() {
    ImpulseTheme {
        // With a no-op callback, tapping in this preview only changes the selector's own
        // highlight, starting from INFORMATIVE.
        TextToneSelector(
            initialTone = TextReadingTone.INFORMATIVE,
            onToneSelected = {},
        )
    }
}
