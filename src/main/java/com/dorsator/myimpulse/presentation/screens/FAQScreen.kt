/*
 * Shows a scrollable list of FAQ cards in which at most one card is open at a time. FAQ builds a
 * fixed list of nine entries and hands it to FAQScreen, which renders each entry as an
 * ExpandableCard. The open card is tracked by a single remembered index that each card's onClick
 * either sets or clears. Opening the final card also launches a delayed scroll so its content is
 * brought into view.
 */
package com.dorsator.myimpulse.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.domain.FAQItem
import com.dorsator.myimpulse.presentation.components.ExpandableCard
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FAQ(modifier: Modifier = Modifier) {
    // Backgrounds alternate by position: index 0 uses neutral400, index 1 uses neutral500, and so
    // on. The list background is neutral500, so every second card shares it.
    FAQScreen(
        modifier = modifier,
        faqItems = listOf(
            FAQItem(
                titleResId = R.string.faq_question_1_title,
                descriptionResId = R.string.faq_question_1_description,
                backgroundColor = ImpulseTheme.colors.neutral400
            ),
            FAQItem(
                titleResId = R.string.faq_question_2_title,
                descriptionResId = R.string.faq_question_2_description,
                backgroundColor = ImpulseTheme.colors.neutral500
            ),
            FAQItem(
                titleResId = R.string.faq_question_3_title,
                descriptionResId = R.string.faq_question_3_description,
                backgroundColor = ImpulseTheme.colors.neutral400
            ),
            FAQItem(
                titleResId = R.string.faq_question_4_title,
                descriptionResId = R.string.faq_question_4_description,
                backgroundColor = ImpulseTheme.colors.neutral500
            ),
            FAQItem(
                titleResId = R.string.faq_question_5_title,
                descriptionResId = R.string.faq_question_5_description,
                backgroundColor = ImpulseTheme.colors.neutral400
            ),
            FAQItem(
                titleResId = R.string.faq_question_6_title,
                descriptionResId = R.string.faq_question_6_description,
                backgroundColor = ImpulseTheme.colors.neutral500
            ),
            FAQItem(
                titleResId = R.string.faq_question_7_title,
                descriptionResId = R.string.faq_question_7_description,
                backgroundColor = ImpulseTheme.colors.neutral400
            ),
            FAQItem(
                titleResId = R.string.faq_question_8_title,
                descriptionResId = R.string.faq_question_8_description,
                backgroundColor = ImpulseTheme.colors.neutral500
            ),
            FAQItem(
                titleResId = R.string.faq_question_9_title,
                descriptionResId = R.string.faq_question_9_description,
                backgroundColor = ImpulseTheme.colors.neutral400
            )
        )
    )
}

@Composable
fun FAQScreen(
    modifier: Modifier = Modifier,
    faqItems: List<FAQItem> = emptyList()
) {
    // The list state is shared by the LazyColumn and the scroll coroutine, so the scroll moves
    // this same list.
    val listState = rememberLazyListState()
    // The value -1 means no card is open. Only one index is stored, so opening a card closes the
    // previous one. For example, if card 2 is open and card 5 is tapped, the index becomes 5 and
    // card 2 renders collapsed.
    var lastExpandedIndex by remember { mutableStateOf(-1) }
    // The coroutine scope is tied to this composition, so a pending scroll is cancelled if the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.neutral500),
        state = listState
    ) {
        // Each card's expanded state comes only from comparing its index with lastExpandedIndex.
        // With an empty list, no items are emitted.
        itemsIndexed(faqItems) { index, item ->
            ExpandableCard(
                title = stringResource(item.titleResId),
                background = item.backgroundColor,
                isExpanded = index == lastExpandedIndex,
                onClick = { expanded ->
                    if (expanded) {
                        // With nine items, only index 8 passes the check below and triggers a
                        // scroll.
                        lastExpandedIndex = index

                        // Bring the last item into view after it has been expanded
                        if (index == faqItems.size - 1) {
                            coroutineScope.launch {
                                // Waits 400 ms so that the scroll starts after the opened content
                                // has had time to lay out.
                                delay(400)
                                // With default arguments, this scrolls so that the item's top sits
                                // at the start of the list.
                                listState.animateScrollToItem(index)
                            }
                        }
                    } else {
                        // Any collapse request clears the index, whichever card sends it.
                        lastExpandedIndex = -1
                    }
                }
            ) {
                Text(
                    text = stringResource(item.descriptionResId),
                    style = ImpulseTheme.typography.bodySerif
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FAQScreenPreview() {
    ImpulseTheme {
        // No items are passed here, so the preview shows only the empty background.
        FAQScreen()
    }
}
