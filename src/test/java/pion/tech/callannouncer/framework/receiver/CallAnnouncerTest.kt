package pion.tech.callannouncer.framework.receiver

import android.telephony.TelephonyManager.EXTRA_STATE_IDLE
import android.telephony.TelephonyManager.EXTRA_STATE_RINGING
import android.telecom.TelecomManager
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony.ShadowSms
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.app
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.call
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.localTime
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.notify
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.saveContact
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.speak
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.speechIntents
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.switchOn
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.tapInDialog
import pion.tech.callannouncer.framework.receiver.AnnouncerHost.toHome
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.util.PrefUtil

/** The call announcer, from its screen to the spoken caller's name. */
@RunWith(RobolectricTestRunner::class)
class CallAnnouncerTest {
    @Before @After
    fun reset() = AnnouncerHost.reset()

    @Test
    fun aRingingCallFromAContactIsSpokenWithTheScreensTextsButNotInsideTheDoNotDisturbWindow() = AppDriver().use { driver ->
        saveContact("5550100", "Alice")
        driver.toHome()
        driver.tap(R.id.llCallAnnouncer)
        driver.activity.findViewById<EditText>(R.id.edtTextBeforeName).setText("Hey")
        driver.activity.findViewById<EditText>(R.id.edtTextAfterName).setText("is ringing you")
        driver.tap(R.id.btnAnnounceRepeat)
        driver.tapInDialog(R.id.rd3)
        driver.tapInDialog(R.id.btnApply)
        driver.switchOn()

        localTime(12, 0)
        call(EXTRA_STATE_RINGING, "5550100")
        driver.idle()
        val speech = speechIntents().single()
        assertEquals(List(3) { "Hey Alice is ringing you" }, driver.speak(speech))
        call(EXTRA_STATE_IDLE)
        driver.idle()
        assertEquals(speech, shadowOf(app).nextStoppedService)

        // Do-not-disturb on the settings screen, with its default window 22:30 to 06:00.
        driver.tap(R.id.btnSetting)
        driver.tap(R.id.swDoNotDisturb)
        localTime(2, 0)
        call(EXTRA_STATE_RINGING, "5550100")
        driver.idle()
        assertEquals(emptyList<Any>(), speechIntents())
    }

    @Test
    fun theCallerIsNamedFromContactsOrTheDialersNotificationAndOtherwiseUnknown() = AppDriver().use { driver ->
        saveContact("5550100", "Alice")
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage("com.example.dialer")
        PrefUtil.isCallAnnouncerActive = true
        fun spoken(number: String?, dialerTitle: String? = null): String? {
            call(EXTRA_STATE_RINGING, number)
            dialerTitle?.let { notify("com.example.dialer", it, "Incoming call") }
            driver.idle()
            call(EXTRA_STATE_IDLE)
            driver.idle(1)
            return speechIntents().single().getStringExtra("TEXT_TO_SPEECH")
        }
        // The first call after the start, with no number, then one not in the contacts.
        assertEquals(
            listOf(" Unknown is calling", " Unknown is calling", " Alice is calling", " Carol is calling"),
            listOf(spoken(null), spoken("5550199"), spoken("5550100"), spoken("5550100", "Carol"))
        )
    }

    @Test
    fun doNotDisturbHoldsFromItsStartThroughItsEndTheNextMorningForCallsAndSms() = AppDriver().use { driver ->
        ShadowSms.setDefaultSmsPackage("com.example.sms")
        PrefUtil.isCallAnnouncerActive = true
        PrefUtil.isSmsAnnouncerActive = true
        PrefUtil.isDisturbModeOn = true
        fun announcedAt(time: String): Int {
            val (hour, minute) = time.split(":").map { it.toInt() }
            localTime(hour, minute)
            call(EXTRA_STATE_RINGING)
            notify("com.example.sms", "Bob", "Lunch?")
            driver.idle()
            call(EXTRA_STATE_IDLE)
            driver.idle(1)
            return speechIntents().size
        }
        // The default window, 22:30 to 06:00, then a window within one day.
        assertEquals(listOf(2, 0, 0, 0, 0, 0, 2),
            listOf("22:29", "22:30", "23:00", "02:02", "05:30", "06:00", "06:01").map { announcedAt(it) })
        PrefUtil.announceStartHour = 9
        PrefUtil.announceEndHour = 17
        PrefUtil.announceEndMin = 15
        assertEquals(listOf(2, 0, 0, 2), listOf("09:29", "09:30", "17:15", "17:16").map { announcedAt(it) })
    }
}
