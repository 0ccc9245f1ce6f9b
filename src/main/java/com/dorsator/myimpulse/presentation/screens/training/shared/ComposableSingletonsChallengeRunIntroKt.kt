/*
 * Holds the intro preview content, with a title and 30 placeholder words, as one composable lambda
 * instance. It is created once with a fixed key and tracked set to false, then cast to the
 * Composer-and-Int function type.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$ChallengeRunIntroKt` {
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1846385281,
        tracked = false,
        block = ComposableSingletonsChallengeRunIntroKt1
    ) as Function2<Composer, Int, Unit>
}
