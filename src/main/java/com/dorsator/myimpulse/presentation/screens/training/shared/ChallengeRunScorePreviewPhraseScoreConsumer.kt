/*
 * Function object that takes a PhraseScore and discards it, doing nothing else.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import com.dorsator.core.domain.model.training.PhraseScore

private object ChallengeRunScorePreviewPhraseScoreConsumer : (PhraseScore) -> Unit {
    override fun invoke(it: PhraseScore) {}
}
