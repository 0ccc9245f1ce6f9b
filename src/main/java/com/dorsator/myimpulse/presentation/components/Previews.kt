package com.dorsator.myimpulse.presentation.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

/** A single component on a plain background. */
@Preview(showBackground = true)
annotation class BasicPreview

/** A component alone, sized to its content. */
@Preview(showBackground = true)
annotation class ComponentPreview

/** A screen in light and dark system modes. */
@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Dark Mode", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
annotation class ThemePreviews
