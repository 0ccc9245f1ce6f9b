/*
 * Centres an error message and one back button in a column. The message is shown exactly as
 * passed, and the button is labelled from back_home. Tapping it only calls onBackPress, so where
 * the user lands is decided by the caller.
 */
package com.dorsator.myimpulse.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Shows errorMessage and a single button that leaves through onBackPress.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    errorMessage: String,
    onBackPress: () -> Unit
) {
    // The column takes its size from the caller's modifier. Without a height from it,
    // Arrangement.Center has no spare room to centre in.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Full width plus horizontal padding lets a long message wrap inside the margins and stay
        // centred line by line.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImpulseTheme.dimensions.l),
            text = errorMessage,
            textAlign = TextAlign.Center,
            color = ImpulseTheme.colors.neutral500,
            style = ImpulseTheme.typography.body
        )
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.l))
        // The button sits below the text, set off by an l-sized spacer, and uses the assistance
        // accent as its fill.
        PrimaryButton(
            text = stringResource(R.string.back_home),
            backgroundColor = ImpulseTheme.colors.assistancePrimary300,
            onClick = onBackPress
        )
    }
}
