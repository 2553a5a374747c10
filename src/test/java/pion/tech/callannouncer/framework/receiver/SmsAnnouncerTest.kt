package pion.tech.callannouncer.framework.receiver

import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTelephony.ShadowSms
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.notify
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.speak
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.speechIntents
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.switchOn
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.toHome
import pion.tech.callannouncer.start.AppDriver

/** The SMS announcer, from its screen to the spoken message notification. */
@RunWith(RobolectricTestRunner::class)
class SmsAnnouncerTest {
    @Before @After
    fun reset() = AnnouncerHost.reset()

    @Test
    fun anSmsAppNotificationIsSpokenWithTheScreensTextsOnlyWhileTheAnnouncerIsOn() = AppDriver().use { driver ->
        ShadowSms.setDefaultSmsPackage("com.example.sms")
        driver.toHome()
        driver.tap(R.id.llSmsAnnouncer)
        driver.activity.findViewById<EditText>(R.id.edtTextBeforeName).setText("A message from")
        driver.activity.findViewById<EditText>(R.id.edtTextAfterName).setText("has come")
        driver.switchOn()

        notify("com.example.sms", "Bob", "Lunch?")
        driver.idle()
        assertEquals(listOf("A message from Bob has come"), driver.speak(speechIntents().single()))
        notify("com.example.chat", "Bob", "Lunch?")
        driver.idle()
        assertEquals(emptyList<Any>(), speechIntents())

        driver.tap(R.id.swActiveCallAnnouncer)
        notify("com.example.sms", "Bob", "Lunch?")
        driver.idle()
        assertEquals(emptyList<Any>(), speechIntents())
    }
}
