/*
 * Fills the available width with a fixed-height bar in the given color and centers one animated
 * icon in it, sized from theme dimensions. It takes no click handler. Both iconId and isPlaying,
 * which defaults to true, are passed straight to AnimatedIcon.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIcon
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun TrainingButton(
    modifier: Modifier = Modifier,
    iconId: Int,
    isPlaying: Boolean = true,
    color: Color
) {
    // The height is fixed by buttonHeight and the width fills the parent, so callers choose only
    // the color and the icon.
    Row(
        modifier = modifier
            .height(ImpulseTheme.dimensions.buttonHeight)
            .fillMaxWidth()
            .background(color),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row's center arrangement and vertical alignment center the icon both ways; its size
        // is xxxl regardless of the bar height.
        AnimatedIcon(
            modifier = Modifier.size(ImpulseTheme.dimensions.xxxl),
            iconId = iconId,
            isPlaying = isPlaying)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTrainingButton() {
    ImpulseTheme {

    }
}
