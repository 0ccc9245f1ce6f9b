/*
 * Holds composable lambdas that draw a collapsed ExpandableCard for the first FAQ question.
 * lambda_2 builds the card with its title on a neutral500 background, and when it runs it reads
 * lambda_1 to supply the description shown as the card's content.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

internal object `ComposableSingletons$ExpandableCardKt` {

    /**
     * Card body text in the theme's bodySerif style; because this is a var, reassigning it changes
     * what lambda_2 renders.
     */
    internal var lambda_1: @Composable() () -> Unit = {
        Text(
            text = stringResource(R.string.faq_question_1_description),
            style = ImpulseTheme.typography.bodySerif,
        )
    }

    /**
     * isExpanded is fixed at false and onClick is empty, so clicks never change the state
     * passed in.
     */
    internal var lambda_2: @Composable() () -> Unit = {
        ExpandableCard(
            title = stringResource(R.string.faq_question_1_title),
            background = ImpulseTheme.colors.neutral500,
            isExpanded = false,
            onClick = {},
            content = `ComposableSingletons$ExpandableCardKt`.lambda_1,
        )
    }
}
