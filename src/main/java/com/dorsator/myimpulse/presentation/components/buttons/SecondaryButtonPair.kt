/*
 * Places two SecondaryButtons side by side at equal width, with the left label against the left
 * edge and the right label against the right edge. Each button has its own click callback and its
 * own default and pressed colors, taken from a scheme chosen by activity name. The row's intrinsic
 * max height and each child's fillMaxHeight keep both buttons the same height. If one label wraps
 * to two lines, both buttons grow together.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorsator.core.domain.model.ActivityName
import com.dorsator.myimpulse.ui.getColorSchemesForActivity
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun SecondaryButtonPair(
    modifier: Modifier = Modifier,
    textLeft: String,
    textRight: String,
    onClickLeft: () -> Unit,
    onClickRight: () -> Unit,
    colorSchemeForActivity: ActivityName
) {
    // The returned schemes supply separate default and pressed colors for the left and right
    // buttons.
    val colorSchemes = getColorSchemesForActivity(colorSchemeForActivity)

    // IntrinsicSize.Max sets the row's height to the tallest child's intrinsic height, which gives
    // fillMaxHeight on each button a bounded height to fill.
    val secondaryButtonsRowModifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max)

    Row(
        modifier = secondaryButtonsRowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Equal weights split the width evenly, so a 360dp row gives each button 180dp no matter
        // how long its text is.
        SecondaryButton(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = textLeft,
            textPosition = SecondaryButtonTextPosition.LEFT,
            defaultColor = colorSchemes.leftButtonScheme.defaultColor,
            pressedColor = colorSchemes.leftButtonScheme.pressedColor,
            onClick = onClickLeft
        )

        SecondaryButton(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = textRight,
            textPosition = SecondaryButtonTextPosition.RIGHT,
            defaultColor = colorSchemes.rightButtonScheme.defaultColor,
            pressedColor = colorSchemes.rightButtonScheme.pressedColor,
            onClick = onClickRight
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSecondaryButtonPair() {
    ImpulseTheme {
        SecondaryButtonPair(
            modifier = Modifier.padding(top = 20.dp),
            textLeft = "이전으로",
            textRight = "다음으로",
            onClickLeft = {},
            onClickRight = {},
            colorSchemeForActivity = ActivityName.ASSISTANCE
        )
    }
}
