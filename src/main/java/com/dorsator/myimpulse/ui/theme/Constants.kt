/*
 * Float multipliers: two of them are above 1 and enlarge, and two are below 1 and shrink.
 */
package com.dorsator.myimpulse.ui.theme

// Scale factors
const val EXPANDED_SCALE_FACTOR = 1.3f
const val MEDIUM_SCALE_FACTOR = 1.15f
const val COMPACT_MEDIUM_SCALE_FACTOR = 0.8f
const val COMPACT_SMALL_SCALE_FACTOR = 0.5f
