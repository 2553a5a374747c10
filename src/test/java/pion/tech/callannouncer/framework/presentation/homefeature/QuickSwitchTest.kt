/*
 * Checks that each of the SMS, app and battery announcer switches on home starts CallService when
 * tapped on and stops it when tapped off. Phone permissions and notification access are granted
 * first.
 */
package pion.tech.callannouncer.framework.presentation.homefeature

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.PHONE_PERMISSIONS
import pion.tech.callannouncer.start.grantNotificationAccess
import pion.tech.callannouncer.start.startedServices
import pion.tech.callannouncer.start.stoppedServices
import pion.tech.callannouncer.start.toHome

@RunWith(RobolectricTestRunner::class)
class QuickSwitchTest {
    private val callService = listOf(CallService::class.java.name)

    @Test
    fun aSwitchTurnedOnStartsCallServiceAndTheLastOneTurnedOffStopsIt() = AppDriver().use { app ->
        shadowOf(app.app).grantPermissions(*PHONE_PERMISSIONS)
        app.grantNotificationAccess()
        app.toHome()
        // The result is dropped so the checks below see only what each switch starts.
        app.startedServices()
        // Only one switch is on at a time, so each tap off turns off the last one that was on.
        for (switch in listOf(R.id.swSmsAnnouncer, R.id.swAppAnnouncer, R.id.swBatteryAnnouncer)) {
            app.tap(switch)
            assertEquals(callService, app.startedServices())
            app.tap(switch)
            assertEquals(callService, app.stoppedServices())
        }
    }
}
