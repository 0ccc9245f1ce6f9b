/*
 * Draws one full-width, fixed-height clickable level tile on a caller-supplied background, with a
 * label above the level number. Selection is passed in from outside: a selected tile gets a 4dp
 * bar along its top edge and a larger number style.
 */
package com.dorsator.myimpulse.presentation.components.level

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Selection state belongs to the caller, so a tap only runs onClick and the tile changes look only
 * when it is recomposed with a new isSelected.
 */
@Composable
fun LevelBox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    levelNumber: Int,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(ImpulseTheme.dimensions.levelBoxHeight)
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        if (isSelected) {
            // The bar is pinned to the top edge and placed apart from the centred text column, so
            // showing it does not shift the text.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(4.dp)
                    .background(ImpulseTheme.colors.neutral500)
                    .fillMaxWidth()
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.training_level),
                style = ImpulseTheme.typography.label
            )
            // A literal "0" is prepended, so 3 renders as "03" and 12 renders as "012".
            Text(
                text = "0$levelNumber",
                style = if (isSelected) ImpulseTheme.typography.h1 else ImpulseTheme.typography.h3,
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun PreviewLevelBox() {
    ImpulseTheme {

    }
}
