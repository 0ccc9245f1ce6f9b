/*
 * Builds a themed confirmation dialog from caller-supplied texts and callbacks, plus two previews
 * of it. The window dialog's dismiss request and the dismiss button both invoke the same
 * onDismiss, so the caller handles closing the same way either way. The caller owns all state,
 * including the optional checkbox value, and the dialog only reports changes through callbacks.
 * The content is a padded text block, an optional checkbox row, then an unpadded row with the two
 * buttons.
 */
package com.dorsator.myimpulse.presentation.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.CheckBox
import com.dorsator.myimpulse.presentation.components.buttons.ImpulseTextButton
import com.dorsator.myimpulse.ui.theme.ImpulseTheme
import com.dorsator.myimpulse.ui.theme.ImpulseTheme as Theme

/**
 * Shows a modal dialog with title, subtitle and two equal-width buttons. It stays visible only
 * while the caller keeps it in composition, so onDismiss and onConfirm must remove it. Passing
 * isChecked without onCheckedChange, or the reverse, hides the checkbox row.
 */
@Composable
fun Dialog(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    isChecked: Boolean? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    dismissText: String,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // This call takes onDismissRequest and a content lambda, which fits only the imported window
    // Dialog, not this function's own parameters.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The caller's modifier applies to the dialog's surface here rather than to the window, so
        // outer padding or size from the caller shapes this background.
        Column(
            modifier = modifier
                .background(Theme.colors.neutral500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Padding wraps only the texts and checkbox, leaving the button row below to reach the
            // surface edges.
            Column(
                modifier = Modifier
                    .padding(horizontal = Theme.dimensions.l, vertical = Theme.dimensions.l),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = Theme.colors.neutral100,
                    style = Theme.typography.body
                )
                Spacer(Modifier.height(Theme.dimensions.m))
                Text(
                    text = subtitle,
                    color = Theme.colors.neutral100,
                    style = Theme.typography.bodySerif
                )

                // The "do not show again" row is shown only when both the state and its callback are given
                isChecked?.let { checked ->
                    onCheckedChange?.let { onChange ->
                        Spacer(Modifier.height(Theme.dimensions.l))
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CheckBox(
                                isChecked = checked,
                                onCheckedChange = onChange,
                                darkMode = true
                            )

                            Spacer(Modifier.width(Theme.dimensions.m))

                            Text(
                                text = stringResource(R.string.actions_do_not_show_again),
                                color = Theme.colors.neutral100,
                                style = Theme.typography.bodySmall
                            )
                        }
                    }
                }
            }

            // IntrinsicSize.Max with fillMaxHeight on both buttons makes them equally tall; if one
            // label wraps to two lines, the other button stretches to match.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) on both buttons splits the row width in half, with dismiss on the
                // left in the secondary style.
                ImpulseTextButton(
                    onDismiss,
                    dismissText,
                    Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    isSecondary = true
                )

                // Without isSecondary, confirm uses the button's default emphasis, marking it as
                // the main action.
                ImpulseTextButton(
                    onConfirm,
                    confirmText,
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                )
            }

        }
    }
}

/**
 * isChecked stays null here, so this preview renders without the checkbox row.
 */
@Preview
@Composable
fun PreviewDialog() {
    ImpulseTheme {
        Dialog(
            modifier = Modifier.padding(Theme.dimensions.xxl),
            title = "Title",
            subtitle = "Subtitle",
            dismissText = "No",
            confirmText = "Yes",
            onDismiss = {},
            onConfirm = {}
        )
    }
}

/**
 * onCheckedChange ignores the new value, so the previewed box stays checked when tapped.
 */
@Preview
@Composable
fun PreviewDialogWithCheckBox() {
    ImpulseTheme {
        Dialog(
            modifier = Modifier.padding(Theme.dimensions.xxl),
            title = "Title",
            subtitle = "Subtitle",
            isChecked = true,
            onCheckedChange = {},
            dismissText = "No",
            confirmText = "Yes",
            onDismiss = {},
            onConfirm = {}
        )
    }
}
