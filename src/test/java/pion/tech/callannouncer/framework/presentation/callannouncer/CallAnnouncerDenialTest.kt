/*
 * Checks that the call announcer stays off both when its permission request on home is interrupted
 * and when it is denied on the call announcer screen, and that CallService is never started.
 */
package pion.tech.callannouncer.framework.presentation.callannouncer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.answerPermissions
import pion.tech.callannouncer.start.grantNotificationAccess
import pion.tech.callannouncer.start.scrollToAndTap
import pion.tech.callannouncer.start.startedServices
import pion.tech.callannouncer.start.toHome
import pion.tech.callannouncer.util.PrefUtil

@RunWith(RobolectricTestRunner::class)
class CallAnnouncerDenialTest {
    @Test
    fun anInterruptedRequestOnHomeAndADenialOnTheCallAnnouncerScreenLeaveItOff() = AppDriver().use { app ->
        app.grantNotificationAccess()
        app.toHome()
        app.answerPermissions(grant = true) // home asks for POST_NOTIFICATIONS
        app.tap(R.id.swCallAnnouncer)
        // null answers the request with neither a grant nor a denial, as when it is interrupted.
        app.answerPermissions(grant = null)
        assertFalse(PrefUtil.isCallAnnouncerActive)

        app.scrollToAndTap(R.id.llCallAnnouncer)
        assertEquals("callAnnouncerFragment", app.destination)
        // The screen's own switch asks for the permission again.
        app.tap(R.id.swActiveCallAnnouncer)
        app.answerPermissions(grant = false)
        assertFalse(PrefUtil.isCallAnnouncerActive)
        // A denial leaves the saved flag off and CallService unstarted.
        assertFalse(CallService::class.java.name in app.startedServices())
    }
}
