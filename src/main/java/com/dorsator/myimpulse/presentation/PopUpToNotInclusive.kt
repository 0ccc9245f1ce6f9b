/*
 * Marks a popUpTo as non-inclusive, so the target destination stays on the back stack.
 */
package com.dorsator.myimpulse.presentation

import androidx.navigation.PopUpToBuilder

internal fun popUpToNotInclusive(popUpToBuilder: PopUpToBuilder) {
    popUpToBuilder.inclusive = false
}
