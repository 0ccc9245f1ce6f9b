/*
 * Enum of two directions for a vertical gradient: upwards or downwards.
 */
package com.dorsator.myimpulse.presentation.components

enum class GradientDirection {
    UPWARDS,
    DOWNWARDS
}
