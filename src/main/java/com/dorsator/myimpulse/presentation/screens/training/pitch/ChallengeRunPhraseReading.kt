/*
 * Shows a phrase as a horizontal row of tokens that scrolls so the token at currentTokenIndex sits
 * in the middle of the screen, drawn in a different colour, with a mic button when recording is
 * permitted. ChallengeRunPhraseReading registers an exit action on the ExitViewModel that opens a
 * confirmation dialog and pauses reading; Cancel resumes reading and Exit calls confirmExit. Each
 * TokenSlot reports its measured pixel width, and the parent keeps only the current token's width,
 * in dp, to recompute the row's start padding.
 */
package com.dorsator.myimpulse.presentation.screens.training.pitch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.Token
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.TrainingButton
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.screens.utils.createTestPhrase
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

import kotlinx.coroutines.launch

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
    // Estado para el diálogo de confirmación de salida
    val showExitDialog = remember { mutableStateOf(false) }
    // Shared by the registered exit action and both dialog buttons, so every path that opens or
    // closes the dialog goes through this one state.
    val changeExitDialogVisibility = { value: Boolean ->
        showExitDialog.value = value
    }

    // Detectar intento de salida y mostrar diálogo
    LaunchedEffect(Unit) {
        // The Unit key means this runs once while the composable stays in composition, so the
        // registered action keeps the onPausePhraseReading it captured at that point even if the
        // caller later passes a different lambda.
        exitViewModel.setOnExitAction {
            // Mostrar diálogo y pausar lectura
            changeExitDialogVisibility(true)
            onPausePhraseReading()
        }
    }

    // Estado para controlar el scroll de tokens
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Obtener el ancho real de la pantalla
    val configuration = LocalConfiguration.current
    // This is the width reported by the configuration, not the measured width of this composable,
    // so the centring assumes the row spans the whole screen.
    val screenWidth = configuration.screenWidthDp.dp
    val density = LocalDensity.current

    // Estado para el ancho del token actual
    val currentTokenWidth = remember { mutableStateOf(0.dp) }

    // Also used as the end padding, so the last token can be scrolled far enough to reach the
    // centre.
    val halfScreenWidth = screenWidth / 2f

    // Calcular padding para centrar el token actual
    val paddingStart = halfScreenWidth - (currentTokenWidth.value / 2f)

    // animateScrollToItem puts the item at the start of the viewport, just after the start
    // padding. Example: on a 360dp screen with an 80dp token, the start padding is 180 - 40 =
    // 140dp, so the token spans 140 to 220dp and its centre lands at 180dp. Until a width is
    // measured it is 0dp, which gives 180dp of padding.
    LaunchedEffect(currentTokenIndex) {
        coroutineScope.launch {
            listState.animateScrollToItem(currentTokenIndex)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.pitchPrimary300),
        contentAlignment = Alignment.TopStart
    ) {

        // Padding on both ends lets animateScrollToItem bring even the first or last token to the
        // middle of the screen; the start padding centres the current token by its measured width.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(start = paddingStart, end = halfScreenWidth),
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ImpulseTheme.dimensions.phraseTopSpacing)
        ) {
            // A spacer follows every token, the last one included.
            itemsIndexed(phrase.tokens) { index, token ->
                val isCurrentToken = index == currentTokenIndex

                TokenSlot(
                    token = token,
                    isSelected = isCurrentToken,
                    // Medir el ancho del token actual
                    onWidthMeasured = { width ->
                        if (isCurrentToken) {
                            // onGloballyPositioned fires on each layout, so the current token's
                            // width is rewritten whenever it changes. Each write recomposes the
                            // parent with a new paddingStart. The width arrives in pixels and is
                            // converted through the current density.
                            currentTokenWidth.value = with(density) { width.toDp() }
                        }
                    },
                )
                Spacer(Modifier.size(ImpulseTheme.dimensions.s))
            }
        }
        // Without permission the mic button is simply not drawn.
        if (recordPermissionGranted) {
            TrainingButton(
                Modifier.align(Alignment.BottomCenter),
                R.raw.mic,
                color = ImpulseTheme.colors.pitchPrimary100
            )
        }
    }
    // The dialog sits outside the Box and shows whenever the flag is true.
    if (showExitDialog.value) {
        Dialog(
            title = stringResource(R.string.training_exit_dialog_title),
            subtitle = stringResource(R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = {
                changeExitDialogVisibility(false)
                onResumePhraseReading()
            },
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }
}

@Composable
fun TokenSlot(
    modifier: Modifier = Modifier,
    token: Token,
    isSelected: Boolean,
    onWidthMeasured: (Int) -> Unit,
) {
    // A SOFT beat gets the full gap above its text and a MEDIUM beat gets half; any other
    // intensity gets none, so that text sits highest. Example: with a 16dp gap, SOFT is padded
    // 16dp down and MEDIUM 8dp.
    val topHeight = when (token.intensity) {
        BeatIntensity.SOFT -> ImpulseTheme.dimensions.syllableGapSize
        BeatIntensity.MEDIUM -> ImpulseTheme.dimensions.syllableGapSize.div(2)
        else -> 0.dp
    }
    Box(
        modifier = modifier
            .onGloballyPositioned { layoutCoordinates ->
                onWidthMeasured(layoutCoordinates.size.width)
            }
            .padding(top = topHeight)
    ) {
        // Only the token at currentTokenIndex uses neutral500; every other token uses
        // pitchPrimary500.
        val color = if (isSelected) {
            ImpulseTheme.colors.neutral500
        } else {
            ImpulseTheme.colors.pitchPrimary500
        }
        Text(
            text = token.content,
            style = ImpulseTheme.typography.phrase,
            textAlign = TextAlign.Center,
            color = color,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ChallengeRunPhraseReadingPreview() {
    // The preview marks index 1 as current and passes a fresh ExitViewModel, so no exit action
    // exists until the effect registers one.
    val samplePhrase = createTestPhrase(phrase = "reciprocidad")

    ImpulseTheme {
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
