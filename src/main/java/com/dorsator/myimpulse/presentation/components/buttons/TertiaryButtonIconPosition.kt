/*
 * Chooses where TertiaryButton draws its icon: LEFT places it before the text, RIGHT after it.
 */
package com.dorsator.myimpulse.presentation.components.buttons

enum class TertiaryButtonIconPosition {
    LEFT,
    RIGHT
}
