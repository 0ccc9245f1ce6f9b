/*
 * Draws a flat, full-width toast banner: a type icon, a message and a close icon in one row, all
 * tinted with a single content colour. The caller supplies the toast type, text, background and
 * dismiss callback. The card neither hides itself nor runs a timer; it only reports a tap on the
 * close icon through that callback. A private preview renders the card against several theme
 * backgrounds.
 */
package com.dorsator.myimpulse.presentation.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.enums.ToastType
import com.dorsator.myimpulse.presentation.extFun.iconResource
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The caller owns visibility: the card stays on screen until the caller reacts to dismissAction,
 * and contentColor tints the text and both icons so they always match.
 */
@Composable
fun ToastInformationCard(
    modifier: Modifier = Modifier,
    toastType: ToastType,
    dismissAction: () -> Unit,
    message: String,
    contentColor: Color = ImpulseTheme.colors.neutral500,
    background: Color
) {
    // RectangleShape plus zero default elevation leaves no corners or shadow, so only the
    // background colour marks the banner's bounds.
    Card(
        modifier = modifier,
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = background
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 0.dp
        )
    ) {
        // With two positional values this padding call means horizontal then vertical, so the row
        // gets dimensions.l on the sides and dimensions.xs above and below.
        Row(
            modifier = Modifier.padding(ImpulseTheme.dimensions.l, ImpulseTheme.dimensions.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The accessibility description is the enum constant's name, not a localized string
            // resource.
            Icon(
                painter = painterResource(toastType.iconResource),
                contentDescription = toastType.name,
                tint = contentColor
            )
            Spacer(
                modifier = Modifier.width(ImpulseTheme.dimensions.xs)
            )
            // weight(1f) gives the text all width left after the icons and spacers, so long
            // messages wrap instead of pushing the close icon off the row.
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = contentColor,
                style = ImpulseTheme.typography.labelSmall
            )
            Spacer(modifier = Modifier.width(ImpulseTheme.dimensions.s))
            // The modifier is the Icon's third positional argument, and clip comes before
            // clickable so the touch ripple is a circle rather than the icon's square bounds.
            Icon(
                painter = painterResource(R.drawable.cross_simple_filled_icon),
                contentDescription = stringResource(R.string.close),
                Modifier
                    .clip(CircleShape)
                    .clickable { dismissAction() },
                tint = contentColor
            )
        }
    }
}

/**
 * Each provided ToastType gets a column of five cards, which compares a one-line and a longer
 * message and four theme backgrounds for the same icon.
 */
@Composable
private fun ToastInfomationCardPreview(
    @PreviewParameter(ToastTypeParamsProvider::class) type: ToastType
) {
    ImpulseTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The short message shows single-line height next to the longer texts below.
            ToastInformationCard(
                toastType = type,
                dismissAction = {},
                message = "Lorem ipsum ",
                background = ImpulseTheme.colors.assistancePrimary100
            )
            ToastInformationCard(
                toastType = type,
                dismissAction = {},
                message = "Lorem ipsum dolor sit amet. (one or two lines)",
                background = ImpulseTheme.colors.assistancePrimary100
            )
            ToastInformationCard(
                toastType = type,
                dismissAction = {},
                message = "Lorem ipsum dolor sit amet. (one or two lines)",
                background = ImpulseTheme.colors.syllablePrimary100
            )
            ToastInformationCard(
                toastType = type,
                dismissAction = {},
                message = "Lorem ipsum dolor sit amet. (one or two lines)",
                background = ImpulseTheme.colors.pitchPrimary100
            )
            ToastInformationCard(
                toastType = type,
                dismissAction = {},
                message = "Lorem ipsum dolor sit amet. (one or two lines)",
                background = ImpulseTheme.colors.personalTextPrimary100
            )
        }
    }
}
