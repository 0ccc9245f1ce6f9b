/*
 * Enumerates the kinds of special token; the only kind defined is a dot break.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing

enum class SpecialTokenType {
    DOT_BREAK
}
