/*
 * Stores one composable lambda, used as button content, that shows the okay string resource as
 * Text; the getter returns that same stored lambda.
 */
package com.dorsator.myimpulse.presentation.components.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsSystemInformationAlertDialogKt {
    // Button content; receives the button's RowScope
    @JvmField
    var lambda_1 = composableLambdaInstance(1227288580, false, @Composable { _: RowScope ->
        Text(text = stringResource(id = R.string.okay))
    }) as (RowScope, Composer, Int) -> Unit

    /**
     * The returned function type takes the RowScope first, then the Composer and an Int, matching
     * the cast applied to lambda_1.
     */
    internal fun getLambda_1(): (RowScope, Composer, Int) -> Unit = lambda_1
}
