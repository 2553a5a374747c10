/*
 * Keeps the camera, timing and activation state for a flash settings screen, runs its setup steps
 * from init, and marks the screen active when a phone-state permission request returns with that
 * permission held.
 */
package pion.tech.callannouncer.framework.presentation.flashoncall

import android.hardware.camera2.CameraManager
import android.view.View
import kotlinx.coroutines.Job
import pion.tech.callannouncer.databinding.FragmentFlashOnCallBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.hasPhoneState

class FlashOnCallFragment(val prefUtil: PrefUtil.Companion) :
    BaseFragment<FragmentFlashOnCallBinding>(FragmentFlashOnCallBinding::inflate) {

    var isTesting: Boolean = false
    var currentActive: Boolean? = null
    var isFlashOn = false
    var job: Job? = null
    val maxTime = 1500
    val minTime = 100
    val maxProgress = 100
    var currentFlashOn = -1
    var currentFlashOff = -1
    var cameraManager: CameraManager? = null
    val countFlash = 5
    var cameraId: String? = null

    /**
     * Calls the setup helpers one after another in the listed order each time init runs.
     */
    override fun init(view: View) {
        backEvent()
        initView()
        initSeekbarFlashOnTime()
        initSeekbarFlashOffTime()
        activeFlashOnCallEvent()
        applyEvent()
        testEvent()
        loadNative()
    }

    override fun subscribeObserver(view: View) {

    }

    /**
     * Request code checked in onRequestPermissionsResult; results for other codes are ignored.
     */
    val REQUEST_PHONE_STATE_PERMISSION = 100
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_PHONE_STATE_PERMISSION) {
            // Reads the current permission through hasPhoneState instead of grantResults; with no
            // context the let yields null, the comparison with true fails and nothing changes.
            if (context?.let { hasPhoneState(it) } == true) {
                currentActive = true
                binding.isActive = true
            }
        }
    }

}
