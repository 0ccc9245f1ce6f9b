/*
 * Holds two composable lambdas that render BasicDialog with placeholder text and no-op callbacks.
 * Each lambda is built once, when the object is first loaded, and stored in a field. The getters
 * return that same stored instance on every call, so reading a lambda never rebuilds it.
 */
package com.dorsator.myimpulse.presentation.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsBasicDialogKt {
    @JvmField
    var lambda_1 = composableLambdaInstance(-135597700, false, @Composable {
        // The subtitle is the first value from an 80-word LoremIpsum provider, so it shows the
        // dialog with long body text while buttonText is left at its default.
        BasicDialog(
            onAccept = {},
            title = "title",
            subtitle = LoremIpsum(80).values.first(),
        )
    }) as (Composer, Int) -> Unit

    @JvmField
    var lambda_2 = composableLambdaInstance(1226891371, false, @Composable {
        // This variant passes an empty title and sets buttonText explicitly, covering a dialog
        // with no heading text.
        BasicDialog(
            onAccept = {},
            title = "",
            subtitle = LoremIpsum(80).values.first(),
            buttonText = "entendido",
        )
    }) as (Composer, Int) -> Unit

    internal fun getLambda_1(): (Composer, Int) -> Unit = lambda_1

    internal fun getLambda_2(): (Composer, Int) -> Unit = lambda_2
}
