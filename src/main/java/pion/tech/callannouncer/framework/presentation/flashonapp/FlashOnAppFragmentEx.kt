/*
 * Wires up a screen that sets how the camera torch flashes, tied to a stored list of selected apps
 * and to notification-listener access. Edits from the switch and the three seek bars are held in
 * fragment fields (isAppNotificationActive, flashTimeOn, flashTimeOff, flashTime) and are written
 * to prefUtil only when Apply is pressed. After saving, the background service is started or
 * stopped. The test button runs a coroutine that toggles the torch through
 * MainActivity.controlFlash. stopTest cancels that coroutine and forces the torch off, and it runs
 * on back, on apply and when the loop ends. testEvent must run before any test, because it sets
 * cameraManager and cameraId.
 */
package pion.tech.callannouncer.framework.presentation.flashonapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.datlt.libads.AdsController
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.util.convertProgressToTime
import pion.tech.callannouncer.util.convertTimeToProgress
import pion.tech.callannouncer.util.createNotificationChannel
import pion.tech.callannouncer.util.hasNotificationPermission
import pion.tech.callannouncer.util.isAnnouncerIsRunning
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.turnOffService

fun FlashOnAppFragment.backEvent() {
    // The callback is bound to this fragment's lifecycle, so it is removed along with the
    // fragment. It stops a running test before popping, so the torch is not left lit after
    // leaving.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        stopTest()
        onBackPressed()
    }
}

fun FlashOnAppFragment.onBackPressed() {
    findNavController().popBackStack()
}

fun FlashOnAppFragment.initView() {
    // The database is read on IO and the label is set back on Main. A null list counts as 0 apps
    // selected.
    CoroutineScope(Dispatchers.IO).launch {
        val selectedApps = appNotificationDatabase.getAllApp()
        val selectedCount = selectedApps?.size ?: 0
        withContext(Dispatchers.Main) {
            binding.txvCountAppSelected.text = "$selectedCount " + getString(R.string.apps_selected)
        }

    }

}

fun FlashOnAppFragment.selectAppEvent() {
    binding.btnSelectApp.setPreventDoubleClickScaleView {
        safeNav(
            R.id.flashOnAppFragment,
            R.id.action_flashOnAppFragment_to_selectAppNotificationFragment
        )
    }
}


fun FlashOnAppFragment.activeFlashOnAppEvent() {
    // Stored prefs are read only while the field is still null, so an unsaved toggle made earlier
    // is kept when this runs again.
    if (isAppNotificationActive == null) isAppNotificationActive = prefUtil.isFlashOnAppActive
    binding.isActive = isAppNotificationActive
    binding.swActiveAppAnnouncer.setPreventDoubleClick {
        context ?: return@setPreventDoubleClick
        if (isAppNotificationActive == null) {
            isAppNotificationActive = false
            binding.isActive = isAppNotificationActive
            return@setPreventDoubleClick
        }
        // Turning the switch on needs notification-listener access. Without it, the switch stays
        // off and system settings are opened. After 600 ms the fragment marks the trip to settings
        // and blocks open ads.
        if (!isAppNotificationActive!!) {
            if (hasNotificationPermission(context!!)) {
                isAppNotificationActive = true
                binding.isActive = isAppNotificationActive
            } else {
                Handler().postDelayed({
                    isGoToSetting = true
                    AdsController.setBlockOpenAds(true)
                }, 600)
                startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            }
        } else {
            isAppNotificationActive = false
            binding.isActive = isAppNotificationActive
        }

    }

}

@SuppressLint("SetTextI18n")
fun FlashOnAppFragment.changeFlashOnTimeEvent() {
    // A value of zero or less means nothing is set yet, so the saved value is loaded. A positive
    // value is an unsaved edit and is kept.
    if (flashTimeOn <= 0) flashTimeOn = prefUtil.timeFlashOnApp
    binding.txvFlashOnTime.text = "$flashTimeOn ms"
    binding.sbFlashOnTime.max = maxProgress
    binding.sbFlashOnTime.progress = convertTimeToProgress(flashTimeOn)
    binding.sbFlashOnTime.setOnSeekBarChangeListener(object :
        SeekBar.OnSeekBarChangeListener {
        // The label follows the drag live, but flashTimeOn changes only when the touch is
        // released.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvFlashOnTime.text = "${convertProgressToTime(progress)} ms"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (seekBar == null) return
            flashTimeOn = convertProgressToTime(binding.sbFlashOnTime.progress)
        }
    })
}

@SuppressLint("SetTextI18n")
fun FlashOnAppFragment.changeFlashOffTimeEvent() {
    // Same pattern as the on-time slider, but it drives flashTimeOff.
    if (flashTimeOff <= 0) flashTimeOff = prefUtil.timeFlashOffApp
    binding.txvFlashOffTime.text = "$flashTimeOff ms"
    binding.sbFlashOffTime.max = maxProgress
    binding.sbFlashOffTime.progress = convertTimeToProgress(flashTimeOff)
    binding.sbFlashOffTime.setOnSeekBarChangeListener(object :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvFlashOffTime.text = "${convertProgressToTime(progress)} ms"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (seekBar == null) return
            flashTimeOff = convertProgressToTime(binding.sbFlashOffTime.progress)
        }
    })
}

