/*
 * Previews TextToneSelector starting from the persuasive tone.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.model.training.personaltext.TextReadingTone

@Preview
@Composable
fun TextToneSelectorDemo() {
    // Its empty trailing lambda leaves any selector callback without effect.
    TextToneSelector(
        initialTone = TextReadingTone.PERSUASIVE,
    ) {}
}
