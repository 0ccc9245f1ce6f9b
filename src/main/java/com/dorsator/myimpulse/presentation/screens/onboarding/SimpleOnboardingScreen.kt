/*
 * Lays out one full-screen onboarding step: an animated icon, a header and caller-supplied
 * description text scroll over a solid background, while a continue button stays fixed at the
 * bottom. The outer Box stacks two children, and the later one is drawn on top. The first is the
 * scrolling column. The second is a bottom-aligned column holding a gradient and the button. The
 * caller fills the description slot and receives the button click through onNextStep. Nothing else
 * leaves the screen.
 */
package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.LinearGradient
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIntroIcon
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The defaults for buttonText and the colors can call stringResource and read ImpulseTheme because
 * default argument expressions of a composable function are evaluated inside composition.
 */
@Composable
fun SimpleOnboardingScreen(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    title: String,
    buttonText: String = stringResource(id = R.string.actions_continue),
    mainColor: Color =  ImpulseTheme.colors.assistancePrimary300,
    buttonColor: Color =  ImpulseTheme.colors.personalTextPrimary300,
    iconColor: Color =  ImpulseTheme.colors.syllablePrimary300,
    descriptionContent: @Composable () -> Unit,
    onNextStep: () -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions and, since it is saveable,
    // across configuration changes, starting at the top (0).
    val scrollableState = rememberScrollState(0)

    // The background is painted here, under both children, so the area behind the pinned button
    // also shows mainColor.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(mainColor),
    ) {
        // Scrollable content, kept clear of the button pinned at the bottom
        Column(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(
                    bottom = ImpulseTheme.dimensions.buttonHeight
                )
                .fillMaxSize()
                .verticalScroll(scrollableState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The horizontal and vertical padding are applied before fillMaxWidth, so the icon
            // fills the width left inside that padding.
            AnimatedIntroIcon(
                modifier = Modifier
                    .padding(horizontal = ImpulseTheme.dimensions.s)
                    .padding(
                        top = ImpulseTheme.dimensions.introIconPaddingTop,
                        bottom = ImpulseTheme.dimensions.introIconPaddingBottom,
                    )
                    .fillMaxWidth(),
                iconId = iconId,
            )

            Spacer(
                modifier = Modifier
                    .height(
                        height = ImpulseTheme.dimensions.xl,
                    ),
            )

            // This inner column adds a wider horizontal inset (l) than the icon's (s), so the text
            // sits further in than the icon.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = ImpulseTheme.dimensions.l,
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ThreeLineHeader(
                    text = title,
                    style = ImpulseTheme.typography.h1,
                )

                Spacer(
                    modifier = Modifier
                        .height(
                            height = ImpulseTheme.dimensions.m,
                        ),
                )

                // The empty spacer and the description column both use weight(1f) and so split the
                // row equally, which puts the description in the right half. For a 320dp row each
                // gets 160dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(
                        modifier = Modifier
                            .weight(1f),
                    )

                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Whatever the slot emits is placed inside a Column, so several children
                        // from the caller stack vertically.
                        descriptionContent()
                    }
                }
            }

            // The scrolling column is padded only by the button height, so the gradient above the
            // button still overlaps its bottom. This trailing space lets the last description
            // lines scroll up past that overlap.
            Spacer(
                modifier = Modifier
                    .height(
                        height = ImpulseTheme.dimensions.xxxxxl,
                    ),
            )
        }

        // Declared after the scrolling column so it is drawn over it. Its own height is the
        // gradient plus the button.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The gradient uses mainColor, so content scrolling beneath it blends into the
            // background just above the button.
            LinearGradient(
                color = mainColor,
            )

            // onNextStep is passed straight through as the click handler. The arrow icon is fixed,
            // and only its tint comes from iconColor.
            PrimaryButton(
                text = buttonText,
                backgroundColor = buttonColor,
                iconResource = R.drawable.button_arrow_right_icon,
                iconColor = iconColor,
                onClick = onNextStep,
            )
        }
    }
}

/**
 * Shows the screen with sample assistance strings and a no-op continue action, using the default
 * button text and colors.
 */
@Preview
@Composable
fun SimpleOnboardingScreenPreview() {
    ImpulseTheme {
        // The slot here is two body texts separated by a small spacer, which the description
        // column stacks in its right half.
        SimpleOnboardingScreen(
            iconId = R.drawable.assistance_intro_icon,
            title = stringResource(R.string.assistance_intro_title),
            descriptionContent = {
                Text(
                    text = stringResource(R.string.assistance_intro_help_text1),
                    style = ImpulseTheme.typography.body,
                )

                Spacer(
                    modifier = Modifier
                        .height(
                            height = ImpulseTheme.dimensions.s,
                        ),
                )

                Text(
                    text = stringResource(R.string.assistance_intro_help_text2),
                    style = ImpulseTheme.typography.body,
                )
            },
            onNextStep = {},
        )
    }
}
