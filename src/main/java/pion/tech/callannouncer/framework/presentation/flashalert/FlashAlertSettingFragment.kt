/*
 * Settings screen for flash alerts on incoming calls and on app notifications. init runs a fixed
 * chain of setup and event-wiring steps and ends by showing a native ad. The fragment then keeps
 * state across its lifecycle. Returning to the foreground reloads the ad only when isClickAds is
 * set, and pausing stops any flash test. A launcher registered at construction handles the return
 * from the notification-access settings screen and records the flash-on-notification setting once
 * access is granted.
 */
package pion.tech.callannouncer.framework.presentation.flashalert

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.Job
import pion.tech.callannouncer.databinding.FragmentFlashAlertSettingBinding
import pion.tech.callannouncer.framework.database.daointerface.AppNotificationDAO
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.hasNotificationPermission
import pion.tech.callannouncer.util.hasPhoneState

class FlashAlertSettingFragment(val appNotificationDatabase: AppNotificationDAO) :
    BaseFragment<FragmentFlashAlertSettingBinding>(FragmentFlashAlertSettingBinding::inflate) {

    /**
     * This code is compared in onRequestPermissionsResult to pick out the phone-state permission
     * request from other requests.
     */
    val REQUEST_PHONE_STATE_PERMISSION = 100

    var cameraManager: CameraManager? = null
    var jobTestFlash: Job? = null
    var cameraId: String? = null
    var isTesting = false
    var isFlashOn = false
    var isClickAds = false
    var isShowReloadAds = false

    override fun subscribeObserver(view: View) {
    }

    /**
     * The setup steps run in this order on every call to init, and the native ad is requested
     * after all click handlers are wired.
     */
    override fun init(view: View) {
        backEvent()
        preloadAds()
        initCallAnnouncer()
        initCamera()
        initSelectedApp()
        flashOnCallActiveEvent()
        flashOnCallSpeedOnEvent()
        flashOnCallSpeedOffEvent()
        testFlashOnCallEvent()
        flashOnAppActiveEvent()
        flashOnAppSpeedOnEvent()
        flashOnAppSpeedOffEvent()
        flashOnAppFlashTimeEvent()
        testFlashOnNotificationEvent()
        selectAppEvent()
        showAdsNative()
    }

    /**
     * As declared here, isClickAds starts false, so the ad is reloaded only after something else
     * has set it to true.
     */
    override fun onResume() {
        super.onResume()
        if (isClickAds == true) {
            showReloadAdsNative()
        }
    }

    /**
     * Stopping here means a flash test started on this screen does not keep running once the
     * screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopTest()
    }
    /**
     * This is registered as a property initializer, so registration happens while the fragment is
     * being created, which the Activity Result API requires to happen before the fragment is
     * started.
     */
    val resultNotificationPermission: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_CANCELED && context?.let { hasNotificationPermission(it) } == true) {
            // Back from a system settings screen normally returns RESULT_CANCELED, so this path,
            // once access is granted, saves the notification flash as enabled and updates the binding.
            PrefUtil.isFlashOnAppActive = true
            binding.isFLashOnNotificationActive = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the phone-state request code is handled, and results for any other code are
        // ignored.
        if (requestCode == REQUEST_PHONE_STATE_PERMISSION) {
            context?.let { hasPhoneState(it) }
        }
    }
}
