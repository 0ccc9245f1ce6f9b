/*
 * Builds a full-screen intro page with a scrolling column and an action button pinned to the
 * bottom. The column holds an animated icon, then a title header with a description and a "do not
 * show again" checkbox beside it. The checkbox state lives only in this composable's remembered
 * state and is read when the button is pressed. If it is checked, onSkipIntro is called first;
 * onNavigateTo then always receives the same flag. A themed preview renders the screen with sample
 * values and no-op callbacks.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.CheckBoxWithText
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIntroIcon
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun IntroScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconId: Int,
    title: String,
    description: String,
    buttonBackgroundColor: Color,
    buttonIconColor: Color,
    onSkipIntro: () -> Unit,
    onNavigateTo: (Boolean) -> Unit,
) {
    val buttonHeight = ImpulseTheme.dimensions.buttonHeight
    // Uses remember rather than rememberSaveable, so the flag starts as false each time the screen
    // enters composition or its activity is recreated.
    var isChecked by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
    ) {
        // The bottom padding equals the button height, so the last content can scroll clear of the
        // button column that overlays this one in the same Box.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = buttonHeight),
        ) {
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

            Column(
                modifier = Modifier
                    .padding(horizontal = ImpulseTheme.dimensions.l)
                    .fillMaxWidth(),
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    ThreeLineHeader(
                        text = title,
                        style = ImpulseTheme.typography.h1,
                    )
                    // Weighted children share the width left after the unweighted header is
                    // measured, in a 0.1 to 1 ratio. For example, 330dp of leftover width gives
                    // this spacer 30dp and the description column 300dp.
                    Spacer(Modifier.weight(0.1f))
                    Column(modifier = Modifier.weight(1f)) {
                        Spacer(Modifier.height(ImpulseTheme.dimensions.xxxxxl))
                        Text(
                            text = description,
                            style = ImpulseTheme.typography.bodySerif,
                        )
                        Spacer(Modifier.height(ImpulseTheme.dimensions.xxxl))
                        // The callback ignores the value the checkbox passes in and simply flips
                        // the local state, so each tap toggles it.
                        CheckBoxWithText(
                            isChecked = isChecked,
                            onCheckedChange = { isChecked = !isChecked },
                            text = stringResource(R.string.actions_do_not_show_again),
                        )
                    }
                }
                Spacer(Modifier.height(ImpulseTheme.dimensions.xxxxxl))
            }
        }

        // This column is declared after the scrolling column, so it is drawn on top of it,
        // anchored to the bottom edge of the Box.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter),
        ) {
            LinearGradient(color = backgroundColor)
            PrimaryButton(
                text = stringResource(R.string.actions_enter),
                backgroundColor = buttonBackgroundColor,
                iconResource = R.drawable.button_arrow_right_icon,
                iconColor = buttonIconColor,
                onClick = {
                    if (isChecked) {
                        // Runs only when the box is checked, and always before onNavigateTo.
                        // onNavigateTo is then called on every press, receiving true or false.
                        onSkipIntro()
                    }
                    onNavigateTo(isChecked)
                },
            )
        }
    }
}

@ThemePreviews
@Composable
fun PreviewIntroScreen() {
    ImpulseTheme {
        // The description is an empty string and both callbacks do nothing, so pressing the button
        // in the preview has no effect.
        IntroScreen(
            backgroundColor = ImpulseTheme.colors.assistancePrimary300,
            modifier = Modifier,
            iconId = R.raw.assistance,
            title = stringResource(R.string.assistance_intro_title),
            description = "",
            buttonIconColor = ImpulseTheme.colors.assistancePrimary300,
            buttonBackgroundColor = ImpulseTheme.colors.personalTextPrimary300,
            onSkipIntro = {},
            onNavigateTo = {},
        )
    }
}
