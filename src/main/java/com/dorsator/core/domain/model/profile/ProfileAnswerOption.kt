/*
 * Immutable answer choice for a profile question, tracking whether it is selected.
 */
package com.dorsator.core.domain.model.profile

data class ProfileAnswerOption(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val description: String? = null // Optional description
)
