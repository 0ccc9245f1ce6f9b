package com.dorsator.myimpulse.presentation.screens.training.personaltext

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.model.training.personaltext.Constants
import com.dorsator.core.domain.model.training.personaltext.SUPPORTED_TEXT_FILE_FORMATS
import com.dorsator.myimpulse.enums.ToastType
import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager
import com.dorsator.myimpulse.presentation.components.Keyboard
import com.dorsator.myimpulse.presentation.components.keyboardAsState
import com.dorsator.myimpulse.presentation.components.buttons.PrimaryButton
import com.dorsator.myimpulse.presentation.components.cards.ToastInformationCard
import com.dorsator.myimpulse.presentation.components.dialogs.BasicDialog
import com.dorsator.myimpulse.presentation.components.dialogs.Dialog
import com.dorsator.myimpulse.presentation.components.dialogs.PermissionDialog
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme
import kotlinx.coroutines.delay
import com.dorsator.myimpulse.R

@Composable
fun PersonalTextTrainingEditorScreen(
    modifier: Modifier = Modifier,
    text: String,
    onTextChanged: (String) -> Boolean,
    clearText: () -> Unit,
    extractTextFromUri: (Uri) -> String,
    onNavigateToTextProcess: () -> Unit,
    exitViewModel: ExitViewModel,
) {
    var shouldShowExitDialog by remember { mutableStateOf(value = false) }
    val changeExitDialogVisibility = { showDialog: Boolean ->
        shouldShowExitDialog = showDialog
    }

    // Keyed on text so the exit action is registered again with the current text. A closure left
    // from an earlier composition would still see the old text.
    LaunchedEffect(key1 = text) {
        exitViewModel.setOnExitAction {
            // Whitespace-only text counts as empty here, so the user leaves without the
            // confirmation dialog.
            if (text.isNotBlank()) changeExitDialogVisibility(true) else exitViewModel.confirmExit()
        }
    }

    var showDialogExceededCharacterLimit by remember { mutableStateOf(value = false) }
    // This toggles instead of setting a value. Rejected edits call it only while the dialog is
    // hidden, so a second rejection cannot hide it again.
    val changeDialogVisibility = {
        showDialogExceededCharacterLimit = !showDialogExceededCharacterLimit
    }

    val manager = PermissionManager()
    // Needs an Activity as the direct LocalContext. Any other Context here throws
    // ClassCastException.
    val activity = LocalContext.current as Activity

    var isRationalRecordAudioPermission by remember { mutableStateOf(value = false) }
    var recordAudioPermissionMissing by remember { mutableStateOf(value = "") }

    var isRationalReadExternalStoragePermission by remember { mutableStateOf(value = false) }
    var readExternalStoragePermissionMissing by remember { mutableStateOf(value = "") }

    // The Continue action only asks for RECORD_AUDIO. Navigation happens in onGranted after
    // the grant, never straight from the button.
    val recordAudioPermission =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            manager.permissionCheck(
                activity = activity,
                isGranted = granted,
                permission = manager.recordAudioPermission,
                onGranted = onNavigateToTextProcess,
                onRationale = {
                    isRationalRecordAudioPermission = true
                    recordAudioPermissionMissing = manager.recordAudioPermission
                },
                onDenied = {
                    isRationalRecordAudioPermission = false
                    recordAudioPermissionMissing = manager.recordAudioPermission
                },
            )
        }

    // A null uri means the picker closed without a choice, and the text stays as it was.
    val filesExplorer =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            // Manejar el resultado de seleccionar un documento.
            if (uri == null) return@rememberLauncherForActivityResult
            val extractedText = extractTextFromUri(uri)
            // If nothing is extracted, the current text is kept rather than cleared.
            if (extractedText.isNotEmpty()) {
                val isSaved: Boolean = onTextChanged(extractedText)
                // onTextChanged returns false when the text is rejected, and then the
                // character-limit dialog opens.
                if (!isSaved && !showDialogExceededCharacterLimit) changeDialogVisibility()
            }
        }

    // When this permission is granted, the document picker opens with the same formats as the
    // direct path.
    val readExternalStoragePermission =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            manager.permissionCheck(
                activity = activity,
                isGranted = granted,
                permission = manager.readExternalStoragePermission,
                onGranted = { filesExplorer.launch(SUPPORTED_TEXT_FILE_FORMATS) },
                onRationale = {
                    isRationalReadExternalStoragePermission = true
                    readExternalStoragePermissionMissing = manager.readExternalStoragePermission
                },
                onDenied = {
                    isRationalReadExternalStoragePermission = false
                    readExternalStoragePermissionMissing = manager.readExternalStoragePermission
                },
            )
        }

    PersonalTextTrainingEditorScreenUI(
        modifier,
        text,
        onTextChanged,
        clearText,
        showDialogExceededCharacterLimit,
        changeDialogVisibility,
        uploadDocument = {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                // Up to API 32 (S_V2), READ_EXTERNAL_STORAGE is requested first, and the picker
                // opens only from the permission callback.
                readExternalStoragePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                // From API 33 the picker opens directly with no storage permission request.
                filesExplorer.launch(SUPPORTED_TEXT_FILE_FORMATS)
            }
        },
        onNavigateToTextProcess = { recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO) },
    )

    if (shouldShowExitDialog) {
        // onConfirm hides the dialog and then confirms the exit. onCancel only hides it.
        Dialog(
            title = stringResource(id = R.string.training_personal_text_editor_exit_dialog_title),
            subtitle =
                stringResource(id = R.string.training_personal_text_editor_exit_dialog_subtitle),
            confirmText = stringResource(id = R.string.actions_exit),
            dismissText = stringResource(id = R.string.actions_cancel),
            onDismiss = { changeExitDialogVisibility(false) },
            onConfirm = {
                changeExitDialogVisibility(false)
                exitViewModel.confirmExit()
            },
        )
    }

    // Shows the missing RECORD_AUDIO permission and can retry the request. isRatioNal separates
    // the rationale case from the missing case.
    PermissionDialog(
        requiredPermissionMissing = recordAudioPermissionMissing,
        setRequiredPermissions = { recordAudioPermissionMissing = it },
        manager,
        onNavigateToTextProcess,
        isRational = isRationalRecordAudioPermission,
        onRationale = { recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO) },
    )

    // The storage dialog gets a no-op navigation, because a granted storage permission leads to
    // the picker, not to text processing.
    PermissionDialog(
        requiredPermissionMissing = readExternalStoragePermissionMissing,
        setRequiredPermissions = { readExternalStoragePermissionMissing = it },
        manager,
        onContinue = {},
        isRational = isRationalReadExternalStoragePermission,
        onRationale = {
            readExternalStoragePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        },
    )
}

