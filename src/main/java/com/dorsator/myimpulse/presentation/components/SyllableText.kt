/*
 * Renders a syllable followed by a slash, switching between the theme's on and off syllable
 * typography by selection, and draws nothing for an empty string.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun SyllableText(
    syllable: String,
    selected: Boolean,
    color: Color = ImpulseTheme.colors.neutral500
) {
    // Selection changes only the text style; the colour comes from the caller or the neutral500
    // default.
    val syllableStyle =
        if (selected)
            ImpulseTheme.typography.syllableOn
        else
            ImpulseTheme.typography.syllableOff

    // An empty syllable emits no Text, so no lone slash appears.
    if (!syllable.isEmpty()) {
        Text(
            text = syllable + "/",
            color = color,
            style = syllableStyle
        )
    }
}

@ComponentPreview
@Composable
private fun SyllableTextPreview() {
    ImpulseTheme {
        Surface {
            SyllableText(syllable = "syllable", selected = false)

            SyllableText(syllable = "syllable", selected = true)
        }
    }
}
