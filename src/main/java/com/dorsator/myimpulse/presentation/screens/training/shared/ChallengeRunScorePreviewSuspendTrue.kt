/*
 * Suspending function that completes at once, always returning true without suspending.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

private suspend fun challengeRunScorePreviewSuspendTrue(): Boolean = true
