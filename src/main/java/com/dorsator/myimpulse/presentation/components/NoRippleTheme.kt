package com.dorsator.myimpulse.presentation.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration

/**
 * No ripple: provided through LocalRippleConfiguration, null switches off the Material 3 ripple
 * of the clickables below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
val NoRippleTheme: RippleConfiguration? = null
