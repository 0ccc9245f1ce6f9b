/*
 * Declares a two-constant enum, LEFT and RIGHT, with no behavior attached.
 */
package com.dorsator.myimpulse.presentation.components.buttons

enum class SecondaryButtonTextPosition {
    LEFT,
    RIGHT
}
