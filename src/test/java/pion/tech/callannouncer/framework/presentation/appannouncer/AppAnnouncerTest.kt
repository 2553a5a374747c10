/*
 * Drives the app announcer screen end to end: installs three apps, picks two in the select dialog,
 * checks that they are stored, then turns the announcer on and posts notifications. Only a chosen
 * app's notification is spoken, framed by PrefUtil's before and after texts, and switching off
 * stops CallService.
 */
package pion.tech.callannouncer.framework.presentation.appannouncer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.di.RoomModule
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.framework.receiver.TextToSpeechService
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.appsOffered
import pion.tech.callannouncer.start.chooseInDialog
import pion.tech.callannouncer.start.grantNotificationAccess
import pion.tech.callannouncer.start.installApp
import pion.tech.callannouncer.start.postNotification
import pion.tech.callannouncer.start.runStarted
import pion.tech.callannouncer.start.scrollToAndTap
import pion.tech.callannouncer.start.searchInDialog
import pion.tech.callannouncer.start.speak
import pion.tech.callannouncer.start.tapInDialog
import pion.tech.callannouncer.start.startedServices
import pion.tech.callannouncer.start.stoppedServices
import pion.tech.callannouncer.start.toHome
import pion.tech.callannouncer.util.PrefUtil

@RunWith(RobolectricTestRunner::class)
class AppAnnouncerTest {
    @Test
    fun appsChosenInTheDialogAreStoredAndOnlyTheirNotificationsAreAnnouncedWhileTheSwitchIsOn() = AppDriver().use { app ->
        app.installApp("com.example.chat", "Chat")
        app.installApp("com.example.maps", "Maps")
        app.installApp("com.example.news", "News")
        app.grantNotificationAccess()
        app.toHome()
        app.scrollToAndTap(R.id.llAppAnnouncer)
        assertEquals("appAnnouncerFragment", app.destination)

        app.scrollToAndTap(R.id.btnSelectApp)
        // Searching Cha narrows the offered list to Chat alone.
        app.searchInDialog("Cha")
        assertEquals(listOf("Chat"), appsOffered())
        app.chooseInDialog("Chat")
        // Clearing the search brings every app back before Maps is chosen.
        app.searchInDialog("")
        app.chooseInDialog("Maps")
        // Reads the stored apps straight from Room on the IO dispatcher; the set comparison below
        // ignores row order.
        val stored = runBlocking(Dispatchers.IO) {
            RoomModule.provideOtherAppDatabase(RoomModule.provideDatabase(app.context)).getAllApp()
        }
        assertEquals(setOf("com.example.chat", "com.example.maps"), stored.map { it.packageName }.toSet())
        // A chosen app that is uninstalled later still opens the dialog again.
        app.tapInDialog(R.id.btnClose)
        // Android forgets its icon with it; the host keeps icons it was given apart.
        shadowOf(app.context.packageManager).removePackage("com.example.maps")
        shadowOf(app.context.packageManager).setApplicationIcon("com.example.maps", null)
        app.scrollToAndTap(R.id.btnSelectApp)
        app.tapInDialog(R.id.btnClose)

        app.scrollToAndTap(R.id.swActiveAppAnnouncer)
        // Switching on starts CallService, which the test runs before posting.
        app.runStarted(CallService::class.java)
        app.postNotification("com.example.chat")
        // Chat's notification is spoken once as the before text, the label and the after text,
        // separated by spaces.
        assertEquals(listOf("${PrefUtil.textBeforeApp} Chat ${PrefUtil.textAfterApp}"), app.speak())
        app.postNotification("com.example.news")
        // News was never chosen, so its notification starts no TextToSpeechService.
        assertFalse(TextToSpeechService::class.java.name in app.startedServices())
        app.scrollToAndTap(R.id.swActiveAppAnnouncer)
        // Switching off stops CallService and no other service.
        assertEquals(listOf(CallService::class.java.name), app.stoppedServices())
    }
}