@Composable
fun PersonalTextTrainingEditorScreenUI(
    modifier: Modifier = Modifier,
    text: String,
    onTextChanged: (String) -> Boolean,
    clearText: () -> Unit,
    showDialogExceededCharacterLimit: Boolean,
    changeDialogVisibility: () -> Unit,
    uploadDocument: () -> Unit,
    onNavigateToTextProcess: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboard by keyboardAsState()

    var shouldShowToast by remember { mutableStateOf(value = false) }

    // Keyed on shouldShowToast, so each time it turns true the toast hides itself after 3000 ms.
    // Dismissing it by hand restarts the effect, which then does nothing.
    LaunchedEffect(key1 = shouldShowToast) {
        if (shouldShowToast) {
            delay(timeMillis = 3000)
            shouldShowToast = false
        }
    }

    Column(
        modifier = modifier.fillMaxSize().background(ImpulseTheme.colors.personalTextPrimary100)
    ) {
        // value always comes from text. When onTextChanged rejects an edit, the field keeps
        // showing the previous text and the limit dialog opens.
        BasicTextField(
            value = text,
            onValueChange = { newText ->
                val isSaved: Boolean = onTextChanged(newText)
                if (!isSaved && !showDialogExceededCharacterLimit) changeDialogVisibility()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ImpulseTheme.dimensions.l,
                    vertical = ImpulseTheme.dimensions.m,
                )
                .weight(weight = 1f),
            textStyle = ImpulseTheme.typography.body.copy(color = ImpulseTheme.colors.neutral500),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.background(ImpulseTheme.colors.personalTextPrimary100),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The placeholder shows only for an empty string. Whitespace hides it.
                    if (text.isEmpty()) {
                        Text(
                            text =
                                stringResource(
                                    R.string.training_personal_text_editor_placeholder_text_field
                                ),
                            style = ImpulseTheme.typography.body,
                            color = ImpulseTheme.colors.personalTextPrimary500,
                        )
                    }
                    // innerTextField is drawn after the placeholder, so the field sits on top of
                    // it in the same Box.
                    innerTextField()
                }
            },
        )

        AnimatedVisibility(visible = shouldShowToast) {
            ToastInformationCard(
                toastType = ToastType.Warning,
                dismissAction = { shouldShowToast = false },
                message = stringResource(id = R.string.warning_empty_text),
                background = ImpulseTheme.colors.personalTextPrimary100,
            )
        }
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .background(ImpulseTheme.colors.personalTextPrimary100)
                    .padding(
                        top = ImpulseTheme.dimensions.xs,
                        bottom = ImpulseTheme.dimensions.m,
                    )
                    .padding(horizontal = ImpulseTheme.dimensions.l),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Counts text.length, meaning UTF-16 characters, against a fixed 3000. For example,
            // "Hola" shows 4 and 3000.
            Text(
                text =
                    stringResource(
                        R.string.training_personal_text_editor_word_character_counter,
                        text.length,
                        Constants.MAX_TEXT_LENGTH,
                    ),
                color = ImpulseTheme.colors.personalTextPrimary500,
                style = ImpulseTheme.typography.labelSmall,
            )

            // The clear and hide-keyboard buttons exist only while the keyboard is open.
            // BottomSection shows only while it is closed, so the two never appear together.
            if (keyboard == Keyboard.Opened) {
                Spacer(Modifier.weight(weight = 1f))
                IconButton(onClick = clearText) {
                    Icon(
                        painter = painterResource(R.drawable.ic_clear),
                        contentDescription =
                            stringResource(
                                R.string
                                    .training_personal_text_editor_hidden_text_field_trailing_icon_content_description
                            ),
                    )
                }

                Spacer(modifier = Modifier.width(width = ImpulseTheme.dimensions.xxs))

                IconButton(onClick = { keyboardController?.hide() }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_hide_keyboard),
                        tint = ImpulseTheme.colors.neutral500,
                        contentDescription =
                            stringResource(
                                R.string
                                    .training_personal_text_editor_hidden_text_field_trailing_icon_content_description
                            ),
                    )
                }
            }
        }

        // Blank text, including whitespace only, shows the warning toast instead of starting the
        // permission request.
        if (keyboard == Keyboard.Closed) {
            BottomSection(
                uploadDocument = uploadDocument,
                onNavigateToTextProcess = {
                    if (text.isBlank()) shouldShowToast = true else onNavigateToTextProcess()
                },
            )
        }
    }

    // The same limit is passed into the subtitle as into the counter above.
    if (showDialogExceededCharacterLimit) {
        BasicDialog(
            title =
                stringResource(
                    R.string.training_personal_text_editor_dialog_exceeded_limit_title
                ),
            subtitle =
                stringResource(
                    R.string.training_personal_text_editor_dialog_exceeded_limit_subtitle,
                    Constants.MAX_TEXT_LENGTH,
                ),
            onAccept = changeDialogVisibility,
        )
    }
}

