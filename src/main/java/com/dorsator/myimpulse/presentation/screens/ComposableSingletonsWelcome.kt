package com.dorsator.myimpulse.presentation.screens

import androidx.compose.runtime.Composable

/**
 * Content rendering Agreements with its default arguments.
 */
internal val lambda1 = @Composable {
    // Every Agreements parameter keeps its default value.
    Agreements()
}
/**
 * Content rendering Welcome with the default modifier and a no-op action.
 */
internal val lambda2 = @Composable {
    // The action click does nothing here.
    Welcome(
        onAgreementsAccepted = {
        }
    )
}
