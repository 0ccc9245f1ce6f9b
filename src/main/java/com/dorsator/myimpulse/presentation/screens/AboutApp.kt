/*
 * Renders an about screen that shows the app's version and last-update text, with a button at the
 * bottom that resets the watch sync. Whether the confirmation toast is visible is held in local
 * remembered state. The button calls the caller's resetWatchSync callback and then sets that state
 * to true, and the toast's dismiss action sets it back to false.
 */
package com.dorsator.myimpulse.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.enums.ToastType
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.cards.ToastInformationCard
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun AboutAppScreen(
    modifier: Modifier = Modifier,
    resetWatchSync: () -> Unit
) {
    // Starts false and uses plain remember, not rememberSaveable, so the toast is hidden again
    // after a configuration change or when the screen leaves composition.
    var shouldShowToast by remember { mutableStateOf(false) }
    // Remembering the lambda keeps one instance across recompositions, so the click and dismiss
    // handlers always capture the same setter. Writing shouldShowToast through it triggers a
    // recomposition.
    val changeToastVisibility = remember { { isVisible: Boolean -> shouldShowToast = isVisible } }

    Column (
        modifier = modifier.background(color = ImpulseTheme.colors.neutral500)
    ) {
        Column(
            modifier = Modifier
                .padding(top = ImpulseTheme.dimensions.xxl)
                .padding(horizontal = ImpulseTheme.dimensions.l),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.about_app_version),
                color = ImpulseTheme.colors.neutral100,
                style = ImpulseTheme.typography.body
            )
            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xs))
            Text(
                text = "0.2.27",
                color = ImpulseTheme.colors.neutral100,
                style = ImpulseTheme.typography.bodySerif
            )
            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
            Text(
                text = stringResource(R.string.about_app_last_update),
                color = ImpulseTheme.colors.neutral100,
                style = ImpulseTheme.typography.body
            )
            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xs))
            Text(
                text = "09-12-2024",
                color = ImpulseTheme.colors.neutral100,
                style = ImpulseTheme.typography.bodySerif
            )
            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
            Text(
                text = stringResource(R.string.about_app_reset_sync_title),
                color = ImpulseTheme.colors.neutral100,
                style = ImpulseTheme.typography.body
            )
            Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xs))
            Text(
                text = stringResource(R.string.about_app_reset_sync_description),
                color = ImpulseTheme.colors.neutral100,
                style = ImpulseTheme.typography.bodySerif
            )
        }
        // weight(1f) takes all the height left in the outer Column, which pushes the toast and
        // button to the bottom edge. It only has space to fill when the caller's modifier gives
        // the Column a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        // While hidden, the toast takes no space, so the button sits directly below the weighted
        // spacer. Showing or hiding it animates the change.
        AnimatedVisibility(
            visible = shouldShowToast
        ) {
            ToastInformationCard(
                toastType = ToastType.Success,
                dismissAction = {
                    changeToastVisibility(false)
                },
                message = stringResource(R.string.about_app_sync_restarted),
                contentColor = ImpulseTheme.colors.neutral100,
                background = ImpulseTheme.colors.neutral400
            )
        }

        // resetWatchSync runs before the toast is shown. Because the callback returns Unit, the
        // success toast appears whatever the reset does. A second press while the toast is visible
        // leaves it visible.
        PrimaryButton(
            text = stringResource(R.string.actions_reset_sync),
            backgroundColor = ImpulseTheme.colors.assistancePrimary300,
            onClick = {
                resetWatchSync()
                changeToastVisibility(true)
            }
        )
    }
}

@Preview
@Composable
fun PreviewAboutAppScreen() {
    ImpulseTheme {
        // The no-op callback means a tap in the preview only shows the toast.
        AboutAppScreen(
            resetWatchSync = {}
        )
    }
}
