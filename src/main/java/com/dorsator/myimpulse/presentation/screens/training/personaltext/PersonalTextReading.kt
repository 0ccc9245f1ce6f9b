package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorsator.core.domain.model.training.Token
import com.dorsator.core.domain.model.training.Word
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.TrainingButton
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.viewModels.ExitActionType
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibilityScope
import com.dorsator.myimpulse.presentation.components.GradientDirection
import com.dorsator.myimpulse.presentation.components.LinearGradient

@Composable
fun PersonalTextReadingScreen(
    modifier: Modifier = Modifier,
    wordList: List<Word>,
    currentTextIndex: Int,
    isTextReadingPaused: Boolean,
    isTextIlluminationEnabled: Boolean,
    recordPermissionGranted: Boolean,
    onPlayPauseClicked: () -> Unit,
    onResetTextReading: () -> Unit,
    onMoveTextCursorBack: () -> Unit,
    onSkipRepeatDialog: () -> Unit,
    onShouldSkipRepeatDialog: suspend () -> Boolean,
    exitViewModel: ExitViewModel
) {
    // Skip repeat dialog
    val shouldSkipRepeatDialog = remember { mutableStateOf(false) }
    val isCheckedSkipRepeatDialog = remember { mutableStateOf(false) }

    // Read once on first composition. Until it returns, the value stays false and the repeat
    // dialog can appear.
    LaunchedEffect(Unit) {
        shouldSkipRepeatDialog.value = onShouldSkipRepeatDialog()
    }

    // Scrolling
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    val isTextLayoutDone = remember { mutableStateOf(false) }
    val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
    val currentLine = remember { mutableIntStateOf(0) }
    val wordLineList = remember { mutableStateOf<List<WordLine>>(emptyList()) }
    val spacerHeight = remember { mutableStateOf(0.dp) }
    val scrollStarted = remember { mutableStateOf(false) }
    val shouldShowRepeatDialog = remember { mutableStateOf(false) }
    val changeRepeatDialogVisibility: (Boolean) -> Unit = remember {
        { isVisible -> shouldShowRepeatDialog.value = isVisible }
    }
    val isTextReadingPausedBeforeRepeatDialog = remember { mutableStateOf(false) }
    val shouldShowExitDialog = remember { mutableStateOf(false) }
    val changeExitDialogVisibility: (Boolean) -> Unit = remember {
        { isVisible -> shouldShowExitDialog.value = isVisible }
    }

    // Exit actions
    LaunchedEffect(isTextReadingPaused) {
        exitViewModel.setOnExitAction(ExitActionType.HOME, PauseBeforeExitDialog(isTextReadingPaused, onPlayPauseClicked, changeExitDialogVisibility, isTextReadingPausedBeforeRepeatDialog))
        exitViewModel.setOnExitAction(ExitActionType.MENU, PauseBeforeExitDialog(isTextReadingPaused, onPlayPauseClicked, changeExitDialogVisibility, isTextReadingPausedBeforeRepeatDialog))
    }

    // Show word
    LaunchedEffect(currentLine.intValue) {
        val textLayoutResult = textLayoutResultState.value
        if(textLayoutResult != null) {
            // The line top is shifted by this half-gap so the current line lands mid-view.
            // Example: text height 2000 and maxValue 1200 give 400, so a line top of 900 scrolls
            // to 500.
            val screenCenter = (textLayoutResult.size.height - scrollState.maxValue) / 2
            var linePosition = textLayoutResult.getLineTop(currentLine.intValue) - screenCenter
            if(scrollState.maxValue > 0) {
                // The bottom spacer exists only when the content overflows, so its height is
                // subtracted only then.
                linePosition -= spacerHeight.value.value.toInt()
            }
            // Lines near the top give zero or less, and the view scrolls back to the top.
            if(linePosition > 0) {
                coroutineScope.launch {
                    scrollState.scrollTo(linePosition.toInt())
                    if(!scrollStarted.value) {
                        scrollStarted.value = true
                    }
                }
            } else {
                coroutineScope.launch {
                    scrollState.scrollTo(0)
                }
            }
        }
    }

    // Screen Layout
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) { // Main screen
        // Text
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Column( // Top section
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        spacerHeight.value = with(density) { coordinates.size.height.toDp() } / 2
                    }
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
                    .padding(horizontal = ImpulseTheme.dimensions.m, vertical = ImpulseTheme.dimensions.l),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val annotatedText = buildAnnotatedString {
                    // tokenIndex counts tokens across all words and matches currentTextIndex,
                    // while wordIndex counts whole words for the line lookup.
                    var tokenIndex = 0
                    var wordIndex = 0
                    wordList.forEach { word ->
                        word.tokens.forEach { token ->
                            val tokenColor = if(tokenIndex == currentTextIndex && isTextIlluminationEnabled) {
                                ImpulseTheme.colors.assistancePrimary300
                            } else {
                                ImpulseTheme.colors.personalTextPrimary500
                            }
                            withStyle(style = SpanStyle(color = tokenColor)) {
                                append(token.content)
                            }

                            // The current line is tracked even with illumination off, so
                            // auto-scroll still follows the reader.
                            if(tokenIndex == currentTextIndex) {
                                val line = wordLineList.value.find { it.word == wordIndex }?.line ?: 0
                                currentLine.intValue = line
                            }

                            tokenIndex++
                        }
                        wordIndex++
                        append(" ")
                    }
                }
                Text(
                    text = annotatedText,
                    style = ImpulseTheme.typography.h2,
                    onTextLayout = { textLayoutResult ->
                        if(!isTextLayoutDone.value) {
                            val lineList = extractLinesFromTextLayout(textLayoutResult, annotatedText)
                            wordLineList.value = calculateWordLineList(wordList, lineList)
                            textLayoutResultState.value = textLayoutResult
                            isTextLayoutDone.value = true
                        }
                    }
                )

                if(scrollState.maxValue > 0) {
                    Spacer(Modifier.height(spacerHeight.value))
                }
            }

            Column( // Top section middle
                modifier = Modifier
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top gradient appears only after the first automatic scroll. The bottom one
                // shows as soon as the content overflows.
                AnimatedVisibility(
                    visible = scrollState.maxValue > 0 && scrollStarted.value
                ) {
                    downwardsGradient()
                }
            }

            Column(  // Top section bottom
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AnimatedVisibility(
                    visible = scrollState.maxValue > 0
                ) {
                    defaultGradient()
                }
            }
        }

        Column( // Bottom section
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextPlaybackControls(
                isTextReadingPaused = isTextReadingPaused,
                onPlayPauseClicked = onPlayPauseClicked,
                onResetClicked = remember(recordPermissionGranted, onResetTextReading, isTextReadingPaused, onPlayPauseClicked) {
                    {
                        // The confirmation dialog appears only while recording is permitted and
                        // the user has not chosen to skip it. Otherwise the text resets at once.
                        if(recordPermissionGranted && !shouldSkipRepeatDialog.value) {
                            // Remembers whether reading was already paused, so cancelling resumes
                            // only if it was playing.
                            isTextReadingPausedBeforeRepeatDialog.value = isTextReadingPaused
                            if(!isTextReadingPaused) {
                                onPlayPauseClicked()
                            }
                            changeRepeatDialogVisibility(true)
                        } else {
                            onResetTextReading()
                        }
                    }
                },
                onMoveCursorBackClicked = onMoveTextCursorBack
            )

            // Record Button
            if(recordPermissionGranted) {
                // The mic animates only while reading is running.
                TrainingButton(
                    iconId = R.raw.mic,
                    isPlaying = !isTextReadingPaused,
                    color = ImpulseTheme.colors.personalTextPrimary100
                )
            }
        }
    }

    // Repeat Dialog
    if(shouldShowRepeatDialog.value) {
        Dialog(
            title = stringResource(R.string.training_personal_text_reading_repeat_dialog_title),
            subtitle = stringResource(R.string.training_personal_text_reading_repeat_dialog_subtitle),
            isChecked = isCheckedSkipRepeatDialog.value,
            onCheckedChange = { isCheckedSkipRepeatDialog.value = !isCheckedSkipRepeatDialog.value },
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_repeat),
            onDismiss = remember(onPlayPauseClicked) { {
                changeRepeatDialogVisibility(false)
                if(!isTextReadingPausedBeforeRepeatDialog.value) {
                    onPlayPauseClicked()
                }
                // Unchecking on cancel means the skip choice is kept only when the user confirms
                // the repeat.
                isCheckedSkipRepeatDialog.value = false
            } },
            onConfirm = remember(onSkipRepeatDialog, onResetTextReading) { {
                // The skip preference is saved only together with a confirmed repeat.
                if(isCheckedSkipRepeatDialog.value) {
                    onSkipRepeatDialog()
                }
                changeRepeatDialogVisibility(false)
                onResetTextReading()
            } }
        )
    }

    // Exit Dialog
    if(shouldShowExitDialog.value) {
        Dialog(
            title = stringResource(id = R.string.training_exit_dialog_title),
            subtitle = stringResource(id = R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(id = R.string.actions_cancel),
            confirmText = stringResource(id = R.string.actions_exit),
            onDismiss = remember(onPlayPauseClicked) { {
                changeExitDialogVisibility(false)
                if(!isTextReadingPausedBeforeRepeatDialog.value) {
                    onPlayPauseClicked()
                }
            } },
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }
}

/**
 * word is an index into wordList. line is a line index of the laid-out text.
 */
data class WordLine(val word: Int, val line: Int)

/**
 * Splits the laid-out text into one string per line. Each line ends at its visible end, so
 * trailing whitespace goes to the start of the next line's string.
 */
fun extractLinesFromTextLayout(
    textLayoutResult: TextLayoutResult,
    annotatedString: AnnotatedString
): List<String> {
    val lines = mutableListOf<String>()

    val numberOfLines = textLayoutResult.lineCount
    var startOfLineIndex = 0

    for(lineIndex in 0 until numberOfLines) {
        val endOfLineIndex = textLayoutResult.getLineEnd(lineIndex, visibleEnd = true)
        lines += annotatedString.subSequence(startOfLineIndex, endOfLineIndex).toString()
        startOfLineIndex = endOfLineIndex
    }

    return lines
}

/**
 * Maps each word to the first line at or after the previous match whose text contains
 * word.toString(). Words with no match get no entry, so the result can be shorter than wordList.
 */
fun calculateWordLineList(wordList: List<Word>, lineList: List<String>): List<WordLine> {
    val wordLineList = mutableListOf<WordLine>()

    var searchStartLineIndex = 0
    wordList.forEachIndexed { wordIndex, word ->
        for(lineIndex in searchStartLineIndex until lineList.size) {
            if(lineList[lineIndex].contains(word.toString())) {
                wordLineList.add(WordLine(wordIndex, lineIndex))
                // The search resumes on the same line, not the next one, because several words can
                // share a line.
                searchStartLineIndex = lineIndex
                break
            }
        }
    }

    return wordLineList
}

@Composable
fun TextPlaybackControls(
    modifier: Modifier = Modifier,
    isTextReadingPaused: Boolean,
    onPlayPauseClicked: () -> Unit,
    onResetClicked: () -> Unit,
    onMoveCursorBackClicked: () -> Unit
) {
    // IntrinsicSize.Max gives all three buttons the height of the tallest one.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(ImpulseTheme.colors.personalTextPrimary300),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Repeat Button
        IconButton(
            onClick = onResetClicked,
            modifier = Modifier
                .weight(1f)
                .padding(ImpulseTheme.dimensions.m)
                .fillMaxWidth(),
            content = repeatIcon
        )

        // Play / Pause Button
        IconButton(
            onClick = onPlayPauseClicked,
            modifier = Modifier
                .weight(1f)
                .padding(ImpulseTheme.dimensions.m)
                .fillMaxWidth()
        ) {
            Icon(
                painter = painterResource(
                    id = if (isTextReadingPaused) {
                        R.drawable.play_icon
                    } else {
                        R.drawable.pause_icon
                    }
                ),
                contentDescription = if (isTextReadingPaused) {
                    stringResource(R.string.play)
                } else {
                    stringResource(R.string.pause)
                },
                modifier = Modifier
                    .size(ImpulseTheme.dimensions.xl),
                tint = ImpulseTheme.colors.personalTextPrimary100
            )
        }

        // Move Cursor Button
        IconButton(
            onClick = onMoveCursorBackClicked,
            modifier = Modifier
                .weight(1f)
                .padding(ImpulseTheme.dimensions.m)
                .fillMaxWidth(),
            content = rewindIcon
        )
    }
}


