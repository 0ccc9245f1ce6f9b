/*
 * Checks TranslationServiceImpl against the app's real string resources under Robolectric: a known
 * resource name gives its text, and an unknown name gives a fixed fallback string instead of
 * throwing.
 */
package com.dorsator.core.infrastructure

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationServiceImplTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val service = TranslationServiceImpl(context)

    @Test
    fun translatesAStringResourceNameAndFallsBackForAnUnknownOne() {
        assertEquals("¿Por qué usas la app?", service.translate("question_reason"))
        assertEquals("Translation not found", service.translate("no_such_string_resource"))
    }
}
