/*
 * Hilt-injected view model with no constructor dependencies and no members.
 */
package com.dorsator.myimpulse.presentation.viewModels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(

) : ViewModel() {

}
