/*
 * Extension functions that run the flash-on-call settings screen of FlashOnCallFragment, working
 * on the fragment's fields as shared state: currentFlashOn, currentFlashOff, currentActive,
 * isTesting, isFlashOn, job, cameraId and cameraManager. The seekbars and the switch change only
 * these fields, and the apply button copies them into prefUtil and then starts or stops
 * CallService. The test button blinks the camera flash on a background coroutine that stopTest
 * cancels. initView must run before the seekbar setup so that their starting positions come from
 * loaded values, and testEvent must run before any test so that the camera fields are set.
 */
package pion.tech.callannouncer.framework.presentation.flashoncall

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Build
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.util.createNotificationChannel
import pion.tech.callannouncer.util.hasPhoneState
import pion.tech.callannouncer.util.isAnnouncerIsRunning
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.turnOffService

/**
 * Passing the fragment as owner ties the callback to its lifecycle, so system back goes through
 * onBackPressed and the test stops first.
 */
fun FlashOnCallFragment.backEvent() {
    activity?.onBackPressedDispatcher?.addCallback(
        this,
        enabled = true
    ) {
        onBackPressed()
    }
}

/**
 * Stopping the test before popping keeps the flash from staying lit or toggling after the screen
 * is gone.
 */
fun FlashOnCallFragment.onBackPressed() {
    stopTest()
    findNavController().popBackStack()
}

fun FlashOnCallFragment.initView() {
    isTesting = false

    // A value of zero or less means not yet loaded, so a positive value already held by the
    // fragment is kept over the saved one and unsaved edits survive a view rebuild.
    if (currentFlashOn <= 0) {
        currentFlashOn = prefUtil.timeFlashOnCall
    }

    if (currentFlashOff <= 0) {
        currentFlashOff = prefUtil.timeFlashOffCall
    }

    binding.txvFlashOnTime.text = "$currentFlashOn ms"
    binding.txvFlashOffTime.text = "$currentFlashOff ms"
}

fun FlashOnCallFragment.initSeekbarFlashOnTime() {
    binding.sbFlashOnTime.apply {
        max = maxProgress
        // Progress is set before the listener is attached, so this first position does not fire
        // onProgressChanged, and the label keeps the text initView set.
        progress = convertTimeToProgress(currentFlashOn)

        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The label follows the drag live, but the stored value changes only on release.
                binding.txvFlashOnTime.text = "${convertProgressToTime(progress)} ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { currentFlashOn = convertProgressToTime(binding.sbFlashOnTime.progress) }
            }

        })
    }
}

fun FlashOnCallFragment.initSeekbarFlashOffTime() {
    binding.sbFlashOffTime.apply {
        max = maxProgress
        progress = convertTimeToProgress(currentFlashOff)

        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.txvFlashOffTime.text = "${convertProgressToTime(progress)} ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { currentFlashOff = convertProgressToTime(binding.sbFlashOffTime.progress) }
            }

        })
    }
}

fun FlashOnCallFragment.activeFlashOnCallEvent() {
    // Null marks not yet loaded; the later `!!` relies on this load having happened.
    if (currentActive == null) {
        currentActive = prefUtil.isFlashOnCallActive
    }

    binding.isActive = currentActive

    binding.swActiveAppAnnouncer.setPreventDoubleClick {
        context?.let {
            // Toggling changes only the local field, and it is saved on apply; without the
            // permission it requests it and leaves the state as it was.
            if (hasPhoneState(it)) {
                currentActive = !currentActive!!
                binding.isActive = currentActive
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    REQUEST_PHONE_STATE_PERMISSION
                )
            }
        }
    }
}

fun FlashOnCallFragment.activeService() {
    // Reads the saved flag, so it must run after applyEvent writes it; the service is started only
    // when it is not already running, with startForegroundService on Android O and later.
    if (prefUtil.isFlashOnCallActive) {
        if (!isAnnouncerIsRunning(context, CallService::class.java)) {
            createNotificationChannel(context)
            context?.let {
                Intent(it, CallService::class.java).also { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.startForegroundService(intent)
                    } else {
                        it.startService(intent)
                    }
                }
            }
        }
    } else {
        turnOffService(context)
    }
}

fun FlashOnCallFragment.applyEvent() {
    binding.btnApply.setPreventDoubleClickScaleView {
        stopTest()

        prefUtil.apply {
            // A still-null currentActive is saved as inactive.
            isFlashOnCallActive = currentActive ?: false
            timeFlashOnCall = currentFlashOn
            timeFlashOffCall = currentFlashOff
            activeService()
        }

        if (MainActivity.AM_Flashcall_Apply_Interstitial) {
            // Back navigation is passed as the callback, so it runs after the ad path ends.
            showAdInterNoPreload(
                "AM_Flashcall-Apply_Interstitial",
                7000L
            ) {
                onBackPressed()
            }
        } else {
            onBackPressed()
        }
    }
}

fun FlashOnCallFragment.testEvent() {
    cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Always uses the first id in cameraIdList.
    cameraId = cameraManager?.cameraIdList?.get(0)

    binding.btnTestFlash.setPreventDoubleClickScaleView {
        isTesting = !isTesting
        binding.isTestTing = isTesting

        if (isTesting) {
            startTest()
        } else {
            stopTest()
        }
    }
}

fun FlashOnCallFragment.startTest() {
    // Starting from off makes the first toggle turn the flash on. For example, countFlash 3 gives
    // 6 toggles: on, wait currentFlashOn, off, wait currentFlashOff, three times, ending with the
    // flash off.
    isFlashOn = false
   // The scope is not tied to the fragment, so job is kept for stopTest to cancel.
   job = CoroutineScope(Dispatchers.IO).launch {
        // Each blink is one "on" toggle followed by one "off" toggle
        for (i in 0 until countFlash * 2) {
            MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
            isFlashOn = !isFlashOn

            if (isFlashOn) {
                // The durations are read on each pass, so a seekbar release during a test applies
                // from the next wait.
                delay(currentFlashOn.toLong())
            } else {
                delay(currentFlashOff.toLong())
            }
        }

        // stopTest touches binding, so it is switched to the main thread.
        withContext(Dispatchers.Main) {
            stopTest()
        }
    }
}

fun FlashOnCallFragment.stopTest() {
    // Errors from the camera are swallowed so that the button state below is still reset.
    try {
        job?.cancel()
        isFlashOn = false
        MainActivity.controlFlash(cameraId, cameraManager, isFlashOn)
    } catch (_: Exception) {
    }

    isTesting = false
    binding.isTestTing = isTesting
}

/**
 * Both converters pass the same maxTime, minTime and maxProgress, so the seekbar and the labels
 * share one range.
 */
fun FlashOnCallFragment.convertProgressToTime(progress: Int) =
    pion.tech.callannouncer.util.convertProgressToTime(progress, maxTime, minTime, maxProgress)

fun FlashOnCallFragment.convertTimeToProgress(time: Int) =
    pion.tech.callannouncer.util.convertTimeToProgress(time, maxTime, minTime, maxProgress)


/**
 * Shows a banner ad in layoutAds and adsViewGroup.
 */
fun FlashOnCallFragment.loadNative() {
    showAdsBanner(
        "Am_Flashcall_Banner_Adaptive",
        binding.layoutAds,
        binding.adsViewGroup
    )
}
