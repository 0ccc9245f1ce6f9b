/*
 * Holds API-level ceilings for the external-storage read and write permissions.
 */
package com.dorsator.myimpulse.infrastructure.permissions

import android.os.Build

object SDKVersions {
    const val MAX_SDK_READ_EXTERNAL_STORAGE = Build.VERSION_CODES.S_V2
    const val MAX_SDK_WRITE_EXTERNAL_STORAGE = Build.VERSION_CODES.Q
}
