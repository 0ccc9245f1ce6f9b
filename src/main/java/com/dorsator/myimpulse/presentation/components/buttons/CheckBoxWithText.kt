/*
 * Pairs the checkbox with a serif text label in one row, so tapping anywhere on the row toggles
 * the state. A tap on the row calls onToggle, which reports the negation of the current isChecked.
 * A tap on the icon goes to the inner CheckBox, which reports that same negated value through the
 * same callback. The caller owns the state and must feed the new value back, as the preview does
 * with a remembered boolean.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun CheckBoxWithText(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String,
    modifier: Modifier = Modifier
) {
    // Because indication is set to null below, the row shows no ripple when tapped, and this
    // interaction source is remembered across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val onToggle = { onCheckedChange(!isChecked) }

    // height(IntrinsicSize.Min) sizes the row to its tallest child, so fillMaxHeight on the text
    // has a bounded height to fill.
    Row(modifier = modifier
        .clickable(interactionSource = interactionSource, indication = null, onClick = onToggle)
        .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // darkMode is fixed to false here, so the icon always takes the neutral500 tint whatever
        // the system theme is.
        CheckBox(
            isChecked = isChecked,
            onCheckedChange = onCheckedChange,
            darkMode = false
        )
        Spacer(Modifier.width(ImpulseTheme.dimensions.s))
        // Filling the row's height makes the text as tall as the icon, while vertical centring
        // comes from the row alignment.
        Text(
            modifier = Modifier.fillMaxHeight(),
            text = text,
            style = ImpulseTheme.typography.bodySerif
        )
    }
}

@Preview
@Composable
fun PreviewCheckBoxWithText() {
    ImpulseTheme {
        Column(
            modifier = Modifier.padding(ImpulseTheme.dimensions.m),
            verticalArrangement = Arrangement.spacedBy(ImpulseTheme.dimensions.xxs)
        ) {
            var isChecked by remember { mutableStateOf(false) }
            CheckBoxWithText(
                isChecked = isChecked,
                onCheckedChange = { isChecked = it },
                text = "Morning person"
            )
        }
    }
}
