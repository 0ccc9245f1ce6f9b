/*
 * Holds one of two states, Opened or Closed, for the keyboard.
 */
package com.dorsator.myimpulse.presentation.components

enum class Keyboard {
    Opened, Closed
}