@Composable
fun BottomSection(
    modifier: Modifier = Modifier,
    uploadDocument: () -> Unit,
    onNavigateToTextProcess: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .clickable(onClick = uploadDocument)
                    .background(ImpulseTheme.colors.personalTextPrimary300)
                    .padding(vertical = ImpulseTheme.dimensions.m)
                    .padding(start = ImpulseTheme.dimensions.l),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter =
                    painterResource(id = com.dorsator.myimpulse.R.drawable.arrow_up_filled_icon),
                contentDescription = stringResource(id = R.string.upload),
            )

            Spacer(modifier = Modifier.width(width = ImpulseTheme.dimensions.xs))

            Text(
                text = stringResource(id = R.string.actions_upload_document),
                color = ImpulseTheme.colors.neutral500,
                style = ImpulseTheme.typography.label,
            )
        }
        PrimaryButton(
            text = stringResource(id = R.string.actions_continue),
            backgroundColor = ImpulseTheme.colors.pitchPrimary300,
            iconResource = R.drawable.button_arrow_right_icon,
            iconBackgroundColor = ImpulseTheme.colors.assistancePrimary300,
            onClick = onNavigateToTextProcess,
        )
    }
}

/**
 * Shows the empty state with the placeholder and a zero count.
 */
@Preview(name = "Screen Preview")
@Composable
fun PreviewEmptyPersonalTextTrainingEditorScreen() {
    ImpulseTheme {
        PersonalTextTrainingEditorScreenUI(
            text = "",
            onTextChanged = { true },
            clearText = {},
            showDialogExceededCharacterLimit = false,
            changeDialogVisibility = {},
            uploadDocument = {},
            onNavigateToTextProcess = {},
        )
    }
}

