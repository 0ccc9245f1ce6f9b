/*
 * Supplies every ToastType to Compose previews, one preview per value.
 */
package com.dorsator.myimpulse.presentation.components.cards

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorsator.myimpulse.enums.ToastType

class ToastTypeParamsProvider: PreviewParameterProvider<ToastType> {
    /**
     * The getter builds a fresh sequence on each read, in the order Info, Success, Warning, Error.
     */
    override val values: Sequence<ToastType>
        get() = sequenceOf(ToastType.Info, ToastType.Success, ToastType.Warning, ToastType.Error)
}
