/*
 * Names one assistance activity and three training activities as enum constants.
 */
package com.dorsator.core.domain.model

import java.io.Serializable

enum class ActivityName : Serializable {
    ASSISTANCE,
    TRAINING_SYLLABLE,
    TRAINING_PITCH,
    TRAINING_PERSONAL_TEXT,
}
