/*
 * Draws a clickable menu row that fills the width, with an icon followed by a label. The row sits
 * inside a Card that has square corners, no fill and no shadow. The icon tint is fixed to
 * assistancePrimary300, and the label colour comes from the caller, defaulting to neutral100.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun MenuItemButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
    textColor: Color = ImpulseTheme.colors.neutral100,
    onClick: () -> Unit
) {
    // A 0 percent corner radius gives square corners.
    val cardShape = RoundedCornerShape(0)

    // A transparent container lets the parent's background show through the card.
    val cardColors = CardDefaults.cardColors(
        containerColor = Color.Transparent
    )

    // Zero default elevation removes the card's shadow.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp
    )

    // clickable comes after fillMaxWidth, so the whole row width responds to taps, not just the
    // icon and text.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = cardShape,
        colors = cardColors,
        elevation = cardElevation
    ) {
        // Only vertical padding of dimensions.m is applied; horizontal padding is 0, so the icon
        // sits at the card's start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = ImpulseTheme.dimensions.m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label doubles as the content description, so screen readers announce the same
            // text shown on screen.
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier.padding(end = ImpulseTheme.dimensions.s),
                tint = ImpulseTheme.colors.assistancePrimary300
            )

            Text(
                text = text,
                style = ImpulseTheme.typography.label,
                color = textColor
            )
        }
    }
}

@Preview
@Composable
fun PreviewMenuItemButton() {
    ImpulseTheme {
        // The preview passes a drawable from the app resources and an empty click handler.
        MenuItemButton(
            icon = painterResource(id = R.drawable.ic_launcher_foreground),
            text = "메뉴",
            onClick = {}
        )
    }
}
