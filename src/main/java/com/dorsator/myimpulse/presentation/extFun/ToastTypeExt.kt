/*
 * Maps each ToastType case to an outlined circle drawable resource id used as that toast's icon.
 */
package com.dorsator.myimpulse.presentation.extFun

import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.enums.ToastType

// Extension to get icon resource for ToastType
val ToastType.iconResource: Int get() {
    // There is no else branch, so a new ToastType case won't compile until it is given an icon
    // here.
    return when (this) {
        ToastType.Info -> R.drawable.circle_info_outlined_icon
        ToastType.Success -> R.drawable.circle_check_outlined_icon
        ToastType.Warning -> R.drawable.circle_warning_outlined_icon
        ToastType.Error -> R.drawable.circle_error_outlined_icon
    }
}