// --------------- Preview ---------------

@Composable
@Preview
fun PreviewPersonalTextReadingScreenUI() {
    // With currentTextIndex = 1, the second token of the first word is highlighted.
    val wordList = listOf(
        Word(
            listOf(
                Token.syllable("prue"),
                Token.syllable("ba")
            ),
        ),
        Word(
            listOf(
                Token.syllable("prue"),
                Token.syllable("ba")
            ),
        )
    )

    ImpulseTheme {
        PersonalTextReadingScreen(
            wordList = wordList,
            currentTextIndex = 1,
            isTextReadingPaused = true,
            isTextIlluminationEnabled = true,
            onPlayPauseClicked = {},
            onResetTextReading = {},
            onMoveTextCursorBack = {},
            recordPermissionGranted = true,
            onSkipRepeatDialog = {},
            onShouldSkipRepeatDialog = { false },
            exitViewModel = ExitViewModel()
        )
    }
}


/**
 * Downwards [LinearGradient] shown inside an animated visibility block.
 *
 * @see LinearGradient
 */
internal val downwardsGradient: @Composable AnimatedVisibilityScope.() -> Unit = {
  LinearGradient(
      color = ImpulseTheme.colors.personalTextPrimary300,
      direction = GradientDirection.DOWNWARDS)
}

/**
 * [LinearGradient] with the default direction shown inside an animated visibility block.
 *
 * @see LinearGradient
 */
internal val defaultGradient: @Composable AnimatedVisibilityScope.() -> Unit = {
  LinearGradient(color = ImpulseTheme.colors.personalTextPrimary300)
}

/**
 * Repeat icon sized with the theme's extra large dimension.
 */
internal val repeatIcon: @Composable () -> Unit = {
  Icon(
      modifier = Modifier.size(ImpulseTheme.dimensions.xl),
      painter = painterResource(id = R.drawable.repeat_outlined_icon),
      contentDescription = stringResource(id = R.string.go_back),
      tint = ImpulseTheme.colors.personalTextPrimary100)
}

/**
 * Rewind icon sized with the theme's extra large dimension.
 */
internal val rewindIcon: @Composable () -> Unit = {
  Icon(
      modifier = Modifier.size(ImpulseTheme.dimensions.xl),
      painter = painterResource(id = R.drawable.back_outlined),
      contentDescription = stringResource(id = R.string.rewind),
      tint = ImpulseTheme.colors.personalTextPrimary100)
}
