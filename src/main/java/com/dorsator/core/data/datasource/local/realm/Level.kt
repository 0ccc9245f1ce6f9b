/*
 * Serializable grouping of challenges under one identifier and an integer difficulty.
 */
package com.dorsator.core.data.datasource.local.realm

import kotlinx.serialization.Serializable

@Serializable
data class Level(
    val identifier: String,
    val difficulty: Int,
    val challenges: List<Challenge>
)
