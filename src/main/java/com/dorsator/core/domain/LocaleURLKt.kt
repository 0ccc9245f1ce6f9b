/*
 * Holds the per-language table of web addresses for each UrlSection. Only an "es" entry exists,
 * and LocaleURL also falls back to it.
 */
@file:JvmName("LocaleURLKt")

package com.dorsator.core.domain

/**
 * Keys are two-letter language codes as returned by Locale.language. A section missing from an
 * inner map has no entry.
 */
val URLS_MAP = mapOf(
    "es" to mapOf(
        UrlSection.AGREEMENTS to "https://terms.example/",
        UrlSection.IMPROVE_FORM to "https://forms.gle/182j2MdQRcu1n7kb9",
        UrlSection.BUY_WATCH to "https://www.vendor.example/es/watches/galaxy-watch6/buy/",
        UrlSection.YOUTUBE_TUTORIAL to "https://www.youtube.com/watch?v=0a39J0Z9rIo",
        UrlSection.PLAY_STORE to "https://play.google.com/store/apps/details?id=com.dorsator.myimpulse",
    )
)
