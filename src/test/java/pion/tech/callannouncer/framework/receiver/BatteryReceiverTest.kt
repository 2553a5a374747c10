/*
 * Feeds battery levels to BatteryReceiver and reads what it asks to speak from the services it
 * starts. The battery announcer is on and the low threshold is 20.
 */
package pion.tech.callannouncer.framework.receiver

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.callannouncer.framework.di.AppModule
import pion.tech.callannouncer.util.PrefUtil

@RunWith(RobolectricTestRunner::class)
class BatteryReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun batteryAt(level: Int) {
        shadowOf(app.getSystemService(BatteryManager::class.java))
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)
        // A new receiver each time, so whatever stops repeats can't be kept in a receiver field.
        BatteryReceiver().onReceive(app, Intent(Intent.ACTION_BATTERY_CHANGED))
    }

    /**
     * Drains the started-service queue, so each call returns only what was spoken since the last
     * call.
     */
    private fun spoken() = generateSequence { shadowOf(app).nextStartedService }
        .map { it.getStringExtra("TEXT_TO_SPEECH") }.toList()

    @Test
    fun fullChargeIsAnnouncedOncePerChargeAndLowBatteryOnTheStepOntoTheThreshold() {
        val prefs = AppModule.provideSharedPreferences(app)
        PrefUtil(prefs, AppModule.provideEditor(prefs))
        PrefUtil.isBatteryAnnouncerActive = true
        PrefUtil.batteryUnder = 20

        batteryAt(99)
        batteryAt(100)
        // Staying at 100 says nothing more.
        batteryAt(100)
        assertEquals(listOf("charging full"), spoken())
        batteryAt(99)
        batteryAt(100)
        assertEquals(listOf("charging full"), spoken())

        batteryAt(21)
        // Only 21 to 20 speaks; 19 and the step back up to 20 stay silent.
        batteryAt(20)
        batteryAt(19)
        batteryAt(20)
        assertEquals(listOf("battery low"), spoken())
    }
}
