/*
 * Holds the user's profile data as observable state, starting from an empty profile and replacing
 * it each time loadProfileData runs. A failed load resets the state to the empty profile. A
 * synchronous check of whether the downloads folder is empty is also passed through from its use
 * case.
 */
package com.dorsator.myimpulse.presentation.viewModels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.profile.UserProfileData
import com.dorsator.myimpulse.domain.usecase.IsDownloadsFolderEmptyUseCase
import com.dorsator.myimpulse.domain.usecase.ProfileLoadUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val profileLoadUseCase: ProfileLoadUseCase,
    private val isDownloadsFolderEmptyUseCase: IsDownloadsFolderEmptyUseCase
) : ViewModel() {

    // region Variables
    private val _profileData = MutableStateFlow(UserProfileData.getEmpty())
    val profileData: StateFlow<UserProfileData> = _profileData
    // endregion

    fun loadProfileData() {
        viewModelScope.launch {
            _profileData.update {
                // getOrNull returns null for a failed result, so the state becomes an empty
                // profile rather than keeping the earlier data.
                profileLoadUseCase().getOrNull() ?: let {
                    Log.d("PROFILE", "Error trying to load profile challenges")
                    UserProfileData.getEmpty()
                }
            }
        }
    }

    fun isDownloadsFolderEmpty(): Boolean {
        // Runs directly on the caller's thread, not inside viewModelScope.
        return isDownloadsFolderEmptyUseCase()
    }

}
