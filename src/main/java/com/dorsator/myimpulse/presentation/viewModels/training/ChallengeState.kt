package com.dorsator.myimpulse.presentation.viewModels.training

import com.dorsator.core.domain.model.training.Challenge

/**
 * Load state of the challenge shown by a challenge run screen.
 */
sealed class ChallengeState {
    data object Loading : ChallengeState()
    data class Success(val challenge: Challenge) : ChallengeState()
    data class Error(val message: String) : ChallengeState()
}
