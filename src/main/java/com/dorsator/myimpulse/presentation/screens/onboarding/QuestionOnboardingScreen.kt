/*
 * Shows one onboarding question as a full-screen layout: the question text at the top, and a stack
 * of tappable answer rows with back and continue buttons pinned to the bottom. All colours come
 * from a single scheme chosen by the question's type. The screen keeps no state of its own. It
 * reads the selection from each option's isSelected flag and only reports taps through
 * onAnswerSelected, so the highlight changes only when the caller passes in an updated question.
 * Two previews render it with test questions.
 */
package com.dorsator.myimpulse.presentation.screens.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorsator.core.domain.model.profile.ProfileAnswerOption
import com.dorsator.core.domain.model.profile.ProfileQuestion
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.components.buttons.SecondaryButtonPair
import com.dorsator.myimpulse.presentation.screens.utils.createTestProfileQuestion
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun QuestionOnboardingScreen(
    modifier: Modifier = Modifier,
    question: ProfileQuestion,
    onAnswerSelected: (ProfileAnswerOption) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {

    // The background, the selected and unselected option colours and the button colours all come
    // from this one scheme, picked by question.type.
    val constScheme = getOnboardingColorScheme(question.type)
    val options = question.options
    // indexOfFirst returns -1 when no option is flagged, so no row is highlighted. If several are
    // flagged, only the first counts: flags [false, true, true] give index 1, so only the second
    // row shows the check.
    val selectedOptionIndex = options.indexOfFirst { it.isSelected }

    // Box stacks its children in order, so the bottom-aligned options column is drawn over the
    // full-size header column rather than below it.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(constScheme.backgroundColor)
    ) {
        // Only this header column scrolls, so long question text scrolls here while the options
        // and buttons stay fixed. Its bottom padding is zero.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        start = ImpulseTheme.dimensions.l,
                        top = ImpulseTheme.dimensions.m,
                        end = ImpulseTheme.dimensions.l,
                        bottom = 0.dp,
                    )
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ThreeLineHeader(
                text = question.text,
                style = ImpulseTheme.typography.h1,
            )
        }

        // Aligned to the bottom end of the Box, this column holds the answer rows followed by the
        // button pair and does not scroll.
        Column(modifier = Modifier.align(Alignment.BottomEnd)) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Display the options one by one
                options.forEachIndexed { index, answer ->
                    // Determine if this option is selected
                    val isSelected = index == selectedOptionIndex

                    // Each row's fill switches between the two scheme colours based on the index
                    // comparison above, not on each option's own flag.
                    val background: Color =
                        if (isSelected) {
                            constScheme.optionSelectedColor
                        } else {
                            constScheme.optionUnselectedColor
                        }

                    // The whole row width is clickable, and the tap passes the answer object
                    // itself rather than its index. The new selection only shows once the caller
                    // recomposes with updated options.
                    Surface(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onAnswerSelected(answer)
                                },
                        color = background,
                    ) {
                        // The actual content of the option
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = 20.dp,
                                        vertical = ImpulseTheme.dimensions.l,
                                    ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight(1f) gives the text column whatever width is left after the
                            // spacer and icon, so long text wraps and the icon stays in view.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = answer.text,
                                    style = ImpulseTheme.typography.body,
                                )

                                // The serif second line appears only when the option has a
                                // description; the !! below relies on this check.
                                if (answer.description != null) {
                                    Text(
                                        text = answer.description!!,
                                        style = ImpulseTheme.typography.bodySerif,
                                    )
                                }
                            }

                            // Fixed gap so the text never touches the icon.
                            Spacer(modifier = Modifier.size(ImpulseTheme.dimensions.m))

                            // The filled check or the outlined circle follows the same isSelected
                            // value as the background. The option text doubles as the
                            // accessibility description.
                            Icon(
                                painter =
                                    painterResource(
                                        if (isSelected) {
                                            R.drawable.circle_check_filled_icon
                                        } else {
                                            R.drawable.circle_outlined
                                        },
                                    ),
                                contentDescription = answer.text,
                                tint = ImpulseTheme.colors.neutral500,
                            )
                        }
                    }
                }
            }

            // Back calls onPrevious and continue calls onNext directly. Nothing here requires an
            // option to be selected before continuing, and the buttons take their colours from the
            // same scheme.
            SecondaryButtonPair(
                textLeft = stringResource(R.string.actions_back),
                textRight = stringResource(R.string.actions_continue),
                onClickLeft = onPrevious,
                onClickRight = onNext,
                colorSchemeForActivity = constScheme.buttonColorsActivityName,
            )
        }
    }
}

/**
 * Preview using the test helper's default question.
 */
@Preview
@Composable
fun SelectOnboardingScreenPreview() {
    val question =
        createTestProfileQuestion()
    ImpulseTheme {
        QuestionOnboardingScreen(
            question = question,
            onAnswerSelected = {},
            onPrevious = {},
            onNext = {},
        )
    }
}

@Preview
@Composable
fun SelectOnboardingWithDescriptionScreenPreview() {
    // Preview named for options with descriptions, built by passing 3 and true to the test helper.
    val question =
        createTestProfileQuestion(3, true)
    ImpulseTheme {
        QuestionOnboardingScreen(
            question = question,
            onAnswerSelected = {},
            onPrevious = {},
            onNext = {},
        )
    }
}
