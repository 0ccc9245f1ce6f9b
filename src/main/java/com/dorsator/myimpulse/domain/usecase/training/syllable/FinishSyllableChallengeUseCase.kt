/*
 * A no-op use case: invoking it does nothing and returns Unit.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable

class FinishSyllableChallengeUseCase {
    operator fun invoke() = Unit
}
