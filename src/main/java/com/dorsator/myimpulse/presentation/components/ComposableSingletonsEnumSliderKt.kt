package com.dorsator.myimpulse.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorsator.core.domain.model.rhythm.RhythmLevel
import com.dorsator.core.domain.model.rhythm.getString
import com.dorsator.myimpulse.R

internal object `ComposableSingletons$EnumSliderKt` {

    /**
     * Shows every RhythmLevel with MEDIUM fixed as the selection; onValueChanged is empty, so
     * moving the slider never changes it.
     */
    internal var lambda_1: @Composable() () -> Unit = {
        EnumSlider(
            enumValues = RhythmLevel.entries,
            selectedValue = RhythmLevel.MEDIUM,
            text = stringResource(
                R.string.rhythm,
                RhythmLevel.MEDIUM.getString()
            ),
            onValueChanged = {},
        )
    }
}
