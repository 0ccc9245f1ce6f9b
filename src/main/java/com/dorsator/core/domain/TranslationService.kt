/*
 * Declares the contract for turning a text key into display text.
 */
package com.dorsator.core.domain

interface TranslationService {
    fun translate(key: String): String
}
