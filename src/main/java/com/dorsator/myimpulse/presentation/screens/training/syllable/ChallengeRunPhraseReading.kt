/*
 * Shows a phrase for reading practice, with the token at currentTokenIndex highlighted and a
 * microphone button only when recording permission is granted. It also handles the exit flow. When
 * the user exits, the action registered on the ExitViewModel pauses reading and opens a
 * confirmation dialog. Cancelling hides the dialog and resumes reading, while confirming hides it
 * and hands off to confirmExit.
 */
package com.dorsator.myimpulse.presentation.screens.training.syllable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.SyllableText
import com.dorsator.myimpulse.presentation.components.buttons.TrainingButton
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.screens.utils.createTestPhrase
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ChallengeRunPhraseReading(
    modifier: Modifier = Modifier,
    phrase: Phrase,
    currentTokenIndex: Int,
    recordPermissionGranted: Boolean,
    onPausePhraseReading: () -> Unit,
    onResumePhraseReading: () -> Unit,
    exitViewModel: ExitViewModel
) {
    var showExitDialog by remember { mutableStateOf(false) }
    // Remembering the lambda keeps one instance across recompositions, so the exit action
    // registered once still writes to this same dialog state.
    val changeExitDialogVisibility = remember { { value: Boolean -> showExitDialog = value } }

    // Pause reading and ask for confirmation when the user tries to exit
    LaunchedEffect(Unit) {
        exitViewModel.setOnExitAction {
            changeExitDialogVisibility(true)
            onPausePhraseReading()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.syllablePrimary300)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxSize()
                .padding(top = ImpulseTheme.dimensions.xxl)
                .padding(start = ImpulseTheme.dimensions.l),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tokens are drawn top to bottom in list order. Only an index equal to
            // currentTokenIndex is selected and coloured neutral500, so an index of -1 or past the
            // end highlights nothing. In the preview, index 1 highlights the second token.
            phrase.tokens.forEachIndexed { index, phraseToken ->
                val isCurrent: Boolean = index == currentTokenIndex
                val color: Color = if (isCurrent) ImpulseTheme.colors.neutral500
                else ImpulseTheme.colors.syllablePrimary500

                SyllableText(
                    syllable = phraseToken.content,
                    selected = isCurrent,
                    color = color
                )
            }
        }

        if (recordPermissionGranted) {
            // It is drawn at the bottom centre of the Box, over the token column, and receives no
            // click callback here.
            TrainingButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                iconId = R.raw.mic,
                color = ImpulseTheme.colors.syllablePrimary100
            )
        }
    }

    // The dialog sits outside the Box and shows only while the exit action has set the flag.
    if (showExitDialog) {
        Dialog(
            title = stringResource(R.string.training_exit_dialog_title),
            subtitle = stringResource(R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = remember(onResumePhraseReading) { {
                changeExitDialogVisibility(false)
                onResumePhraseReading()
            } },
            onConfirm = { changeExitDialogVisibility(false); exitViewModel.confirmExit() }
        )
    }
}

@Preview
@Composable
fun ChallengeRunPhraseReadingPreview() {
    val samplePhrase = createTestPhrase("reciprocidad")

    ImpulseTheme {
        // The preview builds its own ExitViewModel, so no exit action reaches it.
        ChallengeRunPhraseReading(
            phrase = samplePhrase,
            currentTokenIndex = 1,
            recordPermissionGranted = true,
            onPausePhraseReading = {},
            onResumePhraseReading = {},
            exitViewModel = ExitViewModel()
        )
    }
}
