/*
 * Lays out a header by splitting the text on single spaces and spreading the words over at most
 * three lines of near-equal word count, then draws the result left-aligned in the given style.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ThreeLineHeader(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle
) {
    val words = text.split(" ")
    val lineCount = minOf(words.size, 3)
    val wordsPerLine = words.size.toFloat() / lineCount

    val formattedText = buildString {
        for (i in 0 until lineCount) {
            val startIdx = (i * wordsPerLine).toInt()
            val endIdx = ((i + 1) * wordsPerLine).toInt()
            val lineWords = words.subList(startIdx, minOf(endIdx, words.size)).joinToString(" ")

            append(lineWords)
            if (i < lineCount - 1) append("\n")
        }
    }

    Text(
        text = formattedText,
        modifier = modifier,
        textAlign = TextAlign.Left,
        style = style
    )
}

@ComponentPreview
@Composable
private fun PreviewThreeLineHeader() {
    ImpulseTheme {
        Surface {
            ThreeLineHeader(
                text = "Designing the mund of the Future",
                style = ImpulseTheme.typography.h1
            )
        }
    }
}
