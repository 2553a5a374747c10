/*
 * Drives the flash alert settings and watches the torch the app switches on camera "0", whose
 * callback appends each on/off change to a shared list. Flash is turned on for calls and for apps,
 * a count is picked and Chat is chosen; a Chat notification must then give a fixed on/off
 * sequence. After the list is cleared, a ringing call must blink at least twice. Once the phone is
 * idle, no change may follow and the torch must stay off.
 */
package pion.tech.callannouncer.framework.presentation.flashalert

import android.Manifest
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.RadioButton
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import pion.tech.callannouncer.R
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.chooseInDialog
import pion.tech.callannouncer.start.dialogRoot
import pion.tech.callannouncer.start.grantNotificationAccess
import pion.tech.callannouncer.start.idleUntil
import pion.tech.callannouncer.start.installApp
import pion.tech.callannouncer.start.phoneState
import pion.tech.callannouncer.start.postNotification
import pion.tech.callannouncer.start.scrollToAndTap
import pion.tech.callannouncer.start.searchInDialog
import pion.tech.callannouncer.start.toHome

@RunWith(RobolectricTestRunner::class)
class FlashAlertTest {
    @Test
    fun aChosenAppsNotificationBlinksTheChosenTimesAndARingingCallBlinksUntilIdle() = AppDriver().use { app ->
        val camera = app.app.getSystemService(CameraManager::class.java)
        // Gives the app a camera to switch; the final check reads the torch of this same id.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // The torch callback appends to this list while the test polls and copies it, hence the
        // synchronized wrapper.
        val torch = Collections.synchronizedList(mutableListOf<Boolean>())
        camera.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(id: String, on: Boolean) { torch.add(on) }
        }, Handler(Looper.getMainLooper()))
        app.installApp("com.example.chat", "Chat")
        app.grantNotificationAccess()
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        app.toHome()
        app.scrollToAndTap(R.id.llFlashNotification)
        assertEquals("flashAlertSettingFragment", app.destination)

        app.scrollToAndTap(R.id.swFlashOnCall)
        app.scrollToAndTap(R.id.swFlashOnApp)
        app.scrollToAndTap(R.id.btnFlashTime)
        // Applies op2 as the flash count; the five-change sequence asserted after the notification
        // follows from this choice.
        dialogRoot.findViewById<RadioButton>(R.id.op2).performClick()
        dialogRoot.findViewById<View>(R.id.btnApply).performClick()
        app.scrollToAndTap(R.id.btnSelectApp)
        app.searchInDialog("cha")
        app.chooseInDialog("Chat")

        app.postNotification("com.example.chat")
        idleUntil { torch.size == 5 }
        // Two on-off blinks, then one more off.
        assertEquals(listOf(true, false, true, false, false), torch.toList())

        torch.clear()
        app.phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        idleUntil { torch.count { it } >= 2 }
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.idle(1)
        val blinks = torch.size
        // Waits 1.2 s of real time; the same count afterwards is taken as blinking having stopped
        // when the phone went idle.
        Thread.sleep(1200)
        assertEquals(blinks, torch.size)
        assertFalse(shadowOf(camera).getTorchMode("0"))
    }
}
