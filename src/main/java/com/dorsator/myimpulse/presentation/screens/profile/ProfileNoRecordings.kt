/*
 * Renders a full-screen empty state for a profile with no recordings: an info icon, a centered
 * title and subtitle, and a back button at the bottom. The outer column fills the screen with the
 * theme background. The inner column takes the leftover height through weight, which pushes the
 * button to the bottom edge. The caller supplies onBack, the screen's only interaction.
 */
package com.dorsator.myimpulse.presentation.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ProfileNoRecordingsScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = ImpulseTheme.colors.syllablePrimary300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height left after the button is measured. Its
        // bottom padding is zero, so the only thing below the texts is the button.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    top = ImpulseTheme.dimensions.xxxxxl,
                    start = ImpulseTheme.dimensions.l,
                    end = ImpulseTheme.dimensions.l,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With contentDescription null, accessibility services skip the icon as decorative and
            // read only the two texts.
            Icon(
                painter = painterResource(id = R.drawable.circle_info_outlined_icon),
                modifier = Modifier.size(size = 120.dp),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.profile_no_recordings_title),
                textAlign = TextAlign.Center,
                style = ImpulseTheme.typography.labelSmall
            )
            Spacer(modifier = Modifier.height(height = ImpulseTheme.dimensions.xs))
            Text(
                text = stringResource(id = R.string.profile_no_recordings_subtitle),
                textAlign = TextAlign.Center,
                style = ImpulseTheme.typography.bodySerif
            )
        }
        // The button sits outside the weighted column, so it keeps its own height. Tapping it only
        // calls onBack, which leaves navigation to the caller.
        PrimaryButton(
            text = stringResource(id = R.string.actions_back),
            backgroundColor = ImpulseTheme.colors.assistancePrimary300,
            onClick = onBack
        )
    }
}

/**
 * The ImpulseTheme wrapper is needed because colors, dimensions and typography are read from it;
 * here onBack does nothing.
 */
@Preview
@Composable
fun PreviewProfileNoRecordingsScreen() {
    ImpulseTheme {
        ProfileNoRecordingsScreen(
            onBack = {}
        )
    }
}