@SuppressLint("SetTextI18n")
fun FlashOnAppFragment.changeFlashBlinkTimeEvent() {
    // Same pattern for the blink count. It uses its own bounds and maxBlinkProgress instead of the
    // millisecond range.
    if (flashTime <= 0) flashTime = prefUtil.timeFLashApp
    binding.txvFlashTime.text = "$flashTime times"
    binding.sbFlashTime.max = maxBlinkProgress
    binding.sbFlashTime.progress = convertBlinkTimeToProgress(flashTime)
    binding.sbFlashTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvFlashTime.text = "${convertProgressToBlinkTime(progress)} times"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (seekBar == null) return
            flashTime = convertProgressToBlinkTime(binding.sbFlashTime.progress)
        }
    })
}

fun FlashOnAppFragment.applyEvent() {
    // Runs once at setup to make sure the torch is off. The click handler then saves all four
    // values, storing a null active state as false.
    stopTest()
    binding.btnApply.setPreventDoubleClickScaleView {
        prefUtil.isFlashOnAppActive = isAppNotificationActive ?: false
        prefUtil.timeFlashOnApp = flashTimeOn
        prefUtil.timeFlashOffApp = flashTimeOff
        prefUtil.timeFLashApp = flashTime
        stopTest()
        // activeService decides from prefUtil.isFlashOnCallActive, not from the isFlashOnAppActive
        // value saved just above.
        activeService()
        // When the remote flag is set, navigation back waits for the interstitial callback.
        // Otherwise the screen pops at once.
        if (MainActivity.AM_FlashonApp_Apply_Interstitial) {
            showAdInterNoPreload("AM_FlashonApp-Apply_Interstitial", 7000) {
                onBackPressed()
            }
        } else {
            onBackPressed()
        }
    }
}

fun FlashOnAppFragment.testEvent() {
    cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // The first camera id in the list is the one used for the torch in both startTest and
    // stopTest.
    cameraId = cameraManager?.cameraIdList?.get(0)
    binding.btnTestFlash.setPreventDoubleClickScaleView {
        // The same button toggles between starting and stopping the test, and binding.isTestTing
        // mirrors the state for the layout.
        isTesting = !isTesting
        binding.isTestTing = isTesting
        if (isTesting) {
            startTest()
        } else {
            stopTest()
        }
    }
}

fun FlashOnAppFragment.startTest() {
    // The loop starts from off, so the first toggle lights the torch. For flashTime 3 there are 6
    // toggles: on, off, on, off, on, off. Each toggle is followed by the on or off delay that
    // matches the new state. The torch ends off, and stopTest resets the UI on Main.
    isFlashOn = false
    job = CoroutineScope(Dispatchers.IO).launch {
        // Each blink needs one toggle on and one toggle off
        for (i in 0 until flashTime * 2) {
            MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
            isFlashOn = !isFlashOn
            delay(if (isFlashOn) flashTimeOn.toLong() else flashTimeOff.toLong())
        }
        withContext(Dispatchers.Main) {
            stopTest()
        }
    }
}

fun FlashOnAppFragment.stopTest() {
    // Any exception from cancelling or from the torch call is swallowed, so isTesting and the
    // binding are always reset afterwards.
    try {
        job?.cancel()
        isFlashOn = false
        MainActivity.controlFlash(cameraId, cameraManager, isFlashOn)
    } catch (e: Exception) {
    }
    isTesting = false
    binding.isTestTing = isTesting
}

fun FlashOnAppFragment.activeService() {
    // If the call flag is off, the service is turned off. Otherwise CallService is started only
    // when it is not already running, after its notification channel is created.
    if (!prefUtil.isFlashOnCallActive) {
        turnOffService(context)
    } else {
        isAnnouncerIsRunning(context, CallService::class.java).let { check ->
            if (!check) {
                createNotificationChannel(context)
                context?.let {
                    val intent = Intent(it, CallService::class.java)
                    // From API 26 on, a service started from here must be a foreground service, so
                    // startForegroundService is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.startForegroundService(intent)
                    } else {
                        it.startService(intent)
                    }
                }
            }
        }
    }
}

/**
 * These map slider positions to values and back. The millisecond pair uses minTime, maxTime and
 * maxProgress, and the blink pair uses the blink bounds.
 */
fun FlashOnAppFragment.convertProgressToTime(progress: Int) =
    convertProgressToTime(progress, maxTime, minTime, maxProgress)

fun FlashOnAppFragment.convertTimeToProgress(time: Int) =
    time.convertTimeToProgress(maxTime, minTime, maxProgress)

fun FlashOnAppFragment.convertProgressToBlinkTime(progress: Int) =
    convertProgressToTime(progress, maxBlinkTime, minBlinkTime, maxBlinkProgress)

fun FlashOnAppFragment.convertBlinkTimeToProgress(time: Int) =
    time.convertTimeToProgress(maxBlinkTime, minBlinkTime, maxBlinkProgress)
