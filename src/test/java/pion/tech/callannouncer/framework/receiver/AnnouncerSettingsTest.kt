/*
 * Sets speed, volume, language and way to stop on the SMS announcer's settings screen. It then
 * posts a notification from the default SMS app and checks that the one speech intent started
 * carries each choice.
 */
package pion.tech.callannouncer.framework.receiver

import android.widget.SeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony.ShadowSms
import pion.tech.callannouncer.R
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.answerPermissions
import pion.tech.callannouncer.start.postNotification
import pion.tech.callannouncer.start.speechIntents
import pion.tech.callannouncer.start.switchOn
import pion.tech.callannouncer.start.tapInDialog
import pion.tech.callannouncer.start.tapTextInDialog
import pion.tech.callannouncer.start.toHome

/** The announcer settings screen: what is chosen there reaches the speech service. */
@RunWith(RobolectricTestRunner::class)
class AnnouncerSettingsTest {
    @Test
    fun speedVolumeLanguageAndWayToStopChosenInSettingsReachTheSpeechService() = AppDriver().use { driver ->
        ShadowSms.setDefaultSmsPackage("com.example.sms")
        driver.toHome()
        driver.answerPermissions() // home asks for POST_NOTIFICATIONS
        driver.tap(R.id.llSmsAnnouncer)
        driver.switchOn()
        driver.tap(R.id.btnSetting)

        driver.tap(R.id.btnAnnounceSpeed)
        driver.tapInDialog(R.id.btnFast)
        driver.tapInDialog(R.id.btnApply)
        driver.tap(R.id.btnAnnounceVolume)
        // A quarter of the bar's maximum, read back below as volume 0.25.
        ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.sbAnnouncerVolumeSmS).apply { progress = max / 4 }
        driver.tapInDialog(R.id.btnApply)
        driver.tap(R.id.btnAnnounceLanguage)
        driver.tapTextInDialog("français")
        driver.tapInDialog(R.id.btnApply)
        driver.tap(R.id.btnAnnounceWayToStop)
        driver.tapInDialog(R.id.btnShakePhone)
        driver.tapInDialog(R.id.btnApply)

        driver.postNotification("com.example.sms", "Bob", "Lunch?")
        // single fails unless exactly one speech intent was started.
        val speech = driver.speechIntents().single()
        // Each getter's fallback differs from the expected value, so a missing extra fails. Fast
        // gives speed 1.5, français gives "fr", and the stop choice reaches the extras as shake
        // off and volume on.
        assertEquals(1.5f, speech.getFloatExtra("SPEED_SPEECH", 0f))
        assertEquals(0.25f, speech.getFloatExtra("SPEECH_VOLUME", 0f))
        assertEquals("fr", speech.getStringExtra("LANGUAGE_SPEECH"))
        assertEquals(false, speech.getBooleanExtra("IS_OFF_BY_SHAKE", true))
        assertEquals(true, speech.getBooleanExtra("IS_OFF_BY_VOLUME", false))
    }
}
