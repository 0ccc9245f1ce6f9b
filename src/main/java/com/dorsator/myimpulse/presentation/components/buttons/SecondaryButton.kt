/*
 * Draws a full-width clickable row whose solid background switches between two caller-supplied
 * colors while it is pressed, with a label pushed to one edge. The enum picks that edge. The
 * composable owns an interaction source that reports the pressed state, and the background is
 * chosen again from that state on each recomposition.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Picks the edge of the row that holds the label: RIGHT maps to Arrangement.End and LEFT maps to
 * Arrangement.Start.
 */
enum class SecondaryButtonTextPosition {
    RIGHT, LEFT
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    textPosition: SecondaryButtonTextPosition = SecondaryButtonTextPosition.RIGHT,
    defaultColor: Color,
    pressedColor: Color,
    onClick: () -> Unit
) {
    // remember keeps the same source across recompositions. clickable feeds its press events into
    // it, so the pressed state survives redraws.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // While a finger is down, isPressed is true and pressedColor is drawn; on release the state
    // flips back and defaultColor returns.
    val finalBackgroundColor = if (isPressed) pressedColor else defaultColor

    val currentDimensions = ImpulseTheme.dimensions

    // Modifier order matters here. background and clickable come before padding, so the color and
    // the touch area both cover the padded space. indication = null leaves the color swap as the
    // only press feedback. heightIn sets only a minimum, so a label on two lines can make the row
    // taller.
    Row(
        modifier = modifier
            .heightIn(min = currentDimensions.buttonHeight)
            .fillMaxWidth()
            .background(finalBackgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = currentDimensions.l, vertical = currentDimensions.m),
        horizontalArrangement = when (textPosition) {
            SecondaryButtonTextPosition.RIGHT -> Arrangement.End
            SecondaryButtonTextPosition.LEFT -> Arrangement.Start
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is capped at two lines, and any text past that is cut with an ellipsis.
        Text(
            text = text,
            style = ImpulseTheme.typography.labelSmall,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSecondaryButton() {
    ImpulseTheme {
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = "취소하기",
            defaultColor = Color.LightGray,
            pressedColor = Color.Gray,
            onClick = {}
        )
    }
}
