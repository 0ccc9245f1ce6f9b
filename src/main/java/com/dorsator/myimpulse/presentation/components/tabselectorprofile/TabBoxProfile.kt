/*
 * Renders one tappable cell of a profile tab selector: a full-width box with a theme-defined
 * height, filled with the caller's background color, showing a centered label from a string
 * resource. The cell holds no state, so the caller decides which tab is selected and updates
 * isSelected in response to onClick.
 */
package com.dorsator.myimpulse.presentation.components.tabselectorprofile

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
 * The caller's modifier comes first, ahead of the fixed height, width, background and click
 * handling. boxTextId must be a valid string resource id.
 */
@Composable
fun TabBoxProfile(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    boxTextId: Int,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .height(ImpulseTheme.dimensions.levelBoxHeight)
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // Top indicator bar shown for the selected tab
        if (isSelected) {
            // The bar is 4dp tall and is placed before the Column, so the label draws on top
            // wherever they overlap.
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
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(boxTextId),
                style = ImpulseTheme.typography.labelSmall
            )
        }
    }
}

@Preview
@Composable
private fun PreviewLevelBox() {
    ImpulseTheme {
        TabBoxProfile(
            isSelected = true,
            boxTextId = R.string.profile_syllable_title,
            backgroundColor = Color.White,
            onClick = { },
        )
    }
}
