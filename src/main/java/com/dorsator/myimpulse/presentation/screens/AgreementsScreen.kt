/*
 * Shows the locale's agreements page, taken from LocaleURL for UrlSection.AGREEMENTS, in a
 * full-screen WebView on the neutral500 background.
 */
package com.dorsator.myimpulse.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorsator.core.domain.LocaleURL
import com.dorsator.core.domain.UrlSection
import com.dorsator.myimpulse.presentation.components.WebView
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Shows the agreements page inside the app.
 */
@Composable
fun AgreementsScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so fillMaxSize and the background are applied after
    // whatever it sets.
    WebView(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.neutral500),
        url = LocaleURL.getURLFor(UrlSection.AGREEMENTS)
    )
}
