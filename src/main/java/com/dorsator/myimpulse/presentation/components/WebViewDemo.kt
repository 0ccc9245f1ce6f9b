/*
 * Previews WebView loading the URL that LocaleURL.getURLFor returns for UrlSection.AGREEMENTS.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.LocaleURL
import com.dorsator.core.domain.UrlSection

@Preview
@Composable
fun WebViewDemo() {
    WebView(url = LocaleURL.getURLFor(UrlSection.AGREEMENTS))
}
