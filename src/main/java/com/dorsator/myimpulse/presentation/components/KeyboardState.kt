/*
 * Reports soft-keyboard visibility as Compose State: a global-layout listener on the current view
 * reads the window insets and writes Opened or Closed.
 */
package com.dorsator.myimpulse.presentation.components

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Whether the soft keyboard is showing, re-checked on every layout of the window.
 */
@Composable
fun keyboardAsState(): State<Keyboard> {
    val view = LocalView.current
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    // Keyed on view: if LocalView changes, the old listener is removed and a new one added.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // No insets, as before the view is attached, count as Closed because of == true.
            val imeVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            keyboardState.value = if (imeVisible) Keyboard.Opened else Keyboard.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return keyboardState
}
