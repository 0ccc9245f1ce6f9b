/*
 * Renders a Material 3 text button with square corners and a label in the theme body style and
 * neutral500 colour. The secondary flag picks the fill colour. The preview wraps it in
 * ImpulseTheme so the theme lookups resolve.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ImpulseTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    isSecondary: Boolean = false
) {
    // Only the fill changes: secondary buttons use assistancePrimary100 and default buttons use
    // assistancePrimary300, while the text colour stays the same in both cases.
    val containerColor = if (isSecondary) {
        ImpulseTheme.colors.assistancePrimary100
    } else {
        ImpulseTheme.colors.assistancePrimary300
    }
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = RectangleShape,
        colors = ButtonDefaults.textButtonColors(
            containerColor = containerColor,
            contentColor = ImpulseTheme.colors.neutral500
        ),
    ) {
        Text(
            text = text,
            style = ImpulseTheme.typography.body,
        )
    }
}

@Preview
@Composable
private fun PreviewImpulseTextButton() {
    ImpulseTheme {
        ImpulseTextButton(
            text = "클릭",
            onClick = { }
        )
    }
}
