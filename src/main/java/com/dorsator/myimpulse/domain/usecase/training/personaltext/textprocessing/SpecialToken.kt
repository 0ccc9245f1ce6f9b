/*
 * Links a special token kind and placeholder to the original text it replaces and its token type.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

import com.dorsator.core.domain.model.training.TokenType

data class SpecialToken(
    val type: SpecialTokenType,
    val placeholder: String,
    val originalText: String,
    val tokenType: TokenType
)
