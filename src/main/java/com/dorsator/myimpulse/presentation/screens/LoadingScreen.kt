/*
 * Fills the space it is given and centres an indeterminate spinner in neutral500. It has no input
 * and never ends itself, so the caller must swap it out once loading is done.
 */
package com.dorsator.myimpulse.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Shown while a screen's content is still loading.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // Only the caller's modifier and fillMaxSize decide the size, so the spinner is centred within
    // that whole area.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = ImpulseTheme.colors.neutral500)
    }
}
