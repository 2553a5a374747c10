/*
 * Drives the first run to home, opens the SMS announcer screen, fills the texts before and after
 * the name and turns the switch on. It then posts notifications to the app's listener and checks
 * which ones start TextToSpeechService and what that service speaks. A notification from the
 * default SMS package is spoken. One from another package, or one posted after the switch is
 * turned off, starts no speech.
 */
package pion.tech.callannouncer.framework.receiver

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTelephony.ShadowSms
import pion.tech.callannouncer.R
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.answerPermissions
import pion.tech.callannouncer.start.postNotification
import pion.tech.callannouncer.start.speak
import pion.tech.callannouncer.start.speechIntents
import pion.tech.callannouncer.start.switchOn
import pion.tech.callannouncer.start.toHome

/** The SMS announcer, from its screen to the spoken message notification. */
@RunWith(RobolectricTestRunner::class)
class SmsAnnouncerTest {
    @Test
    fun anSmsAppNotificationIsSpokenWithTheScreensTextsOnlyWhileTheAnnouncerIsOn() = AppDriver().use { driver ->
        ShadowSms.setDefaultSmsPackage("com.example.sms")
        driver.toHome()
        driver.answerPermissions() // home asks for POST_NOTIFICATIONS
        driver.tap(R.id.llSmsAnnouncer)
        driver.activity.findViewById<EditText>(R.id.edtTextBeforeName).setText("A message from")
        driver.activity.findViewById<EditText>(R.id.edtTextAfterName).setText("has come")
        driver.switchOn()

        driver.postNotification("com.example.sms", "Bob", "Lunch?")
        // The spoken sentence is the before text, the notification title and the after text,
        // joined by single spaces; the body "Lunch?" is left out. single() fails unless exactly
        // one speech intent was started.
        assertEquals(listOf("A message from Bob has come"), driver.speak(driver.speechIntents().single()))
        driver.postNotification("com.example.chat", "Bob", "Lunch?")
        // speechIntents drains the started-service queue, so this sees only what the chat
        // notification started.
        assertEquals(emptyList<Any>(), driver.speechIntents())

        // A second tap turns the switch off.
        driver.tap(R.id.swActiveCallAnnouncer)
        driver.postNotification("com.example.sms", "Bob", "Lunch?")
        assertEquals(emptyList<Any>(), driver.speechIntents())
    }
}
