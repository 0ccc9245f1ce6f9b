package com.dorsator.myimpulse.presentation.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Keeps the splash screen up while the app's start is loading.
 */
class SplashViewModel @Inject constructor() : ViewModel() {

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Loading ends the first time [loading] reports false.
     */
    fun waitFor(loading: StateFlow<Boolean>) {
        viewModelScope.launch {
            loading.first { !it }
            _isLoading.value = false
        }
    }
}
