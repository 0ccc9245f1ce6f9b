/*
 * Holds the syllable challenge-selection state: the loaded levels, the selected level index and
 * the selected level's challenges, each exposed read-only as a StateFlow. Call loadLevels first,
 * because the lookups and selections below read _levels.value and find nothing while it is empty.
 * Selecting a level stores its index and then swaps the challenge list to that level's challenges.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.model.training.Level
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadGameDifficultyUseCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.LevelListUserCase
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SyllableTrainingChallengeSelectViewModel @Inject constructor(
    private val loadLevelsUseCase: LevelListUserCase,
    private val loadGameDifficultyUseCase: LoadGameDifficultyUseCase,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val sendSyllableState: SendSyllableState,
) : ViewModel() {
    private val _levels = MutableStateFlow<List<Level>>(emptyList())
    val levels: StateFlow<List<Level>> = _levels.asStateFlow()

    private val _selectedLevelIndex = MutableStateFlow(0)
    val selectedLevelIndex: StateFlow<Int> = _selectedLevelIndex

    private val _challenges = MutableStateFlow<List<Challenge>>(emptyList())
    val challenges: StateFlow<List<Challenge>> = _challenges

    /**
     * Runs once per ViewModel instance and sends the intro state with the current pairing flag.
     */
    init {
        viewModelScope.launch {
            sendSyllableState.introUseCase(deviceConnectionManager.isPaired())
        }
    }

    /**
     * The launched job is joined, so the caller resumes only after levels and challenges are set
     * and can use them at once, for example through setInitialLevel.
     */
    suspend fun loadLevels() {
        viewModelScope.launch {
            // Levels that fail to load are replaced by an empty level
            _levels.update { loadLevelsUseCase().map { it.getOrElse { Level.empty } } }
            // Only the challenge list is reset to level 0's challenges; _selectedLevelIndex keeps
            // whatever value it already has.
            updateChallenges(0)
        }.join()
    }

    /**
     * An unknown level gives (default level index from difficulty, 0). A known level with an
     * unknown challenge gives (that level's index, 0). For example, level found at 2 and challenge
     * at 3 gives (2, 3).
     */
    fun getIndexesOfLastChallengeCompleted(levelIdentifier: String, challengeIdentifier: String): Pair<Int, Int> {
        val levelIndex = _levels.value.indexOfFirst { it.identifier == levelIdentifier }
        if (levelIndex == -1) {
            Log.d(TAG, "Level with identifier $levelIdentifier not found")
            return Pair(getDefaultIndexLevel(), 0)
        }
        val challengeIndex = _levels.value[levelIndex].challenges.indexOfFirst {
            it.identifier == challengeIdentifier
        }
        if (challengeIndex == -1) {
            Log.d(TAG, "Challenge with identifier $challengeIdentifier not found")
            return Pair(levelIndex, 0)
        }
        return Pair(levelIndex, challengeIndex)
    }

    fun setInitialLevel(identifier: String) {
        val levelIndex = _levels.value.indexOfFirst { it.identifier == identifier }
        // An unknown identifier is only logged, so the current selection and challenges stay
        // unchanged.
        if (levelIndex == -1) {
            Log.d(TAG, "Level with identifier $identifier not found")
        } else {
            onLevelSelected(levelIndex)
        }
    }

    fun onLevelSelected(index: Int) {
        // The index is not range-checked; an out-of-range value is stored as given and leaves the
        // challenge list empty through getOrNull.
        _selectedLevelIndex.update { index }
        updateChallenges(index)
    }

    private fun updateChallenges(index: Int) {
        _challenges.update { _levels.value.getOrNull(index)?.challenges ?: emptyList() }
    }

    private fun getDefaultIndexLevel(): Int {
        // If the saved difficulty fails to load, EASY is used instead.
        val currentDifficultyLevel = loadGameDifficultyUseCase(GameId.SYLLABLE)
            .onSuccess {
                Log.d(TAG, "LOADED current game difficulty level: ${it.level}")
            }
            .onFailure {
                Log.d(TAG, "ERROR: ${it.message}")
            }
            .getOrElse { DifficultyLevel.EASY }

        // Picks the first level whose difficulty matches. If no level matches, or the list is
        // empty, the result is 0.
        return _levels.value.indexOfFirst {
            it.difficulty == currentDifficultyLevel
        }.takeIf { it != -1 } ?: 0
    }

    companion object {
        const val TAG = "CHALLENGE_SELECT"
    }
}
