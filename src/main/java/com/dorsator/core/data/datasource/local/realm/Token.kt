/*
 * A serializable token that pairs its text with a required integer intensity.
 */
package com.dorsator.core.data.datasource.local.realm

import kotlinx.serialization.Serializable

@Serializable
data class Token(
    val text: String,
    val intensity: Int // Определить интенсивность токена
)
