/*
 * Holds the current exit type together with two maps of optional callbacks keyed by that type: an
 * exit action and a confirm action. Callers set the type and register callbacks, then call
 * launchExitAction or confirmExit. Each of these looks up the type that is current at call time.
 * Every write replaces a map with a modified copy instead of changing it in place.
 */
package com.dorsator.myimpulse.presentation.viewModels

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ExitViewModel @Inject constructor() : ViewModel() {

    private val _exitActionType = MutableStateFlow(ExitActionType.HOME)
    val exitActionType: StateFlow<ExitActionType> = _exitActionType

    /**
     * Every type starts with a null entry, so lookups find nothing until a callback is registered.
     */
    private val onExitActions = MutableStateFlow(
        mapOf<ExitActionType, (() -> Unit)?>(
            ExitActionType.HOME to null,
            ExitActionType.BACK to null,
            ExitActionType.MENU to null
        )
    )

    private val onConfirmExitActions = MutableStateFlow(
        mapOf<ExitActionType, (() -> Unit)?>(
            ExitActionType.HOME to null,
            ExitActionType.BACK to null,
            ExitActionType.MENU to null
        )
    )
    fun setExitActionType(exitActionType: ExitActionType){
        _exitActionType.value = exitActionType
    }

    fun setOnExitAction(exitActionType: ExitActionType, onExitAction: (() -> Unit)?) {
        // The map is copied and then reassigned, so each write stores a new map instance.
        onExitActions.value = onExitActions.value.toMutableMap().apply {
            put(exitActionType, onExitAction)
        }
    }

    /**
     * Gives every type the same callback, one map copy per type. Passing null clears all exit
     * actions.
     */
    fun setOnExitAction(onExitAction: (() -> Unit)?) {
        ExitActionType.entries.forEach { type ->
            onExitActions.value = onExitActions.value.toMutableMap().apply {
                put(type, onExitAction)
            }
        }
    }

    fun setOnConfirmExitAction(exitActionType: ExitActionType, action: (() -> Unit)?) {
        onConfirmExitActions.value = onConfirmExitActions.value.toMutableMap().apply {
            put(exitActionType, action)
        }
    }

    /**
     * Does nothing when the current type has no confirm action.
     */
    fun confirmExit(){
        val exitType = _exitActionType.value
        onConfirmExitActions.value[exitType]?.invoke()
    }

    // Falls back to the confirm action when no exit action is set for the current type.
    fun launchExitAction() {
        val exitType = _exitActionType.value
        val exitAction = onExitActions.value[exitType]
        if (exitAction != null) {
            exitAction.invoke()
        } else {
            onConfirmExitActions.value[exitType]?.invoke()
        }
    }

    /**
     * Clears both callback maps for every type but leaves the current exit type unchanged.
     */
    fun resetActions(){
        ExitActionType.entries.forEach {
            setOnExitAction(it, null)
            setOnConfirmExitAction(it, null)
        }
    }
}
