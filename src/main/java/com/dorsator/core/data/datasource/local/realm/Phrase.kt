/*
 * A serializable phrase with a required token list, plus optional text and audio path.
 */
package com.dorsator.core.data.datasource.local.realm

import kotlinx.serialization.Serializable

@Serializable
data class Phrase(
    val fullText: String? = null,
    val tokens: List<Token>,
    val audioPath: String? = null,
)
