package com.dorsator.myimpulse.presentation.screens.training.personaltext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorsator.core.domain.model.training.personaltext.TextReadingTone
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.TextToneSelector
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButton
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButtonIconPosition
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.viewModels.ExitActionType
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Stateful wrapper. It owns the exit-confirmation dialog and the exit hooks, and delegates layout
 * to PersonalTextToneSelectScreenUI.
 */
@Composable
fun PersonalTextToneSelectScreen(
    modifier: Modifier = Modifier,
    initialTone: TextReadingTone,
    onToneSelected: (TextReadingTone) -> Unit,
    onToneConfirmed: () -> Unit,
    onBackToTextEdit: () -> Unit,
    exitViewModel: ExitViewModel
) {
    // Kept with remember only, so an open dialog closes again after a configuration change.
    var shouldShowExitDialog by remember { mutableStateOf(false) }
    val changeExitDialogVisibility: (Boolean) -> Unit = {
        shouldShowExitDialog = it
    }
    // Runs once when the screen enters composition. HOME and MENU exits then open the confirmation
    // dialog instead of leaving straight away. The captured setter writes to the same remembered
    // state, so the registered lambdas stay valid across recompositions.
    LaunchedEffect(Unit) {
        exitViewModel.setOnExitAction(
            exitActionType = ExitActionType.HOME,
            onExitAction = { changeExitDialogVisibility(true) }
        )
        exitViewModel.setOnExitAction(
            exitActionType = ExitActionType.MENU,
            onExitAction = { changeExitDialogVisibility(true) }
        )
    }
    PersonalTextToneSelectScreenUI(
        modifier = modifier,
        initialTone = initialTone,
        onToneSelected = onToneSelected,
        onToneConfirmed = onToneConfirmed,
        onBackToTextEdit = onBackToTextEdit,
    )
    if (shouldShowExitDialog) {
        Dialog(
            title = stringResource(R.string.training_exit_dialog_title),
            subtitle = stringResource(R.string.training_exit_dialog_subtitle),
            dismissText = stringResource(R.string.actions_cancel),
            confirmText = stringResource(R.string.actions_exit),
            onDismiss = { changeExitDialogVisibility(false) },
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            }
        )
    }
}

/**
 * Stateless layout with no exit handling, so it can be previewed without an ExitViewModel.
 */
@Composable
fun PersonalTextToneSelectScreenUI(
    modifier: Modifier = Modifier,
    initialTone: TextReadingTone,
    onToneSelected: (TextReadingTone) -> Unit,
    onToneConfirmed: () -> Unit,
    onBackToTextEdit: () -> Unit,
) {
    Box (
        modifier = modifier.fillMaxSize()
    ) {
        // Bottom padding is zero, while start, end and top use theme dimensions.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(
                    start = ImpulseTheme.dimensions.l,
                    top = ImpulseTheme.dimensions.m,
                    end = ImpulseTheme.dimensions.l,
                    bottom = 0.dp
                )
                .verticalScroll(rememberScrollState())
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ThreeLineHeader(
                text = stringResource(R.string.training_personal_text_tone_select_title),
                style = ImpulseTheme.typography.h1
            )
            Spacer(modifier = Modifier.size(ImpulseTheme.dimensions.xxxl))
            TertiaryButton(
                text = stringResource(R.string.training_personal_text_back_to_edit_text),
                style = ImpulseTheme.typography.labelSmall,
                icon = painterResource(R.drawable.edit_pen),
                position = TertiaryButtonIconPosition.RIGHT,
                defaultColor = ImpulseTheme.colors.personalTextPrimary300,
                pressedColor = ImpulseTheme.colors.personalTextPrimary500,
                onClick = onBackToTextEdit
            )
        }

        // Aligned to the bottom end of the Box and outside the scrolling column, so the tone
        // selector and start button stay pinned while the header area scrolls.
        Column(
            modifier = Modifier.align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextToneSelector(
                modifier = Modifier,
                initialTone = initialTone,
                onToneSelected = onToneSelected
            )
            // Carries no tone. The chosen tone has already been reported through onToneSelected,
            // so callers must keep the latest value themselves.
            PrimaryButton(
                text = stringResource(R.string.actions_start),
                backgroundColor = ImpulseTheme.colors.pitchPrimary300,
                iconBackgroundColor = ImpulseTheme.colors.assistancePrimary300,
                iconResource = R.drawable.button_arrow_right_icon,
                onClick = onToneConfirmed
            )
        }
    }
}

@Preview
@Composable
fun PreviewPersonalTextToneSelectScreenUI() {
    ImpulseTheme {
        PersonalTextToneSelectScreenUI(
            modifier = Modifier.fillMaxSize(),
            initialTone = TextReadingTone.INFORMATIVE,
            onToneSelected = {},
            onToneConfirmed = {},
            onBackToTextEdit = {}
        )
    }
}


/**
 * Preview content for the [PersonalTextToneSelectScreenUI] composable function.
 *
 * The informative tone is selected and all callbacks are empty lambdas.
 */
internal val personalTextToneSelectPreviewContent: @Composable () -> Unit = {
  PersonalTextToneSelectScreenUI(
      initialTone = TextReadingTone.INFORMATIVE,
      onToneSelected = {},
      onToneConfirmed = {},
      onBackToTextEdit = {},
  )
}
