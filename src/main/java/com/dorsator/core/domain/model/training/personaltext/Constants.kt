package com.dorsator.core.domain.model.training.personaltext

/**
 * Shared limits for the personal text training flow.
 */
object Constants {
    const val MAX_TEXT_LENGTH = 3000
}
