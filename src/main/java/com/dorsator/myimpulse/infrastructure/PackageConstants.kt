/*
 * Holds the package and activity class names of the Documents UI files screen.
 */
package com.dorsator.myimpulse.infrastructure

internal object PackageConstants {
    object DocumentsUi {
        const val PACKAGE_NAME = "com.google.android.documentsui"
        const val ACTIVITY_NAME = "com.android.documentsui.files.FilesActivity"
    }
}
