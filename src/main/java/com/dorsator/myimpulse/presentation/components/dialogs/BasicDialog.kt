/*
 * Shows a modal message made of an optional title, a subtitle and one full-width button, styled
 * with ImpulseTheme colors, spacing and type. The button calls onAccept, the only callback the
 * caller supplies. Closing the dialog is left to the caller, which must stop composing
 * BasicDialog. Two previews render the layout with and without a title.
 */
package com.dorsator.myimpulse.presentation.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.ImpulseTextButton
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The modifier is applied only to the outer column, so caller sizing or padding wraps the
 * background. When buttonText is not passed, it falls back to a string resource.
 */
@Composable
fun BasicDialog(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    buttonText: String = stringResource(R.string.actions_understood),
    onAccept: () -> Unit,
) {
    // onDismissRequest is empty, so back presses and outside taps are ignored and the button is
    // the only way out.
    Dialog(
        onDismissRequest = {},
    ) {
        Column(
            modifier = modifier
                .background(ImpulseTheme.colors.neutral500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = ImpulseTheme.dimensions.l,
                    vertical = ImpulseTheme.dimensions.l,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty title drops both the title text and the spacer under it, so the
                // subtitle starts right at the top padding.
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        color = ImpulseTheme.colors.neutral100,
                        style = ImpulseTheme.typography.body,
                    )
                    Spacer(
                        modifier = Modifier.height(ImpulseTheme.dimensions.m),
                    )
                }
                // The subtitle is shown in the serif body style whether or not it is empty.
                Text(
                    text = subtitle,
                    color = ImpulseTheme.colors.neutral100,
                    style = ImpulseTheme.typography.bodySerif,
                )
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // fillMaxWidth stretches the button across the width of the surrounding column.
                ImpulseTextButton(
                    onClick = onAccept,
                    text = buttonText,
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .fillMaxWidth(),
                )
            }
        }
    }
}


/**
 * Previews the full layout with a title, a subtitle and explicit button text.
 */
@Composable
@Preview
fun PreviewBasicDialog() {
    ImpulseTheme {
        BasicDialog(
            title = stringResource(R.string.no_wearable_connected_title),
            subtitle = stringResource(R.string.no_wearable_connected_body),
            buttonText = stringResource(R.string.actions_understood),
        ) {}
    }
}

/**
 * Passes an empty title to exercise the no-title branch and omits buttonText so the default label
 * is used.
 */
@Composable
@Preview
fun PreviewBasicDialogNoTile() {
    ImpulseTheme {
        BasicDialog(
            title = "",
            subtitle = stringResource(R.string.no_vibration_present_body),
        ) {}
    }
}
