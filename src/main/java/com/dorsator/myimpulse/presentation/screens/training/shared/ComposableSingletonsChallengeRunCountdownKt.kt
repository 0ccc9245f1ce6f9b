/*
 * Holds the countdown preview content, which starts at beat 3, as one composable lambda instance.
 * It is created once with a fixed key and tracked set to false, then cast to the Composer-and-Int
 * function type.
 */
package com.dorsator.myimpulse.presentation.screens.training.shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$ChallengeRunCountdownKt` {
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 816923440,
        tracked = false,
        block = ComposableSingletonsChallengeRunCountdownKt1
    ) as Function2<Composer, Int, Unit>
}
