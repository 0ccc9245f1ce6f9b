package com.dorsator.myimpulse.presentation.components

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Embedded player for a YouTube watch address (https://www.youtube.com/watch?v=<id>), shown
 * full width at 16:9 through YouTube's embed page in an Android WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun YouTubePlayer(
    modifier: Modifier = Modifier,
    url: String,
) {
    val videoId = Uri.parse(url).getQueryParameter("v") ?: Uri.parse(url).lastPathSegment.orEmpty()
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        factory = { context ->
            android.webkit.WebView(context).apply {
                // The embed page needs JavaScript to play; the chrome client lets it go full screen.
                settings.javaScriptEnabled = true
                webChromeClient = WebChromeClient()
                webViewClient = WebViewClient()
                loadUrl("https://www.youtube.com/embed/$videoId")
            }
        },
    )
}
