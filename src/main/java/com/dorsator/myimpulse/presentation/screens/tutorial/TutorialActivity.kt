/*
 * Renders a scrollable tutorial page for one activity: an icon, a header built from the title, a
 * description, then three sections. Each section pairs a heading from string resources with body
 * text from the caller. Spacing and typography come from ImpulseTheme, the caller supplies all
 * text and the background color, and a preview renders the page with placeholder values.
 */
package com.dorsator.myimpulse.presentation.screens.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The caller supplies every piece of content. The title is used both as the header text and as the
 * icon's content description for accessibility.
 */
@Composable
fun TutorialActivityScreen(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    description: String,
    howHelpText: String,
    whenUseText: String,
    howUseWatchText: String,
    backgroundColor: Color
) {
    // The scroll state is remembered across recompositions so the scroll position is kept. In the
    // modifier chain, background comes before verticalScroll, so it fills the fixed viewport. The
    // padding comes after it, so the padding scrolls along with the content.
    val scrollState = rememberScrollState()
    // 전체 화면 기본 설정
    Column (
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .verticalScroll(scrollState)
            .padding(top = ImpulseTheme.dimensions.xxl, bottom = ImpulseTheme.dimensions.xxxxl)
            .padding(horizontal = ImpulseTheme.dimensions.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 아이콘
        Icon(
            painter = icon,
            contentDescription = title
        )
        // Spacing rule: xxl separates the major blocks, while m separates a section heading from
        // its body.
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
        // 3줄 헤더 커스텀
        ThreeLineHeader(
            text = title,
            style = ImpulseTheme.typography.h1
        )
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
        // 설명
        Text(
            text = description,
            style = ImpulseTheme.typography.bodySerif
        )
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
        // 주요 효능
        Text(
            text = stringResource(R.string.tutorial_how_help),
            style = ImpulseTheme.typography.h3
        )
        // Uses the smaller m gap so the body reads as belonging to the heading above it.
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))
        Text(
            text = howHelpText,
            style = ImpulseTheme.typography.bodySerif
        )
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
        // 이런 순간에 써보세요
        Text(
            text = stringResource(R.string.tutorial_when_use),
            style = ImpulseTheme.typography.h3
        )
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))
        Text(
            text = whenUseText,
            style = ImpulseTheme.typography.bodySerif
        )
        // The last section's heading is followed directly by its body text.
        Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xxl))
        // 사용 방법 (with 갤럭시워치)
        Text(
            text = stringResource(R.string.tutorial_how_use_watch),
            style = ImpulseTheme.typography.h3
        )
        Text(
            text = howUseWatchText,
            style = ImpulseTheme.typography.bodySerif
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTutorialActivityScreen() {
    // The preview is wrapped in ImpulseTheme so the theme dimensions and typography the screen
    // reads are provided.
    ImpulseTheme {
        // ColorPainter(Color.Gray) fills the icon slot with a plain gray shape without needing a
        // drawable resource.
        TutorialActivityScreen(
            icon = ColorPainter(Color.Gray),
            title = "Title",
            description = "Description",
            howHelpText = "How it helps",
            whenUseText = "When to use",
            howUseWatchText = "How to use with the watch",
            backgroundColor = Color.White
        )
    }
}
