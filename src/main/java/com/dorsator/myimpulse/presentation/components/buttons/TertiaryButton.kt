/*
 * Draws a clickable row holding a text label with one icon before or after it, whose background
 * switches between two colors while pressed. One remembered interaction source feeds both the
 * clickable modifier and the pressed-state tracking, so the row's own touches drive the color
 * change. The default press indication is turned off, leaving the background swap as the only
 * visual feedback. The icon side comes from TertiaryButtonIconPosition, and the icon reuses the
 * label text as its content description.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = ImpulseTheme.colors.neutral500,
    style: TextStyle = ImpulseTheme.typography.body,
    icon: Painter,
    iconColor: Color = ImpulseTheme.colors.neutral500,
    position: TertiaryButtonIconPosition,
    defaultColor: Color = ImpulseTheme.colors.syllablePrimary100,
    pressedColor: Color = ImpulseTheme.colors.syllablePrimary500,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; a fresh one on each pass would not
    // carry the pressed state that collectIsPressedAsState reads.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Recomputed on every recomposition: while a press is held isPressed is true and pressedColor
    // is used, and on release it falls back to defaultColor.
    val backgroundColor = if (isPressed) pressedColor else defaultColor

    Row(
        modifier = modifier
            .background(backgroundColor)
            .clickable(interactionSource = interactionSource, indication = null) {
                // Because indication is null above, no ripple is drawn here; the caller's callback
                // runs after the tap completes.
                onClick()
            }
            .padding(
                vertical = ImpulseTheme.dimensions.s
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The enum has only two values, so exactly one of this block and the RIGHT block runs. The
        // padding goes on the side facing the text, giving a gap of dimensions.s between icon and
        // label.
        if (position == TertiaryButtonIconPosition.LEFT) {
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier
                    .padding(end = ImpulseTheme.dimensions.s)
                    .size(ImpulseTheme.dimensions.l),
                tint = iconColor
            )
        }

        Text(
            text = text,
            color = textColor,
            style = style,
        )

        // Mirrors the LEFT block, with the padding moved to the start edge so the gap still faces
        // the label.
        if (position == TertiaryButtonIconPosition.RIGHT) {
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier
                    .padding(start = ImpulseTheme.dimensions.s)
                    .size(ImpulseTheme.dimensions.l),
                tint = iconColor
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTertiaryButtonButton() {
    ImpulseTheme {

    }
}
