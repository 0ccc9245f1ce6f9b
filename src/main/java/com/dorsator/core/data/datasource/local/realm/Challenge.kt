/*
 * Serializable record of one challenge, holding its identifier, title, description, completion
 * time in seconds, an integer content type and its phrases.
 */
package com.dorsator.core.data.datasource.local.realm

import kotlinx.serialization.Serializable

@Serializable
data class Challenge(
    val identifier: String,
    val title: String,
    val description: String,
    val completionTimeSecs: Int,
    val contentType: Int,
    val phrases: List<Phrase>
)
