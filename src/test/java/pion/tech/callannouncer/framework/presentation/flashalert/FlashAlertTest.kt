package pion.tech.callannouncer.framework.presentation.flashalert

import android.Manifest
import android.content.Intent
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
import pion.tech.callannouncer.framework.presentation.announcerApp
import pion.tech.callannouncer.framework.presentation.app
import pion.tech.callannouncer.framework.presentation.chooseInDialog
import pion.tech.callannouncer.framework.presentation.dialogRoot
import pion.tech.callannouncer.framework.presentation.grantNotificationAccess
import pion.tech.callannouncer.framework.presentation.installApp
import pion.tech.callannouncer.framework.presentation.postNotification
import pion.tech.callannouncer.framework.presentation.scrollToAndTap
import pion.tech.callannouncer.framework.presentation.searchInDialog
import pion.tech.callannouncer.framework.presentation.toHome
import pion.tech.callannouncer.framework.presentation.waitUntil
import pion.tech.callannouncer.start.AppDriver

@RunWith(RobolectricTestRunner::class)
class FlashAlertTest {
    private fun AppDriver.phoneState(state: String) =
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))

    @Test
    fun aChosenAppsNotificationBlinksTheChosenTimesAndARingingCallBlinksUntilIdle() = announcerApp { app ->
        val camera = app.app.getSystemService(CameraManager::class.java)
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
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
        dialogRoot.findViewById<RadioButton>(R.id.op2).performClick()
        dialogRoot.findViewById<View>(R.id.btnApply).performClick()
        app.scrollToAndTap(R.id.btnSelectApp)
        app.searchInDialog("cha")
        app.chooseInDialog("Chat")

        app.postNotification("com.example.chat")
        app.waitUntil { torch.size == 5 }
        assertEquals(listOf(true, false, true, false, false), torch.toList())

        torch.clear()
        app.phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        app.waitUntil { torch.count { it } >= 2 }
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.idle(1)
        val blinks = torch.size
        Thread.sleep(1200)
        assertEquals(blinks, torch.size)
        assertFalse(shadowOf(camera).getTorchMode("0"))
    }
}
