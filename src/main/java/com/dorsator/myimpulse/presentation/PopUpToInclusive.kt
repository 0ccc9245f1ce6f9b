/*
 * Stateless popUpTo option block that makes the pop also remove the target destination itself.
 */
package com.dorsator.myimpulse.presentation

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
