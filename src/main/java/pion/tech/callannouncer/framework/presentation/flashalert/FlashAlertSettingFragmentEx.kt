/*
 * Extension functions that run the flash-alert settings screen. They handle back navigation, the
 * call and notification flash switches, the on/off duration and flash-count pickers, a flash test,
 * the selected-app icon preview and native and interstitial ads. Each setting is read from and
 * written to PrefUtil, and the matching binding flag or label is updated at the same time so the
 * layout shows the stored value. startTest and stopTest share the fields isTesting, isFlashOn and
 * jobTestFlash, and the test needs initCamera to have set cameraManager and cameraId. Switch
 * changes go through showInterOnOffAndDoAction, and setting changes call showReloadAdsNative,
 * which reloads the native slots once per isShowReloadAds flag.
 */
package pion.tech.callannouncer.framework.presentation.flashalert

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.hardware.camera2.CameraManager
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.datlt.libads.AdsController
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.showLoadedInter
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.database.entities.AppNotification
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.hasNotificationPermission
import pion.tech.callannouncer.util.hasPhoneState
import pion.tech.callannouncer.util.show
import pion.tech.callannouncer.util.showDialogSelectSpeed
import pion.tech.callannouncer.util.showDialogSelectTimeFlashNotification
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

/**
 * Sends both the on-screen back button and the system back gesture to onBackPressed, so either way
 * the back interstitial is tried before leaving. The dispatcher callback is tied to this
 * fragment's lifecycle.
 */
fun FlashAlertSettingFragment.backEvent() {
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }

    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
}

/**
 * Preloads the two interstitial placements used later. The first string of each pair must match
 * the one passed to showLoadedInter in onBackPressed and in showInterOnOffAndDoAction.
 */
fun FlashAlertSettingFragment.preloadAds() {
    safePreloadAds(
        "flash_alert_back",
        "flash_alert-1ID_interstitial",
    )

    safePreloadAds(
        "flash_alert_on/off",
        "flash_alert-1ID_interstitial",
    )
}

/**
 * Leaving the screen happens only through the navOrBack lambda. onInterCloseOrFailed is empty, so
 * it does not navigate by itself.
 */
fun FlashAlertSettingFragment.onBackPressed() {
    showLoadedInter(
        "flash_alert_back",
        "flash_alert-1ID_interstitial",
        destinationToShowAds = R.id.flashAlertSettingFragment,
        isScreenType = true,
        timeDelayShowAd = 500L,
        cancelableLoadDialog = false,
        navOrBack = {
            findNavController().popBackStack()
        },
        onInterCloseOrFailed = {},
    )
}

fun FlashAlertSettingFragment.initCallAnnouncer() {
    // Copies the stored flag into the data-bound field so the call switch shows the saved state
    // when the screen opens.
    binding.isFLashOnCallActive = PrefUtil.isFlashOnCallActive
}

fun FlashAlertSettingFragment.initCamera() {
    // The result is cast to a non-null CameraManager, so this must run while the fragment is
    // attached to a context.
    cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Takes the first id the camera service reports. The flash test toggles the torch on this id.
    cameraId = cameraManager?.cameraIdList?.get(0)
}

fun FlashAlertSettingFragment.initSelectedApp() {
    // Reads the database on the IO dispatcher and switches to Main for the view changes. A null
    // result from getAllApp is treated as an empty list.
    CoroutineScope(Dispatchers.IO).launch {
        val listAppSelected = mutableListOf<AppNotification>()
        appNotificationDatabase.getAllApp()?.let { listAppSelected.addAll(it) }

        withContext(Dispatchers.Main) {
            if (listAppSelected.isNotEmpty()) {
                binding.iconApplicationContainer.show()
                binding.icAppEmpty.gone()

                try {
                    // Clears ic2 and ic3, then fills at most three icons. With fewer apps the
                    // missing index throws and is caught, so earlier icons stay set; with 2 apps,
                    // ic1 and ic2 are set and ic3 is left empty.
                    binding.ic2.setImageResource(0)
                    binding.ic3.setImageResource(0)
                    val info1 = listAppSelected[0]
                    setIconApp(info1, binding.ic1)
                    val info2 = listAppSelected[1]
                    setIconApp(info2, binding.ic2)
                    val info3 = listAppSelected[2]
                    setIconApp(info3, binding.ic3)

                } catch (e: Exception) {
                }

            } else {
                // With no selected apps, the icon row is hidden and the empty placeholder is
                // shown.
                binding.iconApplicationContainer.gone()
                binding.icAppEmpty.show()
            }
        }
    }
}

