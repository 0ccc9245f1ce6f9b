/*
 * Holds two stored composable lambdas that render Dialog with fixed Spanish title and subtitle
 * text and no-op callbacks. The dismiss label always comes from the cancel string resource. The
 * lambdas differ only in the confirm label and in whether the checkbox parameters are passed.
 * stringResource is called inside each lambda because it reads resources from the current
 * composition.
 */
package com.dorsator.myimpulse.presentation.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsDialogKt {
    @JvmField
    var lambda_1 = composableLambdaInstance(1866289930, false, @Composable {
        // This variant omits isChecked and onCheckedChange, so Dialog falls back to its own
        // defaults for them, and it uses the exit string as the confirm label.
        Dialog(
            onDismiss = {},
            title = "estás seguro?",
            subtitle = "el progreso se perderá",
            dismissText = stringResource(id = R.string.actions_cancel),
            confirmText = stringResource(id = R.string.actions_exit),
            onConfirm = { },
        )
    }) as (Composer, Int) -> Unit

    @JvmField
    var lambda_2 = composableLambdaInstance(231539969, false, @Composable {
        // Passes isChecked = false with an onCheckedChange that ignores its input, so the check
        // state stays false on every recomposition; the confirm label is the repeat string.
        Dialog(
            onDismiss = {},
            title = "estás seguro?",
            subtitle = "el progreso se perderá",
            isChecked = false,
            onCheckedChange = {},
            dismissText = stringResource(id = R.string.actions_cancel),
            confirmText = stringResource(id = R.string.actions_repeat),
            onConfirm = {},
        )
    }) as (Composer, Int) -> Unit

    internal fun getLambda_1(): (Composer, Int) -> Unit = lambda_1

    internal fun getLambda_2(): (Composer, Int) -> Unit = lambda_2
}
