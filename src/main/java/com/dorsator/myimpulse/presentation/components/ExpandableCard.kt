/*
 * A collapsible card whose open state belongs to the caller. The card never stores isExpanded; it
 * reports the requested next state through onClick and redraws when the caller passes the new
 * value back in. A tap on the card or on its icon asks for the opposite state. When the state
 * flips, the icon swaps between plus and minus and turns half a turn, while the card's height
 * animates as the body row appears or disappears. A preview shows the card open with sample text.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ExpandableCard(
    title: String,
    background: Color,
    isExpanded: Boolean,
    onClick: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Animates toward 180 degrees when expanded and back to 0 when collapsed, so opening spins the
    // icon from 0 up to 180.
    val rotationState by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = ""
    )

    // Passes the negated flag, so a collapsed card (false) sends true. Unless the caller feeds
    // that value back as isExpanded, nothing changes on screen.
    Card(
        onClick = { onClick(isExpanded.not()) },
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = background,
            contentColor = ImpulseTheme.colors.neutral100
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ImpulseTheme.dimensions.m,
                        top = ImpulseTheme.dimensions.l,
                        end = ImpulseTheme.dimensions.m,
                        bottom = ImpulseTheme.dimensions.l
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights of 1 and 0.1 split the row's spare width about ten to one. A long title
                // takes most of the room and leaves the icon a narrow slot.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = ImpulseTheme.typography.label
                )
                // Repeats the card's toggle so a tap on the icon has the same effect as a tap
                // elsewhere on the card. The rotation modifier turns the whole button.
                IconButton(
                    onClick = { onClick(isExpanded.not()) },
                    modifier = Modifier
                        .weight(0.1f)
                        .rotate(rotationState)
                ) {
                    // The drawable switches as soon as isExpanded changes, while the rotation is
                    // still animating, so the new icon is drawn mid-turn.
                    if (isExpanded.not()) {
                        Icon(
                            painter = painterResource(id = R.drawable.plus_simple_filled_icon),
                            contentDescription = stringResource(R.string.expand_card, title),
                            tint = ImpulseTheme.colors.assistancePrimary300
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.minus_simple_filled_icon),
                            contentDescription = stringResource(R.string.collapse_card, title),
                            tint = ImpulseTheme.colors.assistancePrimary300
                        )
                    }
                }
            }
            // Content is composed only while expanded. Collapsing removes it from the composition,
            // so state it keeps only through remember is lost.
            if (isExpanded) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ImpulseTheme.dimensions.m,
                            end = ImpulseTheme.dimensions.m,
                            bottom = ImpulseTheme.dimensions.l
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    content()
                }
            }
        }
    }
}

@BasicPreview
@Composable
fun ExpandableCardPreview() {
    ImpulseTheme {
        // Fixed open with a no-op onClick, so the preview always shows the body row and taps do
        // not collapse it.
        ExpandableCard(
            title = "Title",
            background = Color.White,
            isExpanded = true,
            onClick = {}
        ) {
            Text(text = "Content")
        }
    }
}
