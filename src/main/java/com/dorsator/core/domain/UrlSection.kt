/*
 * Names the link targets that the per-language URL table resolves.
 */
package com.dorsator.core.domain

enum class UrlSection {
    AGREEMENTS,
    IMPROVE_FORM,
    BUY_WATCH,
    YOUTUBE_TUTORIAL,
    PLAY_STORE
}
