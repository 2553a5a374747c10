/*
 * Walks the battery announcer screen: the field starts with the default charging text, typing
 * saves to PrefUtil at once, and Test sound speaks through the fragment's own TextToSpeech.
 * Turning the switch on starts CallService, whose receiver answers a power-connected broadcast;
 * turning it off stops the service.
 */
package pion.tech.callannouncer.framework.presentation.batteryannouncer

import android.content.Intent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.grantNotificationAccess
import pion.tech.callannouncer.start.runStarted
import pion.tech.callannouncer.start.screen
import pion.tech.callannouncer.start.scrollToAndTap
import pion.tech.callannouncer.start.speak
import pion.tech.callannouncer.start.stoppedServices
import pion.tech.callannouncer.start.toHome
import pion.tech.callannouncer.start.type
import pion.tech.callannouncer.util.PrefUtil

@RunWith(RobolectricTestRunner::class)
class BatteryAnnouncerTest {
    @Test
    fun theTextFieldFeedsTheTestAndTheSwitchRunsCallServiceWhichAnnouncesCharging() = AppDriver().use { app ->
        app.grantNotificationAccess()
        app.toHome()
        app.scrollToAndTap(R.id.llBatteryAnnouncer)
        assertEquals("batteryAnnouncerFragment", app.destination)

        val field = app.activity.findViewById<EditText>(R.id.edtTextToSpeechBattery)
        assertEquals("this device is charging", field.text.toString())
        app.type(field, "Battery check")
        // No save button is tapped; typing alone updates PrefUtil.textBattery.
        assertEquals("Battery check", PrefUtil.textBattery)
        app.scrollToAndTap(R.id.btnTestSound)
        val fragment = app.screen as BatteryAnnouncerFragment
        // Robolectric's shadow records what the fragment's engine was asked to say.
        assertEquals(listOf("Battery check"), shadowOf(fragment.textToSpeech).spokenTextList)

        app.scrollToAndTap(R.id.swActiveBatteryAnnouncer)
        app.runStarted(CallService::class.java)
        app.app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // After idling, the spoken text expected is is charging, which is neither the field's
        // default nor the typed text.
        app.idle(1)
        assertEquals(listOf("is charging"), app.speak())
        app.scrollToAndTap(R.id.swActiveBatteryAnnouncer)
        assertEquals(listOf(CallService::class.java.name), app.stoppedServices())
    }
}
