/*
 * Keeps the camera handles, a coroutine job and the on, off and blink settings for a flashing
 * feature, with fixed bounds for each. init sets up its handlers in a fixed sequence. onResume
 * marks the feature active in the state and the binding once notification permission exists and
 * isGoToSetting was set.
 */
package pion.tech.callannouncer.framework.presentation.flashonapp

import android.hardware.camera2.CameraManager
import android.view.View

import kotlinx.coroutines.Job

import pion.tech.callannouncer.databinding.FragmentFlashOnAppBinding
import pion.tech.callannouncer.framework.database.daointerface.AppNotificationDAO
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.hasNotificationPermission

class FlashOnAppFragment(
    val prefUtil: PrefUtil.Companion,
    val appNotificationDatabase: AppNotificationDAO
) : BaseFragment<FragmentFlashOnAppBinding>(FragmentFlashOnAppBinding::inflate) {

    var isTesting = false
    var isFlashOn = false
    var isAppNotificationActive: Boolean? = null
    var isGoToSetting = false

    var cameraManager: CameraManager? = null
    var cameraId: String? = null

    var job: Job? = null
    /**
     * The three timing values start at -1 before any setting is applied.
     */
    var flashTimeOn = -1
    var flashTimeOff = -1
    var flashTime = -1

    val minTime = 100
    val maxTime = 1000

    val minBlinkTime = 1
    val maxBlinkTime = 10

    /**
     * 9 equals maxBlinkTime minus minBlinkTime, the span from 1 to 10.
     */
    val maxBlinkProgress = 9
    val maxProgress = 100

    override fun init(view: View) {
        backEvent()
        initView()
        activeFlashOnAppEvent()
        selectAppEvent()
        changeFlashOnTimeEvent()
        changeFlashOffTimeEvent()
        changeFlashBlinkTimeEvent()
        applyEvent()
        testEvent()
    }

    override fun onResume() {
        super.onResume()
        context?.let { ctx ->
            if (hasNotificationPermission(ctx) && isGoToSetting) {
                // The flag is cleared first so a later resume does not activate again.
                isGoToSetting = false
                isAppNotificationActive = true
                binding.isActive = true
            }
        }
    }

    /**
     * Observes nothing at present.
     */
    override fun subscribeObserver(view: View) {

    }
}
