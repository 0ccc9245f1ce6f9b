/*
 * Shared no-argument callback whose invoke returns at once and does nothing.
 */
package com.dorsator.myimpulse.presentation.components

internal object ComposableSingletonsIntroScreenKt1_1: Function0<Unit> {

    override fun invoke() {
    }
}
