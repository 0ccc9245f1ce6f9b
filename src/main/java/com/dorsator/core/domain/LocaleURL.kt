package com.dorsator.core.domain

import android.net.Uri
import java.util.Locale

object LocaleURL {
    private const val DEFAULT_LOCALE = "es"
    private const val DEFAULT_URL = "https://www.vendor.example"

    fun parseURIFor(urlSection: UrlSection): Uri {
        return Uri.parse(getURLFor(urlSection))
    }

    // Falls back to the default locale's URLs, then to the default URL
    fun getURLFor(urlSection: UrlSection): String {
        val systemLocale = Locale.getDefault().language

        // The !! relies on URLS_MAP always holding an "es" entry; without it, any unmatched
        // language throws.
        val locale = URLS_MAP[systemLocale] ?: URLS_MAP[DEFAULT_LOCALE]!!

        return locale[urlSection] ?: DEFAULT_URL
    }
}
