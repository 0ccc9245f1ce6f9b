/*
 * Renders a profile summary: a title, the "user since" label followed by detailsDate, then one
 * question and answer pair per UserQuestionResponse, in list order. A back button sits under the
 * scrolling part and stays in view however long the list is. With an empty list only the title and
 * the date line appear. The preview passes an empty date and no responses, so it shows just those
 * headings.
 */
package com.dorsator.myimpulse.presentation.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.model.profile.UserQuestionResponse
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The user's start date and the answers given during onboarding. The only action offered is
 * onBack.
 */
@Composable
fun ProfileDetailsScreen(
    modifier: Modifier = Modifier,
    detailsDate: String,
    responses: List<UserQuestionResponse>,
    onBack: () -> Unit
) {
    // The outer column spans the screen and paints the assistance accent behind both the scrolling
    // part and the button.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = ImpulseTheme.colors.assistancePrimary300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) leaves the bottom of the screen to the button; the answers scroll above it.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(ImpulseTheme.dimensions.l),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.profile_impulse_profile),
                style = ImpulseTheme.typography.h1
            )
            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xs))
            // The label and the date are joined with one space. With an empty detailsDate the line
            // ends in that trailing space.
            Text(
                text = stringResource(R.string.profile_user_since) + " " + detailsDate,
                style = ImpulseTheme.typography.bodySerif
            )
            // Each response adds an l-sized gap, then questionText in the label style, then
            // selectedOptionText in the serif body style. Three answers give six texts under the
            // date.
            responses.forEach {
                Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.l))
                Text(
                    text = it.questionText,
                    style = ImpulseTheme.typography.label
                )
                Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xs))
                Text(
                    text = it.selectedOptionText,
                    style = ImpulseTheme.typography.bodySerif
                )
            }
        }
        // The button lies outside the weighted column, so the scroll never moves it off screen.
        PrimaryButton(
            text = stringResource(id = R.string.actions_back),
            backgroundColor = ImpulseTheme.colors.syllablePrimary300,
            onClick = onBack
        )
    }
}

/**
 * Wrapped in ImpulseTheme so the screen reads real colours, typography and dimensions instead of
 * the unthemed defaults.
 */
@Preview
@Composable
fun PreviewProfileDetailsScreen() {
    ImpulseTheme {
        ProfileDetailsScreen(
            detailsDate = "",
            responses = emptyList(),
            onBack = {}
        )
    }
}
