package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.icons.AnimatedIcon
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun PersonalTextProcessScreen(modifier: Modifier = Modifier, onCancel: () -> Unit) {
    PersonalTextProcessScreenUI(modifier, onCancel)
}

@Composable
fun PersonalTextProcessScreenUI(modifier: Modifier = Modifier, onCancel: () -> Unit) {
    // The caller's modifier applies to the outer box only; the inner box, the icon and the
    // button start from a fresh Modifier.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding of (0, 232) dp puts 232dp above and below the column and none at the sides, so
        // this box is 464dp taller than its content.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 232.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The fixed 191dp width makes the loading text wrap at that width on every screen.
                Text(
                    stringResource(R.string.training_personal_text_loading),
                    modifier = Modifier.width(191.dp),
                    color = ImpulseTheme.colors.neutral500,
                    style = ImpulseTheme.typography.bodySerif,
                )
                Spacer(modifier = Modifier.size(ImpulseTheme.dimensions.l))
                AnimatedIcon(Modifier.size(336.dp, 180.dp), R.raw.personal_text)
            }
        }
        // align(BottomEnd) overrides the outer TopStart for the button only, pinning it to the
        // bottom-right corner.
        PrimaryButton(
            modifier =
                Modifier
                    .align(Alignment.BottomEnd),
            text = stringResource(R.string.actions_cancel),
            backgroundColor = ImpulseTheme.colors.pitchPrimary300,
            onClick = onCancel,
        )
    }
}

@Preview
@Composable
fun PreviewPersonalTextProcessScreenUI() {
    ImpulseTheme() {
        PersonalTextProcessScreenUI(onCancel = {})
    }
}


/**
 * Preview content for the [PersonalTextProcessScreenUI] composable function with an empty callback.
 */
internal val personalTextProcessPreviewContent: @Composable () -> Unit = {
  PersonalTextProcessScreenUI {}
}
