/*
 * Draws a tappable, square-cornered tutorial card: a large icon, a text header from
 * ThreeLineHeader and a small right-arrow icon pinned to the top-right corner. The caller supplies
 * the icon, text, background colour and click action, and spacing comes from ImpulseTheme
 * dimensions.
 */
package com.dorsator.myimpulse.presentation.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The card's size comes only from the caller's modifier, because nothing inside sets a fixed size
 * apart from the icons.
 */
@Composable
fun TutorialCard(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // The whole card surface is the click target, so the icons have no click handling of their
    // own.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        // Only a start padding is set here; the arrow's top and end insets are applied in the
        // inner Column instead.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = ImpulseTheme.dimensions.m),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The card text doubles as the accessibility description for the icon.
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier.size(80.dp)
            )
            Spacer(Modifier.width(ImpulseTheme.dimensions.m))

            ThreeLineHeader(
                text = text,
                style = ImpulseTheme.typography.label
            )

            // The Row measures its children in order, so fillMaxSize takes only the width left
            // after the icon, spacer and header. Together with Alignment.End, this pushes the
            // arrow to the far right edge.
            Column(
                modifier = Modifier.fillMaxSize().padding(
                    top = ImpulseTheme.dimensions.m,
                    end = ImpulseTheme.dimensions.m
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Icon(
                    painter = painterResource(R.drawable.arrow_right_outlined_icon),
                    contentDescription = text,
                    modifier = Modifier.size(ImpulseTheme.dimensions.l)
                )
            }

        }
    }
}

@Composable
fun PreviewTutorialCard() {
    // Wrapping in ImpulseTheme lets the ImpulseTheme colour, typography and dimension lookups
    // inside the card resolve.
    ImpulseTheme{
        // The sample uses a fixed 110 dp height so the full-size modifiers have a bounded area to
        // fill.
        TutorialCard(
            modifier = Modifier
                .fillMaxSize()
                .height(110.dp),
            icon = painterResource(R.drawable.emblem_assistance),
            text = stringResource(R.string.tutorial_title_assistance),
            backgroundColor = ImpulseTheme.colors.assistancePrimary300,
            onClick = { }
        )
    }
}