/**
 * Loads the installed app's icon by package name. If the lookup throws, for example because the
 * package is not installed, the view is cleared. If the fragment has no context, the view is left
 * as it was.
 */
fun FlashAlertSettingFragment.setIconApp(app: AppNotification, view: ImageView) {
    try {
        context?.let {
            view.setImageDrawable(it.packageManager.getApplicationIcon(app.packageName))
        }
    } catch (e: Exception) {
        view.setImageResource(0)
    }
}

/**
 * Turning the switch off needs no permission. Turning it on requires READ_PHONE_STATE. Without
 * that permission a request is sent and neither the pref nor the switch is changed here.
 */
fun FlashAlertSettingFragment.flashOnCallActiveEvent() {
    binding.swFlashOnCall.setPreventDoubleClick {
        showReloadAdsNative()
        context?.run {
            if (PrefUtil.isFlashOnCallActive) {
                showInterOnOffAndDoAction {
                    // The pref is checked before it is cleared. The action runs twice, once right
                    // away and once from the interstitial, and on the second run the pref is
                    // already false, so the toast shows only once.
                    if (PrefUtil.isFlashOnCallActive) (activity as MainActivity?)?.showCustomToast()
                    PrefUtil.isFlashOnCallActive = false
                    binding.isFLashOnCallActive = false
                }
            } else if (hasPhoneState(this)) {
                showInterOnOffAndDoAction {
                    // Mirrors the off branch: on the second run the pref is already true, so the
                    // toast is skipped.
                    if (!PrefUtil.isFlashOnCallActive) (activity as MainActivity?)?.showCustomToast()
                    PrefUtil.isFlashOnCallActive = true
                    binding.isFLashOnCallActive = true
                }
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    REQUEST_PHONE_STATE_PERMISSION
                )
            }
        }
    }
}

fun FlashAlertSettingFragment.flashOnCallSpeedOnEvent() {
    // Allows only 50, 100, 200, 300 or 500. Any other stored value, such as 250, is replaced by
    // 500, so the label reads "500ms".
    val timeFlashOnCall = PrefUtil.timeFlashOnCall
    if (timeFlashOnCall != 50 && timeFlashOnCall != 100 && timeFlashOnCall != 200 && timeFlashOnCall != 300 && timeFlashOnCall != 500) PrefUtil.timeFlashOnCall =
        500
    var speed = "${PrefUtil.timeFlashOnCall}ms"
    setViewUnderline(speed, binding.txvFlashOnCallSpeed)

    // The dialog opens at the current stored value. Its result callback stores the new duration
    // and redraws the label.
    binding.btnFlashOnCallSpeedOn.setPreventDoubleClick {
        context?.showDialogSelectSpeed(
            lifecycle,
            PrefUtil.timeFlashOnCall,
            {}
        ) {
            // The toast and the ad reload happen only when the chosen value differs. Picking the
            // same value still rewrites the pref and the label, with no visible change.
            if (PrefUtil.timeFlashOnCall != it) {
                (activity as MainActivity?)?.showCustomToast()
                showReloadAdsNative()
            }

            PrefUtil.timeFlashOnCall = it
            speed = "${it}ms"
            setViewUnderline(speed, binding.txvFlashOnCallSpeed)
        }
    }
}

/**
 * Works the same way as flashOnCallSpeedOnEvent, but for the off duration between flashes.
 */
