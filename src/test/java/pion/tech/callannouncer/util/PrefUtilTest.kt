package pion.tech.callannouncer.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pion.tech.callannouncer.framework.di.AppModule

@RunWith(RobolectricTestRunner::class)
class PrefUtilTest {
    @Test
    fun valuesAreStoredInTheAppPreferencesFile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = AppModule.provideSharedPreferences(context)
        PrefUtil_Factory.newInstance(prefs, AppModule.provideEditor(prefs))

        assertFalse(PrefUtil.isCallAnnouncerActive)
        assertEquals("is calling", PrefUtil.textAfterName)
        PrefUtil.isCallAnnouncerActive = true
        PrefUtil.textAfterName = "rings"
        PrefUtil.timeRepeatAnnouncer = 3

        val file = context.getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE)
        assertTrue(file.getBoolean("isCallAnnouncerActive", false))
        assertEquals("rings", file.getString("textAfterName", null))
        assertEquals(3, PrefUtil.timeRepeatAnnouncer)
    }
}
