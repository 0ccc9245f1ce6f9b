/*
 * Draws a clickable row with a text label and an animated icon on one side, switching its
 * background color while a press is held. A single interaction source feeds both the click
 * handling and the pressed state, and the preview shows the button with its default colors inside
 * the app theme.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIcon
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun AnimatedTertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = ImpulseTheme.colors.neutral500,
    style: TextStyle = ImpulseTheme.typography.body,
    iconId: Int,
    isPlaying: Boolean = true,
    iconColor: Color = ImpulseTheme.colors.neutral500,
    position: TertiaryButtonIconPosition,
    defaultColor: Color = ImpulseTheme.colors.syllablePrimary100,
    pressedColor: Color = ImpulseTheme.colors.syllablePrimary500,
    onClick: () -> Unit
) {
    // 버튼 클릭 이벤트 감지
    val interactionSource = remember { MutableInteractionSource() }
    // The same interaction source is passed to clickable below, so this state turns true when a
    // press starts and false when it ends or is cancelled, recomposing the row with the other
    // background.
    val isPressed by interactionSource.collectIsPressedAsState()

    // The background comes before padding in the chain, so the color fills the vertical padding
    // too; indication = null removes the default ripple, leaving the color swap as the only press
    // feedback.
    Row (
        modifier = modifier.background(if(isPressed) pressedColor else defaultColor).
            clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(vertical = ImpulseTheme.dimensions.s),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 왼쪽 아이콘
        if(position == TertiaryButtonIconPosition.LEFT) {
            // End padding separates the icon from the text that follows it.
            AnimatedIcon(modifier = Modifier
                .padding(end = ImpulseTheme.dimensions.s)
                .size(ImpulseTheme.dimensions.l),
                iconId = iconId,
                color = iconColor,
                isPlaying = isPlaying
            )
        }

        // 버튼 텍스트
        Text(
            text = text,
            color = textColor,
            style = style
        )

        // 오른쪽 아이콘
        if(position == TertiaryButtonIconPosition.RIGHT) {
            // This mirrors the left icon with start padding; the two checks test different values,
            // so at most one icon is drawn.
            AnimatedIcon(modifier = Modifier
                .padding(start = ImpulseTheme.dimensions.s)
                .size(ImpulseTheme.dimensions.l),
                iconId = iconId,
                color = iconColor,
                isPlaying = isPlaying
            )
        }
    }
}

@Preview(
    name = "Light Mode",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    widthDp = 400,
    heightDp = 56
)
@Composable
fun PreviewAnimatedTertiaryButtonButton() {
    ImpulseTheme {
        // Colors, style and isPlaying fall back to their defaults, so the icon animates in the
        // preview.
        AnimatedTertiaryButton(
            iconId = R.raw.speaker,
            text = "TertiaryButton",
            position = TertiaryButtonIconPosition.LEFT
        ) {
            // 눌렀을 때
        }
    }
}
