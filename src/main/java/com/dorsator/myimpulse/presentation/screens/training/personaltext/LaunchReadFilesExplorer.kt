/*
 * Callback that starts the given launcher with SUPPORTED_TEXT_FILE_FORMATS as its input. The
 * resulting Uri, or null, goes to the launcher's own result callback.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.dorsator.core.domain.model.training.personaltext.SUPPORTED_TEXT_FILE_FORMATS

internal class LaunchReadFilesExplorer(private val filesExplorer: ManagedActivityResultLauncher<Array<String>, Uri?>) :
    () -> Unit {
    override fun invoke() = filesExplorer.launch(SUPPORTED_TEXT_FILE_FORMATS)
}
