/*
 * Supplies the pitch training level picker: the full level list, the selected level index and that
 * level's challenges, each as a StateFlow. On creation it reads the device's paired status and
 * passes it to SendPitchState. The caller must run loadLevels first, because the challenge list,
 * the index lookups and the default level all read the current _levels value, which starts out
 * empty. getIndexesOfLastChallengeCompleted turns stored level and challenge identifiers into list
 * positions and falls back to the default level for the current difficulty.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.DifficultyLevel
import com.dorsator.core.domain.model.training.Level
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.training.pitch.LevelListUserCase
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadGameDifficultyUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PitchTrainingChallengeSelectViewModel @Inject constructor(
    private val loadLevelsUseCase: LevelListUserCase,
    private val loadGameDifficultyUseCase: LoadGameDifficultyUseCase,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val sendPitchState: SendPitchState,
) : ViewModel() {

    private val _levels: MutableStateFlow<List<Level>> = MutableStateFlow(emptyList())
    val levels: StateFlow<List<Level>> = _levels.asStateFlow()

    private val _selectedLevelIndex = MutableStateFlow(0)
    val selectedLevelIndex: StateFlow<Int> = _selectedLevelIndex

    private val _challengeSummaries: MutableStateFlow<List<Challenge>> = MutableStateFlow(emptyList());
    val challengeSummaries: StateFlow<List<Challenge>> = _challengeSummaries

    init {
        viewModelScope.launch {
            sendPitchState.introUseCase(deviceConnectionManager.isPaired())
        }
    }

    suspend fun loadLevels() {
        // Launching and then joining makes the caller suspend until the levels are stored and the
        // challenges are refreshed. Each failed entry becomes Level.empty, so the list keeps the
        // same length as the use case result and positions stay aligned.
        viewModelScope.launch {
            _levels.update {
                loadLevelsUseCase().map { it.getOrElse { Level.empty } }
            }
            // Challenges are reset to those of the first level, but selectedLevelIndex keeps its
            // old value.
            updateChallenges(0)
        }.join()
    }

    /**
     * An unknown level gives (default level index, 0). A known level with an unknown challenge
     * gives (level index, 0). For example, level "b" at position 1 with its challenge at position
     * 2 gives (1, 2).
     */
    suspend fun getIndexesOfLastChallengeCompleted(levelIdentifier: String, challengeIdentifier: String): Pair<Int, Int> {
        val levelIndex = _levels.value.indexOfFirst { it.identifier == levelIdentifier }
        if(levelIndex == -1) {
            Log.d(TAG, "Level with identifier $levelIdentifier not found")
            return Pair(getDefaultIndexLevel(), 0)
        }

        val challengeIndex = _levels.value[levelIndex].challenges.indexOfFirst { it.identifier == challengeIdentifier }
        if(challengeIndex == -1) {
            Log.d(TAG, "Challenge with identifier $challengeIdentifier not found")
            return Pair(levelIndex, 0)
        }
        return Pair(levelIndex, challengeIndex)
    }

    fun onLevelSelected(index: Int) {
        // The index is stored without a bounds check. An out-of-range index still becomes the
        // selection, while the challenge list becomes empty.
        _selectedLevelIndex.update { index }
        updateChallenges(index)
    }

    /**
     * Updates the challenges of the level selected.
     * If the index is out of bounds, an empty list of challenges is used.
     * @param index The index of the level selected
     * */
    private fun updateChallenges(index: Int) {
        // For example, index 5 with three levels loaded gives an empty list.
        _challengeSummaries.update { _levels.value.getOrNull(index)?.challenges ?: emptyList() }
    }

    /**
    * Method to get the default index level based on the current game difficulty level.
    * If loading the difficulty fails, EASY is used.
    * If no level with that difficulty is found, the first level is selected.
    * @return The index of the default level
    */
    private fun getDefaultIndexLevel(): Int {
        // Runs synchronously. A failed result falls back to EASY instead of throwing.
        val result: Result<DifficultyLevel> = loadGameDifficultyUseCase(GameId.PITCH)
        var currentDifficultyLevel: DifficultyLevel
        val exception = result.exceptionOrNull()
        if(exception == null) {
            currentDifficultyLevel = result.getOrThrow()
            Log.d(TAG, "LOADED current game difficulty level: ${currentDifficultyLevel.level}")
        }
        else {
            currentDifficultyLevel = DifficultyLevel.EASY
            Log.d(TAG, "ERROR: ${result.exceptionOrNull()?.message}")
        }
        // For example, if the levels have difficulties [EASY, MEDIUM] and the current one is
        // MEDIUM, the result is 1. If nothing matches, including when no levels are loaded, the
        // result is 0.
        val levelIndex =_levels.value.indexOfFirst { it.difficulty == currentDifficultyLevel }
        return if(levelIndex == -1) 0 else levelIndex
    }

    companion object {
        const val TAG = "CHALLENGE_SELECT"
    }
}
