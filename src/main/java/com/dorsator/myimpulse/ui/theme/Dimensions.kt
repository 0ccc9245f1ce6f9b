package com.dorsator.myimpulse.ui.theme

/**
 * Dimension sets picked by determineThemeSettings; the compact set is the base every other set
 * scales from.
 */
val compactDimensions = ImpulseDimensions()
val compactSmallDimensions = compactDimensions.scale(COMPACT_SMALL_SCALE_FACTOR)
val compactMediumDimensions = compactDimensions.scale(COMPACT_MEDIUM_SCALE_FACTOR)
val mediumDimensions = compactDimensions.scale(MEDIUM_SCALE_FACTOR)
val expandedDimensions = compactDimensions.scale(EXPANDED_SCALE_FACTOR)
