/*
 * A two-button stepper for any enum: it shows the selected entry as a fill on a horizontal bar,
 * with a centered label and minus and plus buttons at the two ends. It keeps no state of its own.
 * Each tap sends the entry one step before or after the current one to onValueChanged, and the bar
 * only changes when the caller passes that entry back as selectedValue. It expects selectedValue
 * to be one of enumValues.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorsator.core.domain.model.rhythm.RhythmLevel
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme
import kotlin.enums.EnumEntries

@Composable
fun <T : Enum<T>> EnumSlider(
    modifier: Modifier = Modifier,
    enumValues: EnumEntries<T>,
    selectedValue: T,
    text: String,
    onValueChanged: (T)->Unit
) {
    // Children of this Box are drawn in order: the bar first, then the label over it, then the two
    // buttons on top at the edges.
    Box(
        modifier = modifier
            .height(ImpulseTheme.dimensions.sliderHeight)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Fill up to and including the selected step
        val progress = (1.0 / enumValues.size + enumValues.indexOf(selectedValue).toFloat() / enumValues.size).toFloat()

        // The fill is the selected index plus one, divided by the entry count. With three entries
        // and index 1 that is 2/3, so the first entry shows 1/3 and the last shows a full bar.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .height(ImpulseTheme.dimensions.sliderHeight)
                .fillMaxWidth()
                .align(Alignment.Center),
            color = ImpulseTheme.colors.personalTextPrimary300,
            trackColor = ImpulseTheme.colors.neutral500
        )
        // The label is whatever the caller passes; it is not derived from selectedValue.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center),
            color = ImpulseTheme.colors.assistancePrimary300,
            style = ImpulseTheme.typography.labelSmall
        )
        // This decrease button is square because its width comes from the slider height. Clicks
        // are disabled on the first entry, so the index minus one never goes below zero.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .height(ImpulseTheme.dimensions.sliderHeight)
                .aspectRatio(1f)
                .clickable(
                    enabled = selectedValue != enumValues.first(),
                    role = Role.Button,
                    onClick = {
                        onValueChanged(enumValues[enumValues.indexOf(selectedValue) - 1])
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The description fills the string resource with the enum's class name, and the icon
            // turns the neutral color when no lower step exists.
            Icon(
                painter = painterResource(R.drawable.minus_simple_filled_icon),
                contentDescription = stringResource(R.string.decrease_slider_button, selectedValue.javaClass.simpleName),
                tint = if (selectedValue != enumValues.first())
                    ImpulseTheme.colors.assistancePrimary300
                else
                    ImpulseTheme.colors.neutral300
            )
        }
        // The increase button mirrors the left one and is disabled on the last entry, which keeps
        // the index plus one in range.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(ImpulseTheme.dimensions.sliderHeight)
                .aspectRatio(1f)
                .clickable(
                    enabled = selectedValue != enumValues.last(),
                    role = Role.Button,
                    onClick = {
                        onValueChanged(enumValues[enumValues.indexOf(selectedValue) + 1])
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon greys out when the last entry is selected.
            Icon(
                painter = painterResource(R.drawable.plus_simple_filled_icon),
                contentDescription = stringResource(R.string.increase_slider_button, selectedValue.javaClass.simpleName),
                tint = if (selectedValue != enumValues.last())
                    ImpulseTheme.colors.assistancePrimary300
                else
                    ImpulseTheme.colors.neutral300
            )
        }
    }
}

/**
 * Preview with the RhythmLevel entries, MEDIUM selected and a no-op callback.
 */
@Preview
@Composable
fun PreviewEnumProgressBar() {
    ImpulseTheme {
        Box(modifier =  Modifier.padding(16.dp)) {
            EnumSlider(
                enumValues = RhythmLevel.entries,
                selectedValue = RhythmLevel.MEDIUM,
                text = RhythmLevel.MEDIUM.name,
                onValueChanged = { }
            )
        }
    }
}