fun FlashAlertSettingFragment.flashOnCallSpeedOffEvent() {
    val timeFlashOffCall = PrefUtil.timeFlashOffCall
    if (timeFlashOffCall != 50 && timeFlashOffCall != 100 && timeFlashOffCall != 200 && timeFlashOffCall != 300 && timeFlashOffCall != 500) PrefUtil.timeFlashOffCall =
        500
    var speed = "${PrefUtil.timeFlashOffCall}ms"
    setViewUnderline(speed, binding.txvFlashOffCallSpeed)

    binding.btnFlashOnCallSpeedOff.setPreventDoubleClick {
        context?.showDialogSelectSpeed(
            lifecycle,
            PrefUtil.timeFlashOffCall,
            {}
        ) {
            if (PrefUtil.timeFlashOffCall != it) {
                (activity as MainActivity?)?.showCustomToast()
                showReloadAdsNative()
            }

            PrefUtil.timeFlashOffCall = it
            speed = "${it}ms"
            setViewUnderline(speed, binding.txvFlashOffCallSpeed)
        }
    }
}

/**
 * The call test always runs 5 on/off cycles using the stored call on and off durations.
 */
fun FlashAlertSettingFragment.testFlashOnCallEvent() {
    binding.btnTestFlashOnCall.setPreventDoubleClickScaleView {
        if (!isTesting) {
            startTest(PrefUtil.timeFlashOnCall.toLong(), PrefUtil.timeFlashOffCall.toLong(), 5)
        } else Toast.makeText(context, "is testing", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Alternates the flash timeRepeat times. For example, timeRepeat 5 with onTime 100 and offTime 500
 * gives 10 toggles and about 3000 ms in total.
 */
fun FlashAlertSettingFragment.startTest(
    onTime: Long, offTime: Long, timeRepeat: Int
) {
    // Starting from off means the first toggle turns the flash on. With an even number of toggles,
    // the loop ends with the flash off.
    isFlashOn = false
    jobTestFlash = CoroutineScope(Dispatchers.IO).launch {
        // isTesting is what the two test buttons check before starting a second test.
        isTesting = true
        binding.isTesting = isTesting

        var time = timeRepeat * 2
        // The postfix decrement runs the body exactly timeRepeat * 2 times. A zero or negative
        // timeRepeat runs no toggles.
        while (time-- > 0) {
            MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
            isFlashOn = !isFlashOn

            // The wait follows the toggle, so onTime is how long the flash stays lit and offTime
            // is the dark gap.
            if (isFlashOn) delay(onTime) else delay(offTime)
        }

        // stopTest writes to the binding, so it is called on the Main dispatcher.
        withContext(Dispatchers.Main) {
            stopTest()
        }
    }
}

/**
 * Cancels the test job, which stops the loop at its next delay, then forces the flash off. Errors
 * from the camera call are ignored, but isTesting is reset anyway because those lines sit outside
 * the try.
 */
fun FlashAlertSettingFragment.stopTest() {
    try {
        jobTestFlash?.cancel()
        isFlashOn = false
        MainActivity.controlFlash(cameraId, cameraManager, isFlashOn)
    } catch (e: Exception) {
    }
    isTesting = false
    binding.isTesting = isTesting
}

/**
 * Replaces the TextView's text with one span that is underlined, bold and coloured purple_2. If
 * the fragment has no context, nothing is changed.
 */
fun FlashAlertSettingFragment.setViewUnderline(text: String, textView: TextView) {
    context?.let { ctx ->
        SimplifySpanBuild().apply {
            append(
                SpecialTextUnit(text)
                    .showUnderline()
                    .setTextColor(ctx.getColor(R.color.purple_2))
                    .setTextStyle(Typeface.BOLD)
            )
        }.also {
            textView.text = it.build()
        }
    }
}

/**
 * Unlike the call switch, this one sets its initial bound state here. The permission checked is
 * the notification listener permission.
 */
fun FlashAlertSettingFragment.flashOnAppActiveEvent() {
    binding.isFLashOnNotificationActive = PrefUtil.isFlashOnAppActive
    binding.swFlashOnApp.setPreventDoubleClick {
        showReloadAdsNative()
        context?.run {
            if (PrefUtil.isFlashOnAppActive) {
                showInterOnOffAndDoAction {
                    if (PrefUtil.isFlashOnAppActive) (activity as MainActivity?)?.showCustomToast()
                    PrefUtil.isFlashOnAppActive = false
                    binding.isFLashOnNotificationActive = false
                }
            } else {
                if (hasNotificationPermission(this)) {
                    showInterOnOffAndDoAction {
                        if (!PrefUtil.isFlashOnAppActive) (activity as MainActivity?)?.showCustomToast()
                        PrefUtil.isFlashOnAppActive = true
                        binding.isFLashOnNotificationActive = true
                    }
                } else {
                    // Sets AdsController.blockOpenAds before opening the system
                    // notification-listener settings screen. The outcome returns through
                    // resultNotificationPermission, and the pref is not changed here.
                    AdsController.blockOpenAds = true
                    val notificationIntent = Intent(
                        Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
                    )
                    resultNotificationPermission.launch(notificationIntent)
                }
            }
        }
    }
}

/**
 * Uses the same 50/100/200/300/500 check with a fallback to 500, applied to the on duration for
 * app notifications.
 */
fun FlashAlertSettingFragment.flashOnAppSpeedOnEvent() {
    val timeFlashOnApp = PrefUtil.timeFlashOnApp
    if (timeFlashOnApp != 50 && timeFlashOnApp != 100 && timeFlashOnApp != 200 && timeFlashOnApp != 300 && timeFlashOnApp != 500) PrefUtil.timeFlashOnApp =
        500

    var speed = "${PrefUtil.timeFlashOnApp}ms"
    setViewUnderline(speed, binding.txvFlashOnAppSpeed)
    binding.btnFlashOnAppSpeedOn.setPreventDoubleClick {
        context?.showDialogSelectSpeed(
            lifecycle,
            PrefUtil.timeFlashOnApp,
            {},
        ) {
            if (PrefUtil.timeFlashOnApp != it) {
                (activity as MainActivity?)?.showCustomToast()
                showReloadAdsNative()
            }
            PrefUtil.timeFlashOnApp = it
            speed = "${it}ms"
            setViewUnderline(speed, binding.txvFlashOnAppSpeed)
        }
    }
}

/**
 * Same as flashOnAppSpeedOnEvent, but for the off duration for app notifications.
 */
fun FlashAlertSettingFragment.flashOnAppSpeedOffEvent() {
    val timeFlashOffApp = PrefUtil.timeFlashOffApp
    if (timeFlashOffApp != 50 && timeFlashOffApp != 100 && timeFlashOffApp != 200 && timeFlashOffApp != 300 && timeFlashOffApp != 500) PrefUtil.timeFlashOffApp =
        500

    var speed = "${PrefUtil.timeFlashOffApp}ms"
    setViewUnderline(speed, binding.txvFlashOffAppSpeed)
    binding.btnFlashOnAppSpeedOff.setPreventDoubleClick {
        context?.showDialogSelectSpeed(
            lifecycle,
            PrefUtil.timeFlashOffApp,
            {},
        ) {
            if (PrefUtil.timeFlashOffApp != it) {
                (activity as MainActivity?)?.showCustomToast()
                showReloadAdsNative()
            }
            PrefUtil.timeFlashOffApp = it
            speed = "${it}ms"
            setViewUnderline(speed, binding.txvFlashOffAppSpeed)
        }
    }
}

/**
 * The flash count must be 1 to 5. Anything else is reset to 5, and the label is the count followed
 * by the localized "times" string, for example "3 times".
 */
fun FlashAlertSettingFragment.flashOnAppFlashTimeEvent() {
    val timeFLashApp = PrefUtil.timeFLashApp
    if (timeFLashApp != 1 && timeFLashApp != 2 && timeFLashApp != 3 && timeFLashApp != 4 && timeFLashApp != 5) PrefUtil.timeFLashApp =
        5

    var speed = "${PrefUtil.timeFLashApp} ${getString(R.string.times)}"
    setViewUnderline(speed, binding.txvFlashTime)
    binding.btnFlashTime.setPreventDoubleClick {
        context?.showDialogSelectTimeFlashNotification(
            lifecycle,
            PrefUtil.timeFLashApp,
            {},
        ) {
            if (PrefUtil.timeFLashApp != it) {
                (activity as MainActivity?)?.showCustomToast()
                showReloadAdsNative()
            }
            PrefUtil.timeFLashApp = it
            speed = "${PrefUtil.timeFLashApp} ${getString(R.string.times)}"
            setViewUnderline(speed, binding.txvFlashTime)
        }
    }
}

/**
 * The notification test uses the stored flash count as the number of on/off cycles.
 */
fun FlashAlertSettingFragment.testFlashOnNotificationEvent() {
    binding.btnTestFlashOnNotification.setPreventDoubleClickScaleView {
        if (isTesting == false) {
            startTest(
                PrefUtil.timeFlashOnApp.toLong(), PrefUtil.timeFlashOffApp.toLong(), PrefUtil.timeFLashApp
            )
        } else Toast.makeText(context, "is testing", Toast.LENGTH_SHORT).show()
    }
}

/**
 * After the selection dialog's callback, the icon preview is reloaded from the database.
 */
fun FlashAlertSettingFragment.selectAppEvent() {
    binding.btnSelectApp.setPreventDoubleClick {
        context?.showDialogSelectNotificationApp(lifecycle, appNotificationDatabase) {
            initSelectedApp()
        }
    }
}

/**
 * Fills two native slots, the top one (adViewGroup/layoutAds) and the centre one
 * (adViewGroupCenter/layoutAdsCenter). A click on either sets isClickAds.
 */
fun FlashAlertSettingFragment.showAdsNative() {
    showLoadedNative(
        "flash_alert1.1",
        "flash_alert1.1_native",
        layoutToAttachAds = binding.adViewGroup,
        layoutContainAds = binding.layoutAds,
        onAdsClick = {
            isClickAds = true
        })

    showLoadedNative(
        "flash_alert2.1",
        "flash_alert-1ID_native",
        layoutToAttachAds = binding.adViewGroupCenter,
        layoutContainAds = binding.layoutAdsCenter,
        onAdsClick = {
            isClickAds = true
        })

}

/**
 * Loads the second pair of native placements into the same two slots. The isShowReloadAds guard
 * means only the first call does anything while the flag stays true.
 */
fun FlashAlertSettingFragment.showReloadAdsNative() {
    if (isShowReloadAds == false) {
        isShowReloadAds = true
        showLoadedNative(
            "flash_alert1.2",
            "flash_alert1.2_native",
            layoutToAttachAds = binding.adViewGroup,
            layoutContainAds = binding.layoutAds,
            onAdsClick = {},
        )

        showLoadedNative(
            "flash_alert2.2",
            "flash_alert-1ID_native",
            layoutToAttachAds = binding.adViewGroupCenter,
            layoutContainAds = binding.layoutAdsCenter,
            onAdsClick = {},
        )
    }
}

/**
 * Because the action may run twice, each caller writes fixed values and checks the pref before
 * changing it, so its toast shows only on the first run.
 */
fun FlashAlertSettingFragment.showInterOnOffAndDoAction(action: () -> Unit) {
    // The change is applied right away; the interstitial runs the action again when it finishes
    action.invoke()
    showLoadedInter(
        "flash_alert_on/off",
        "flash_alert-1ID_interstitial",
        isShowLoadingView = true,
        destinationToShowAds = R.id.flashAlertSettingFragment,
        isScreenType = true,
        timeDelayShowAd = 500L,
        cancelableLoadDialog = true,
        navOrBack = action,
        onInterCloseOrFailed = {},
    )
}
