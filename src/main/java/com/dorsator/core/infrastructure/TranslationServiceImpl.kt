/*
 * Resolves a key to the text of the app's string resource that has that name.
 */
package com.dorsator.core.infrastructure

import android.content.Context
import com.dorsator.core.domain.TranslationService

class TranslationServiceImpl(
    private val context: Context
) : TranslationService {

    override fun translate(key: String): String {
        val resourceId = context.resources.getIdentifier(
            key,
            "string",
            context.packageName
        )

        // getIdentifier gives 0 for an unknown name, so a missing key returns a fixed placeholder.
        return if (resourceId != 0) {
            context.getString(resourceId)
        } else {
            "Translation not found"
        }
    }
}
