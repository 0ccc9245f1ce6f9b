/*
 * On start-up, the app records its install time and, once per installation, seeds the local
 * database from bundled level assets. Both jobs run as separate coroutines on an IO scope, so
 * neither blocks onCreate and their order relative to each other is not fixed. The DATABASE_LOADED
 * flag in SessionData gates the seeding and is written only after every loading step completes.
 */
package com.dorsator.myimpulse

import android.app.Application
import android.content.pm.PackageManager
import com.dorsator.core.data.datasource.local.realm.DataLoader
import com.dorsator.core.domain.model.GameId
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@HiltAndroidApp
class ImpulseApp : Hilt_ImpulseApp() {
    @Inject
    lateinit var dataLoader: DataLoader

    @Inject
    lateinit var sessionData: SessionData

    /**
     * A SupervisorJob keeps a failure in one launched job from cancelling its sibling.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()

        saveInstallationDate()

        // Populate the database only once
        applicationScope.launch {
            if (sessionData.read(SessionDataKey.DATABASE_LOADED, false)) return@launch
            // If an earlier run stopped before the flag was written, the database is wiped here
            // and seeding starts over.
            dataLoader.cleanDb()
            dataLoader.loadLevelsFromAssets(GameId.SYLLABLE)
            dataLoader.loadLevelsFromAssets(GameId.PITCH)

            dataLoader.initializeProfile()
            dataLoader.initializeGameDifficultyLevel()

            // Written last, so a partial load is never marked as done.
            sessionData.write(SessionDataKey.DATABASE_LOADED, true)
        }
    }

    /**
     * Save the app's installation date
     */
    private fun saveInstallationDate() {
        val installTime = try {
            packageManager.getPackageInfo(packageName, 0).firstInstallTime
        } catch (_: PackageManager.NameNotFoundException) {
            // If the package lookup fails, 0 is stored as the install time.
            0L
        }

        applicationScope.launch {
            sessionData.write(SessionDataKey.INSTALLATION_DATE, installTime)
        }
    }
}
