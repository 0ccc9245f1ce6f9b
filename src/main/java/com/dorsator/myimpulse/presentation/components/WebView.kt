package com.dorsator.myimpulse.presentation.components

import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the page at url inside the app; links followed from it stay in the same view.
 */
@Composable
fun WebView(
    modifier: Modifier = Modifier,
    url: String,
) {
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            android.webkit.WebView(context).apply {
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        },
    )
}
