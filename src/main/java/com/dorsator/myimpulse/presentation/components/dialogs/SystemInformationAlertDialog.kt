/*
 * Shows a modal alert dialog with the caller's title and body text and a single close button;
 * visibility is controlled entirely by the caller through onDismiss.
 */
package com.dorsator.myimpulse.presentation.components.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SystemInformationAlertDialog(
    title: String,
    body: String,
    onDismiss: () -> Unit
) {
    // Both tapping outside the dialog and pressing the button call onDismiss, so the caller must
    // stop composing this dialog there or it stays on screen.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(onClick = { onDismiss() }) {
                Text(text = "닫기")
            }
        },
        title = {
            Text(text = title)
        },
        text = {
            Text(text = body)
        }
    )
}
