/*
 * Builds the first screen of the app and the consent step that follows it. An upper area takes all
 * the height the bottom block leaves over and centers a logo animation and a description. The
 * bottom block shows an agreements sentence with a link and a Continue button. The screen holds no
 * state of its own and hands the button tap straight to the caller's callback. The previews draw
 * both composables inside ImpulseTheme, in light and dark modes.
 */
package com.dorsator.myimpulse.presentation.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.LocaleURL
import com.dorsator.core.domain.UrlSection
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.TextWithExternalLink
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIcon
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun Welcome(modifier: Modifier = Modifier, onAgreementsAccepted: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.neutral500),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With Arrangement.Bottom on the parent, weight(1f) makes this box fill whatever height
        // the bottom column does not use. That keeps the button block pinned to the bottom edge.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Alignment.Center) overrides the box's TopStart alignment for this column, so
            // the logo and text sit in the middle of the weighted area.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The box size comes from the theme's logo dimensions and bounds the animation.
                Box(
                    modifier = Modifier
                        .width(ImpulseTheme.dimensions.logoIconWidth)
                        .height(ImpulseTheme.dimensions.logoIconHeight),
                    contentAlignment = Alignment.TopStart
                ) {
                    // isLoop = false plays the logo animation once.
                    AnimatedIcon(
                        iconId = R.raw.logo,
                        color = ImpulseTheme.colors.assistancePrimary300,
                        isLoop = false
                    )
                }

                Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.l))

                Text(
                    text = stringResource(R.string.welcome_app_description),
                    color = ImpulseTheme.colors.assistancePrimary300,
                    textAlign = TextAlign.Center,
                    style = ImpulseTheme.typography.bodySerif,
                )

            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Agreements()

            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xs))

            PrimaryButton(
                text = stringResource(R.string.actions_continue),
                backgroundColor = ImpulseTheme.colors.assistancePrimary300,
                iconResource = R.drawable.button_arrow_right_icon,
                iconBackgroundColor = ImpulseTheme.colors.neutral500,
                iconColor = ImpulseTheme.colors.syllablePrimary300,
                onClick = onAgreementsAccepted
            )
        }
    }
}

@Composable
fun Agreements(
    modifier: Modifier = Modifier
) {
    val underlinedText = stringResource(R.string.welcome_agreements)
    // The phrase read above goes into the sentence through the format argument and is also passed
    // below as clickablePart. Both therefore come from the same resource in every locale.
    val text = stringResource(R.string.welcome_continue_to_agree, underlinedText)

    // The two padding calls come after background, so the coloured area also covers the padding.
    // The vertical padding is m on top and l below, and the horizontal padding is m on each side.
    Box(
        modifier
            .fillMaxWidth()
            .background(ImpulseTheme.colors.neutral500)
            .padding(top = ImpulseTheme.dimensions.m, bottom = ImpulseTheme.dimensions.l)
            .padding(horizontal = ImpulseTheme.dimensions.m),
        contentAlignment = Alignment.Center
    ) {
        TextWithExternalLink(
            text = text,
            textColor = ImpulseTheme.colors.assistancePrimary300,
            textAlign = TextAlign.Center,
            url = LocaleURL.getURLFor(UrlSection.AGREEMENTS),
            clickablePart = underlinedText
        )
    }
}

/**
 * Each composable gets two previews on a Pixel 5 spec: a light one with a light grey background
 * and a night-mode one with a dark background.
 */
@Preview(name = "Agreements Light Theme", showBackground = true, backgroundColor = 0xFFEEEEEE, showSystemUi = true, device = "spec:parent=pixel_5")
@Preview(name = "Agreements Dark Theme", showBackground = true, backgroundColor = 0xFF121212, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5")
@Composable
fun PreviewAgreements() {
    ImpulseTheme {
        Agreements(Modifier)
    }
}

@Preview(name = "Welcome Light Theme", showBackground = true, backgroundColor = 0xFFEEEEEE, showSystemUi = true, device = "spec:parent=pixel_5")
@Preview(name = "Welcome Dark Theme", showBackground = true, backgroundColor = 0xFF121212, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5")
@Composable
fun PreviewWelcome() {
    ImpulseTheme {
        // The empty trailing lambda is onAgreementsAccepted, so tapping Continue in the preview
        // does nothing.
        Welcome{}
    }
}
