/*
 * Draws a row of level boxes, one per entry in the list, each given equal width by weight. A click
 * reports the box's zero-based index to the caller, which holds the selection and passes it back
 * as selectedLevelIndex. The preview shows three test levels with the first one selected.
 */
package com.dorsator.myimpulse.presentation.components.level

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Level
import com.dorsator.myimpulse.presentation.screens.utils.createTestLevels
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun LevelSelector(
    levels: List<Level>,
    selectedLevelIndex: Int,
    backgroundColor: Color,
    onLevelSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Only the count and the order of the levels are used; the Level objects themselves are
        // ignored.
        levels.forEachIndexed { index, _ ->
            val level = index + 1
            LevelBox(
                modifier = Modifier.weight(1f),
                isSelected = (index == selectedLevelIndex),
                levelNumber = level,
                backgroundColor = backgroundColor,
                onClick = { onLevelSelected(index) },
            )
        }
    }
}

@Preview
@Composable
fun PreviewLevelSelector() {
    val testLevels = createTestLevels(numberOfLevels = 3, gameId = GameId.SYLLABLE)
    ImpulseTheme {
        LevelSelector(
            levels = testLevels,
            selectedLevelIndex = 0,
            backgroundColor = ImpulseTheme.colors.assistancePrimary300,
            onLevelSelected = {},
        )
    }
}
