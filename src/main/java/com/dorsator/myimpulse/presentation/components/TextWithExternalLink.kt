/*
 * Shows serif body text in which, when both a url and a clickablePart are given, the first
 * occurrence of clickablePart is underlined and tagged with the url, so that tapping it opens the
 * url through an ACTION_VIEW intent started from the current context. Without either argument, or
 * when the part is not found in the text, the text is shown without any link.
 */
package com.dorsator.myimpulse.presentation.components

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * 외부 url을 위해 제작된 텍스트입니다.
 */
@Composable
fun TextWithExternalLink(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    textAlign: TextAlign = TextAlign.Start,
    url: String? = null,
    clickablePart: String? = null,
) {
    val context = LocalContext.current

    if (url != null && clickablePart != null) {
        val annotatedString = buildAnnotatedString {
            append(text)
            // indexOf finds only the first match, so for text "see terms and terms" with
            // clickablePart "terms" only characters 4 until 9 become the link.
            val start = text.indexOf(clickablePart)
            if (start >= 0) {
                addStyle(
                    style = SpanStyle(
                        color = textColor,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = start + clickablePart.length
                )
                // The "URL" tag lets the click handler below find this range again by character
                // offset.
                addStringAnnotation(
                    tag = "URL",
                    annotation = url,
                    start = start,
                    end = start + clickablePart.length
                )
            }
        }

        // A tap reports a character offset; querying annotations at that single offset yields the
        // url only when the offset falls inside the tagged range, so taps elsewhere do nothing.
        // The caller's colour and alignment are merged with bodySerif, and any value bodySerif
        // sets takes precedence.
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item))
                    )
                }
            },
            style = TextStyle(color = textColor, textAlign = textAlign)
                .merge(ImpulseTheme.typography.bodySerif)
        )
    } else {
        Text(
            text = text,
            modifier = modifier,
            color = textColor,
            textAlign = textAlign,
            style = ImpulseTheme.typography.bodySerif
        )
    }

}
