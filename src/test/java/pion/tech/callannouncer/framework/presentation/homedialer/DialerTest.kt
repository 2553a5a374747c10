/*
 * Checks that the home dialer calls the typed digits 1 2 3 only once the app holds the dialer
 * role. Before that, the call button starts a request for ROLE_DIALER and Telecom records no call.
 * After holdDialerRole, the same tap places one call to tel:123.
 */
package pion.tech.callannouncer.framework.presentation.homedialer

import android.app.role.RoleManager
import android.net.Uri
import android.telecom.TelecomManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.callannouncer.R
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.holdDialerRole
import pion.tech.callannouncer.start.toHome

@RunWith(RobolectricTestRunner::class)
class DialerTest {
    @Test
    fun typedDigitsAreCalledWithTheDialerRoleAndWithoutItTheRoleIsAskedFor() = AppDriver().use { app ->
        val telecom = shadowOf(app.app.getSystemService(TelecomManager::class.java))
        app.toHome()
        app.tap(R.id.llHomeDialer)
        listOf(R.id.btn1, R.id.btn2, R.id.btn3).forEach { app.tap(it) }

        app.tap(R.id.ivCall)
        // The role request is started for a result, so it is read from the started-for-result
        // queue.
        val ask = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals("android.app.role.action.REQUEST_ROLE", ask.action)
        assertEquals(RoleManager.ROLE_DIALER, ask.getStringExtra("android.intent.extra.ROLE_NAME"))
        assertEquals(0, telecom.allOutgoingCalls.size)

        holdDialerRole(app.context)
        app.tap(R.id.ivCall)
        assertEquals(listOf(Uri.parse("tel:123")), telecom.allOutgoingCalls.map { it.address })
    }
}
