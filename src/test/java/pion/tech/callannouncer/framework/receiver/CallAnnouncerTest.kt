/*
 * Tests the call announcer through the speech services it starts. It covers the texts and repeat
 * count set on its screen, naming the caller from contacts or from the default dialer's
 * notification, and the do-not-disturb window for calls and SMS. Phone states and notifications
 * are simulated through AppDriver, the clock is set with localTime, and each check reads or counts
 * the speech intents.
 */
package pion.tech.callannouncer.framework.receiver

import android.telephony.TelephonyManager.EXTRA_STATE_IDLE
import android.telephony.TelephonyManager.EXTRA_STATE_RINGING
import android.media.AudioManager
import android.telecom.TelecomManager
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony.ShadowSms
import pion.tech.callannouncer.R
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.CONTACTS
import pion.tech.callannouncer.start.answerPermissions
import pion.tech.callannouncer.start.installContacts
import pion.tech.callannouncer.start.localTime
import pion.tech.callannouncer.start.phoneState
import pion.tech.callannouncer.start.postNotification
import pion.tech.callannouncer.start.speak
import pion.tech.callannouncer.start.speechIntents
import pion.tech.callannouncer.start.switchOn
import pion.tech.callannouncer.start.tapInDialog
import pion.tech.callannouncer.start.toHome
import pion.tech.callannouncer.util.PrefUtil

/** The call announcer, from its screen to the spoken caller's name. */
@RunWith(RobolectricTestRunner::class)
class CallAnnouncerTest {
    private val alice = CONTACTS.getValue("Alice")

    @Test
    fun aRingingCallFromAContactIsSpokenWithTheScreensTextsButNotInsideTheDoNotDisturbWindow() = AppDriver().use { driver ->
        installContacts()
        driver.toHome()
        driver.answerPermissions() // home asks for POST_NOTIFICATIONS
        driver.tap(R.id.llCallAnnouncer)
        driver.activity.findViewById<EditText>(R.id.edtTextBeforeName).setText("Hey")
        driver.activity.findViewById<EditText>(R.id.edtTextAfterName).setText("is ringing you")
        driver.tap(R.id.btnAnnounceRepeat)
        driver.tapInDialog(R.id.rd3)
        // rd3 as the repeat choice; the spoken list below holds the sentence three times.
        driver.tapInDialog(R.id.btnApply)
        driver.switchOn()

        // Noon is outside the default do-not-disturb window.
        localTime(12, 0)
        driver.phoneState(EXTRA_STATE_RINGING, alice)
        driver.idle()
        val speech = driver.speechIntents().single()
        // The text before, the contact's name and the text after, joined by spaces.
        assertEquals(List(3) { "Hey Alice is ringing you" }, driver.speak(speech))
        driver.phoneState(EXTRA_STATE_IDLE)
        driver.idle()
        // Going idle stops the same speech service that was started.
        assertEquals(speech, shadowOf(driver.app).nextStoppedService)
        // A call that ends before the name is due isn't announced.
        driver.phoneState(EXTRA_STATE_RINGING, alice)
        driver.phoneState(EXTRA_STATE_IDLE)
        driver.idle()
        assertEquals(emptyList<Any>(), driver.speechIntents())

        // Leaving the screen without a sound test leaves the music volume as it is.
        val audio = driver.app.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        driver.tap(R.id.btnSetting)
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // Do-not-disturb on the settings screen, with its default window 22:30 to 06:00.
        driver.tap(R.id.swDoNotDisturb)
        // 02:00 falls inside the window just switched on.
        localTime(2, 0)
        driver.phoneState(EXTRA_STATE_RINGING, alice)
        driver.idle()
        assertEquals(emptyList<Any>(), driver.speechIntents())
    }

    @Test
    fun theCallerIsNamedFromContactsOrTheDialersNotificationAndOtherwiseUnknown() = AppDriver().use { driver ->
        installContacts()
        // Makes com.example.dialer the default dialer, whose notification names the caller in the
        // last call.
        shadowOf(driver.app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage("com.example.dialer")
        PrefUtil.isCallAnnouncerActive = true
        // Rings with the given number, lets the dialer's notification arrive if one is given, ends
        // the call and returns the text of the one speech intent.
        fun spoken(number: String?, dialerTitle: String? = null): String? {
            driver.phoneState(EXTRA_STATE_RINGING, number)
            // The dialer's notification comes while the call rings (postNotification idles too).
            if (dialerTitle != null) driver.postNotification("com.example.dialer", dialerTitle, "Incoming call") else driver.idle()
            driver.phoneState(EXTRA_STATE_IDLE)
            driver.idle(1)
            return driver.speechIntents().single().getStringExtra("TEXT_TO_SPEECH")
        }
        // The first call after the start, with no number, then one not in the contacts.
        assertEquals(
            listOf(" Unknown is calling", " Unknown is calling", " Alice is calling", " Carol is calling"),
            listOf(spoken(null), spoken("5550199"), spoken(alice), spoken(alice, "Carol"))
        )
    }

    @Test
    fun doNotDisturbHoldsFromItsStartThroughItsEndTheNextMorningForCallsAndSms() = AppDriver().use { driver ->
        ShadowSms.setDefaultSmsPackage("com.example.sms")
        PrefUtil.isCallAnnouncerActive = true
        PrefUtil.isSmsAnnouncerActive = true
        PrefUtil.isDisturbModeOn = true
        // Rings and posts an SMS notification at the given time, so 2 means both were announced
        // and 0 that both were held back.
        fun announcedAt(time: String): Int {
            val (hour, minute) = time.split(":").map { it.toInt() }
            localTime(hour, minute)
            driver.phoneState(EXTRA_STATE_RINGING)
            driver.postNotification("com.example.sms", "Bob", "Lunch?")
            driver.phoneState(EXTRA_STATE_IDLE)
            driver.idle(1)
            return driver.speechIntents().size
        }
        // The default window, 22:30 to 06:00, then a window within one day.
        assertEquals(listOf(2, 0, 0, 0, 0, 0, 2),
            listOf("22:29", "22:30", "23:00", "02:02", "05:30", "06:00", "06:01").map { announcedAt(it) })
        PrefUtil.announceStartHour = 9
        PrefUtil.announceEndHour = 17
        // The start minute stays at the default 30, so the window runs from 09:30 to 17:15.
        PrefUtil.announceEndMin = 15
        assertEquals(listOf(2, 0, 0, 2), listOf("09:29", "09:30", "17:15", "17:16").map { announcedAt(it) })
        // A window within one hour holds only between its two minutes.
        PrefUtil.announceStartMin = 10
        PrefUtil.announceEndHour = 9
        PrefUtil.announceEndMin = 30
        // From 09:10 to 09:30 within the same hour.
        assertEquals(listOf(2, 0, 2), listOf("09:05", "09:20", "09:40").map { announcedAt(it) })
    }
}