/**
 * Shows a filled field. onTextChanged always returns true, so the limit dialog never opens here.
 */
@Preview(name = "Screen Preview")
@Composable
fun PreviewPersonalTextTrainingEditorScreen() {
    ImpulseTheme {
        PersonalTextTrainingEditorScreenUI(
            text = "Marta, este_PaciientaEn_Español.txt. La actualización del sistema está en proceso. ",
            onTextChanged = { true },
            clearText = {},
            showDialogExceededCharacterLimit = false,
            changeDialogVisibility = {},
            uploadDocument = {},
            onNavigateToTextProcess = {},
        )
    }
}


/**
 * Icon for clearing the text in the [PersonalTextTrainingEditorScreenUI] composable function.
 */
internal val clearTextIcon: @Composable () -> Unit = {
  Icon(
      painterResource(R.drawable.cross_simple_filled_icon),
      stringResource(R.string.clear_text))
}

/**
 * Icon for hiding the keyboard in the [PersonalTextTrainingEditorScreenUI] composable function.
 */
internal val hideKeyboardIcon: @Composable () -> Unit = {
  Icon(
      painterResource(R.drawable.hide_keyboard_icon),
      stringResource(R.string.hide_keyboard))
}

/**
 * Lambda that represents a [PersonalTextTrainingEditorScreenUI] composable function with no text input.
 * 
 * This composable is used for preview purposes.
 */
internal val emptyEditorPreviewContent: @Composable () -> Unit = {
  PersonalTextTrainingEditorScreenUI(
      text = "",
      onTextChanged = { true },
      clearText = {},
      showDialogExceededCharacterLimit = false,
      changeDialogVisibility = {},
      uploadDocument = {},
      onNavigateToTextProcess = {},
  )
}

/**
 * Lambda that represents a [PersonalTextTrainingEditorScreenUI] composable function with a text input.
 * 
 * This composable is used for preview purposes.
 */
internal val filledEditorPreviewContent: @Composable () -> Unit = {
  PersonalTextTrainingEditorScreenUI(
      text = "Esto es una prueba con texto en el cuadro",
      onTextChanged = { true },
      clearText = {},
      showDialogExceededCharacterLimit = false,
      changeDialogVisibility = {},
      uploadDocument = {},
      onNavigateToTextProcess = {},
  )
}
