/*
 * Holds the fixed registry of special tokens, which now has one entry: a period plus newline,
 * stood in for by a placeholder and treated as a paragraph break.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

import com.dorsator.core.domain.model.training.TokenType

object SpecialTokens {

    val tokens = listOf(
        SpecialToken(
            SpecialTokenType.DOT_BREAK,
            "DOT_BREAK",
            ".\n",
            TokenType.PARAGRAPH_BREAK
        )
    )

}
