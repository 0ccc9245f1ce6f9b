/*
 * Draws a flat, full-size colored card with an icon, a title header and a subtitle, and lays a
 * transparent clickable box over that content so a tap inside the box's inset area calls onClick
 * with no ripple. The content and the overlay share one Box, so the overlay, composed last, sits
 * on top and gets touches first. The previews hand a lambda taking a Modifier to a helper that
 * places the card in the top-left quarter of the screen using weighted rows and spacers, once in
 * light mode and once in dark mode.
 */
package com.dorsator.myimpulse.presentation.components.cards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The caller's modifier is extended with fillMaxSize, so the card's size comes entirely from the
 * constraints the parent gives it, such as a weight.
 */
@Composable
@Suppress("LongParameterList")
fun HomeCard(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    subtitle: String,
    color: Color,
    onClick: () -> Unit
) {
    // A zero-percent corner radius gives square corners.
    val shape = RoundedCornerShape(0)
    val colors = CardDefaults.cardColors(containerColor = color)
    // Zero elevation draws no shadow, so the card is only its container color.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp
    )
    Card(
        modifier = modifier.fillMaxSize(),
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The top padding (xxl) is larger than the side padding (s), which pushes the icon
            // down from the card's top edge.
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        start = ImpulseTheme.dimensions.s,
                        top = ImpulseTheme.dimensions.xxl,
                        end = ImpulseTheme.dimensions.s,
                        bottom = ImpulseTheme.dimensions.l
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title doubles as the icon's content description, so screen readers announce
                // the icon by the card's title.
                Icon(
                    painter = icon,
                    contentDescription = title,
                    modifier =
                    Modifier
                        .width(ImpulseTheme.dimensions.homeIconWidth)
                        .height(ImpulseTheme.dimensions.homeIconHeight)
                )
                Spacer(
                    modifier = Modifier.height(ImpulseTheme.dimensions.s)
                )
                // The extra xs horizontal padding indents the title and subtitle slightly relative
                // to the icon above them.
                Column(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = ImpulseTheme.dimensions.xs,
                            vertical = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ThreeLineHeader(
                        text = title,
                        style = ImpulseTheme.typography.h3
                    )
                    // A spacer of height l separates the header from the subtitle text.
                    Spacer(
                        modifier = Modifier.height(ImpulseTheme.dimensions.l)
                    )
                    Text(
                        text = subtitle,
                        style = ImpulseTheme.typography.bodySerif
                    )
                }
            }
            // Transparent overlay that makes the whole card clickable without a ripple
            val source = remember { MutableInteractionSource() }
            // The overlay is padded by l on all sides, so a strip l wide along each edge of the
            // card lies outside the click target. With indication set to null there is no visual
            // press feedback. The remembered interaction source keeps one instance across
            // recompositions. The click label formats R.string.open_activity with the title for
            // accessibility services.
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(all = ImpulseTheme.dimensions.l)
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClickLabel = stringResource(
                            R.string.open_activity,
                            title
                        ),
                        role = Role.Button,
                        onClick = onClick
                    )
            ) {}
        }
    }
}

/**
 * Lets a preview lambda receive the weighted Modifier from the layout that hosts it.
 */
private typealias ComposableFun = @Composable (Modifier) -> Unit

/**
 * Each of the two annotations renders a separate preview, one with the night UI mode.
 */
@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Dark Mode", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun PreviewStandardHomeCard() {
    val standardHomeCard: ComposableFun = { modifier ->
        HomeCard(
            modifier = modifier,
            icon = painterResource(id = R.drawable.emblem_assistance),
            title = "Activity",
            subtitle = "Get the most of recording",
            color = Color(0xFFDFD9C5),
            onClick = { }
        )
    }
    QuarterScreenPreview(standardHomeCard)
}

@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Dark Mode", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun PreviewSmallHomeCard() {
    // Differs from the standard preview only in its title, subtitle and color; the helper gives it
    // the same quarter-screen size.
    val smallHomeCard: ComposableFun = { modifier ->
        HomeCard(
            modifier = modifier,
            icon = painterResource(id = R.drawable.emblem_assistance),
            title = "Today",
            subtitle = "Have you recorded yet today?",
            color = Color(0xFFDDC8AE),
            onClick = { }
        )
    }
    QuarterScreenPreview(smallHomeCard)
}

/**
 * Wraps the content in ImpulseTheme so the card's ImpulseTheme dimensions and typography resolve.
 * The two rows split the height equally, and in the top row the content and the spacer each take
 * half the width, so on a 400×800 preview the card gets 200×400.
 */
@Composable
fun QuarterScreenPreview(content: ComposableFun) {
    ImpulseTheme {
        val modifier = Modifier.fillMaxSize()
        Column(modifier = modifier) {
            Row(modifier = Modifier.weight(1f)) {
                content(Modifier.weight(1f))
                Spacer(modifier = Modifier.weight(1f))
            }
            Row(modifier = Modifier.weight(1f)) {
                // As the only child of the bottom row, this spacer fills the whole row whatever
                // its weight.
                Spacer(modifier = Modifier.weight(2f))
            }
        }
    }
}
