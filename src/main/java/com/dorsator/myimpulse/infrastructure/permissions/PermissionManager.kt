/*
 * Turns permission request results into one of three callbacks and supplies display labels, string
 * resources and icons for the record-audio and external-storage permissions. The two check methods
 * apply the same order for a single result and for a map of results from a multi-permission
 * request: granted, then permanently denied versus rationale. The lookup methods all switch on the
 * same three manifest strings. Any other string gets a fallback label or resource.
 */
package com.dorsator.myimpulse.infrastructure.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.dorsator.myimpulse.R

class PermissionManager {

    val recordAudioPermission = Manifest.permission.RECORD_AUDIO
    val readExternalStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE
    val writeExternalStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Granted wins first. Otherwise shouldShowRequestPermissionRationale decides: true calls
     * onRationale, and false calls onDenied. False is returned both before the first request and
     * after a permanent denial, so either case lands in onDenied.
     */
    fun permissionCheck(
        activity: Activity,
        isGranted: Boolean,
        permission: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onRationale: () -> Unit
    ) {
        when {
            isGranted -> {
                onGranted()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
                onRationale()
            }

            else -> {
                onDenied()
            }
        }
    }

    /**
     * An empty map passes all and calls onGranted. A single permanently denied entry makes the
     * whole set denied: for example, audio refused with rationale plus storage refused without it
     * calls onDenied, not onRationale.
     */
    fun permissionsCheck(
        activity: Activity,
        permissionStatus: Map<String, Boolean>,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onRationale: () -> Unit
    ) {
        when {
            permissionStatus.all { it.value } -> {
                onGranted()
            }

            // Denied for good: not granted and no rationale may be shown any more
            permissionStatus.any { (permission, isGranted) ->
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) && !isGranted
            } -> {
                onDenied()
            }

            else -> {
                onRationale()
            }
        }
    }

    /**
     * Returns fixed English labels, not string resources, so this text is not localized.
     */
    fun getPermissionString(permission: String): String {
        return when (permission) {
            recordAudioPermission -> "Record Audio"
            readExternalStoragePermission -> "Read External Storage"
            writeExternalStoragePermission -> "Write External Storage"
            else -> "Unknown Permission"
        }
    }

    fun getExplanationResource(permission: String): Int {
        return when (permission) {
            recordAudioPermission -> R.string.record_audio_explanation
            readExternalStoragePermission -> R.string.read_external_storage_explanation
            writeExternalStoragePermission -> R.string.write_external_storage_explanation
            else -> R.string.unknown_permission
        }
    }

    fun getDescriptionResource(permission: String): Int {
        return when (permission) {
            recordAudioPermission -> R.string.record_audio_description
            readExternalStoragePermission -> R.string.read_external_storage_description
            writeExternalStoragePermission -> R.string.write_external_storage_description
            else -> R.string.unknown_permission
        }
    }

    fun getIconResource(permission: String): Int {
        return when (permission) {
            recordAudioPermission -> R.drawable.microphone_filled_icon
            readExternalStoragePermission -> R.drawable.file_outlined_icon
            // Read and write storage share one icon.
            writeExternalStoragePermission -> R.drawable.file_outlined_icon
            else -> R.drawable.circle_help_filled_icon
        }
    }

    /**
     * Compares the current grant state, independent of any result map passed to the check methods.
     */
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
