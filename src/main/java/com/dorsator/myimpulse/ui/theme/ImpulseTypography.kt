package com.dorsator.myimpulse.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * Impulse 브랜드 타이포그래피 스케일입니다.
 */
data class ImpulseTypography(
    val h1: TextStyle = TextStyle.Default,
    val h2: TextStyle = TextStyle.Default,
    val h3: TextStyle = TextStyle.Default,
    val body: TextStyle = TextStyle.Default,
    val bodySmall: TextStyle = TextStyle.Default,
    val bodySerif: TextStyle = TextStyle.Default,
    val caption: TextStyle = TextStyle.Default,
    val label: TextStyle = TextStyle.Default,
    val labelSmall: TextStyle = TextStyle.Default,
    val labelSerif: TextStyle = TextStyle.Default,
    val link: TextStyle = TextStyle.Default,
    val linkSmall: TextStyle = TextStyle.Default,
    val phrase: TextStyle = TextStyle.Default,
    val syllableOff: TextStyle = TextStyle.Default,
    val syllableOn: TextStyle = TextStyle.Default,
    val number: TextStyle = TextStyle.Default,
)
