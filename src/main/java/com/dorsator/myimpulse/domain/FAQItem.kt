/*
 * One FAQ entry: title and description resource ids plus a background color.
 */
package com.dorsator.myimpulse.domain

import androidx.compose.ui.graphics.Color

data class FAQItem(
    val titleResId: Int,
    val descriptionResId: Int,
    val backgroundColor: Color
)
