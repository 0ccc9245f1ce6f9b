/*
 * Suspending helper that marks scrolling as started and then animates scrollState to the offset
 * held in center.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal suspend fun scrollToCenter(
    scrollState: ScrollState,
    center: Ref.FloatRef,
    scrollStartedState: MutableState<Boolean>
) {
    if (!scrollStartedState.value) scrollStartedState.value = true
    // toInt truncates toward zero, so a center of 120.9f scrolls to 120.
    scrollState.animateScrollTo(center.element.toInt())
}
