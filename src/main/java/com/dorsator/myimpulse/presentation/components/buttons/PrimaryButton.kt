/*
 * Draws a full-width, fixed-height clickable row with a text label and an optional square icon
 * cell at its end, and previews it in light and dark themes. Whether an icon resource is passed
 * decides both where the label sits and whether the icon cell is drawn.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The label is always drawn in neutral500, which is also the default icon cell background.
 * backgroundColor paints the whole row, and onClick fires on taps anywhere in it, including the
 * icon cell.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    iconResource: Int? = null,
    iconColor: Color? = null,
    iconBackgroundColor: Color = ImpulseTheme.colors.neutral500,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(ImpulseTheme.dimensions.buttonHeight)
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the icon cell leaves. With an icon, the label
        // is padded by dimensions.l and start-aligned; without one, it is centered across the row.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(start = if (iconResource != null) ImpulseTheme.dimensions.l else 0.dp),
            contentAlignment = if (iconResource != null) Alignment.CenterStart else Alignment.Center,
        ) {
            Text(
                text = text,
                color = ImpulseTheme.colors.neutral500,
                style = ImpulseTheme.typography.label
            )
        }
        if (iconResource != null) {
            // Matching the button height with aspectRatio(1f) makes the cell square: a 56 dp tall
            // button would get a 56 by 56 dp cell around the 40 dp icon.
            Box(
                modifier = Modifier
                    .background(iconBackgroundColor)
                    .height(ImpulseTheme.dimensions.buttonHeight)
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                // The label text doubles as the content description, and the tint falls back to
                // neutral100 when iconColor is null.
                Icon(
                    painter = painterResource(id = iconResource),
                    contentDescription = text,
                    modifier = Modifier
                        .size(40.dp),
                    tint = if (iconColor != null) iconColor else ImpulseTheme.colors.neutral100
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
fun PreviewPrimaryButton() {
    ImpulseTheme {
        // Leaves iconColor and iconBackgroundColor at their defaults over a neutral100 row.
        PrimaryButton(
            text = "New pattern",
            iconResource = R.drawable.button_arrow_right_icon,
            backgroundColor = ImpulseTheme.colors.neutral100
        ) { }
    }
}
