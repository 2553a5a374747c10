/*
 * Extension functions that run the battery announcer screen. They load stored settings from
 * PrefUtil into data-binding fields and underlined labels, and write each user change straight
 * back to PrefUtil. The on/off switch and back navigation go through interstitial ad calls, and
 * their callbacks do the real work. The test button relies on testAnnouncerEvent having created
 * the TextToSpeech engine and audio manager first; startTest and stopTest then share the
 * fragment's isTesting flag, the saved originalVolume and the file-level handler to repeat the
 * stored text with pauses. Native ad slots are filled by showAds and replaced at most once each by
 * showReloadAds after their click flags are set.
 */
package pion.tech.callannouncer.framework.presentation.batteryannouncer

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pion.datlt.libads.AdsController
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.showLoadedInter
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.util.createNotificationChannel
import pion.tech.callannouncer.util.hasNotificationPermission
import pion.tech.callannouncer.util.isAnnouncerIsRunning
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.showDialogBatteryUnder
import pion.tech.callannouncer.util.showDialogSelectDelayBatteryAnnouncer
import pion.tech.callannouncer.util.showDialogSelectTimeRepeatAnnounceBattery
import pion.tech.callannouncer.util.turnOffService

/**
 * Top-level main-thread handler that holds the pending delayed repeat posted by startTest;
 * stopTest clears it with removeCallbacksAndMessages(null), which drops every callback and message
 * on this handler.
 */
private val testRepeatHandler = Handler(Looper.getMainLooper())

fun BatteryAnnouncerFragment.preloadAds() {
    val dataAdsFragment = listOf("battery-back", "battery-on/off")
    // The placements share one interstitial, so preloading for the first enabled one is enough
    for (adsKey in dataAdsFragment) {
        val config = AdsConstant.listConfigAds.get(adsKey)
        // A key missing from listConfigAds gives a null config, which counts as off here.
        if (config?.isOn == true) {
            safePreloadAds(adsKey, "battery-1ID_interstitial")
            break
        }
    }
}

fun BatteryAnnouncerFragment.loadNativeOrCollapsible() {
}

/**
 * The on-screen button and the system back gesture both lead to onBackPressed; the dispatcher
 * callback is bound to this fragment as lifecycle owner, so it is removed when that lifecycle is
 * destroyed.
 */
fun BatteryAnnouncerFragment.backEvent() {
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
}

/**
 * The back stack is popped only inside callbackAdsState, not after showLoadedInter returns; this
 * path passes isKeepPreload = false, while the on/off path passes true.
 */
fun BatteryAnnouncerFragment.onBackPressed() {
    showLoadedInter(adsKey = "battery-back",
        inter1Id = "battery-1ID_interstitial",
        isShowLoadingView = true,
        currentDestinationId = R.id.batteryAnnouncerFragment,
        isScreenType = true,
        timeDelay = 500L,
        isKeepPreload = false,
        callbackAdsState = {
            findNavController().popBackStack()
        },
        onAdsClosed = {

        })
}

/**
 * Copies the four stored flags into binding variables so the layout opens showing the saved state.
 */
fun BatteryAnnouncerFragment.initView() {
    binding.also {
        it.isActive = PrefUtil.isBatteryAnnouncerActive
        it.isRepeat2TimeSelected = PrefUtil.batteryRepeat2Time
        it.isChargeAnnounceSelected = PrefUtil.batteryChargeAnnounce
        it.isFullChargeAlarmSelected = PrefUtil.batteryFullChargeAnnounce
    }
}

/**
 * Without notification access, a click only opens the settings screen and changes nothing. With
 * access, it marks both ad slots as clicked so showReloadAds can replace them, and starts the
 * service when turning on. The stored flag then flips inside the ad callback.
 */
fun BatteryAnnouncerFragment.activeBatteryEvent() {
    binding.isActive = PrefUtil.isBatteryAnnouncerActive
    binding.swActiveBatteryAnnouncer.setPreventDoubleClick {
        if (!hasNotificationPermission(requireContext())) {
            requestNotificationListenerEvent()
        } else {
            isClickAdsBot = true
            isClickAdsTop = true
            showReloadAds()
            // BatteryReceiver lives in CallService: it is started when the announcer turns on.
            val ctx = requireContext()
            // The check reads the flag before it is flipped, so false means the user is turning
            // the announcer on. Example: stored false and service not running starts the service;
            // stored true skips this block.
            if (!PrefUtil.isBatteryAnnouncerActive && !ctx.isAnnouncerIsRunning(CallService::class.java)) {
                // The notification channel is created before the service starts, because a
                // foreground service on Android O and later needs a channel for its notification.
                ctx.createNotificationChannel()
                val serviceIntent = Intent(ctx, CallService::class.java)
                // API 26 and later require startForegroundService for this start; older versions
                // use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(serviceIntent)
                } else {
                    ctx.startService(serviceIntent)
                }
            }
            showPreloadInterAndShow {
                // The preference flips only inside the ad callback, and the binding then mirrors
                // the stored value; turning off stops the service once no feature is left on.
                PrefUtil.isBatteryAnnouncerActive = !PrefUtil.isBatteryAnnouncerActive
                binding.isActive = PrefUtil.isBatteryAnnouncerActive
                if (!PrefUtil.isBatteryAnnouncerActive) ctx.turnOffService()
            }
        }
    }
}

fun BatteryAnnouncerFragment.changeTextBatteryEvent() {
    // setText runs before the listener is attached, so loading the saved text does not write it
    // back.
    binding.edtTextToSpeechBattery.setText(PrefUtil.textBattery)
    // Every keystroke is saved; the screen's test speaks the stored text.
    binding.edtTextToSpeechBattery.addTextChangedListener { PrefUtil.textBattery = it.toString() }
}

fun BatteryAnnouncerFragment.requestNotificationListenerEvent() {
    // The ads flag is set before leaving the app for the system notification-listener settings
    // screen.
    AdsController.blockOpenAds = true
    val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
    startActivity(intent)
}

fun BatteryAnnouncerFragment.batteryUnder15Event() {
    // Any stored value other than 10, 15, 20 or 30 is shown as "Off", for example 0 or 25.
    when (PrefUtil.batteryUnder) {
        10 -> setViewUnderline("10%", binding.txvBatteryUnder)
        15 -> setViewUnderline("15%", binding.txvBatteryUnder)
        20 -> setViewUnderline("20%", binding.txvBatteryUnder)
        30 -> setViewUnderline("30%", binding.txvBatteryUnder)
        else -> setViewUnderline("Off", binding.txvBatteryUnder)
    }
    binding.btnBatteryUnder.setOnClickListener {
        // A toast appears only when the picked value differs from the stored one; the value is
        // saved either way and the label is redrawn with the same mapping as above.
        context?.showDialogBatteryUnder(lifecycle, PrefUtil.batteryUnder, dismissEvent = {

        }, selectEvent = {
            if (PrefUtil.batteryUnder != it) {
                (activity as? MainActivity)?.showCustomToast()
            }
            PrefUtil.batteryUnder = it
            when (it) {
                10 -> setViewUnderline("10%", binding.txvBatteryUnder)
                15 -> setViewUnderline("15%", binding.txvBatteryUnder)
                20 -> setViewUnderline("20%", binding.txvBatteryUnder)
                30 -> setViewUnderline("30%", binding.txvBatteryUnder)
                else -> setViewUnderline("Off", binding.txvBatteryUnder)
            }
        })
    }
}

/**
 * Each click shows the toast, flips the stored flag and mirrors the new value into the binding, so
 * the view always follows PrefUtil.
 */
fun BatteryAnnouncerFragment.repeat2TimeEvent() {
    binding.btnRepeat2Time.setOnClickListener {
        (activity as? MainActivity)?.showCustomToast()
        PrefUtil.batteryRepeat2Time = !PrefUtil.batteryRepeat2Time
        binding.isRepeat2TimeSelected = PrefUtil.batteryRepeat2Time
    }
}

/**
 * Same toggle pattern as repeat2TimeEvent, for the charging announcement flag.
 */
fun BatteryAnnouncerFragment.chargeAnnounceEvent() {
    binding.btnChargeAnnounce.setOnClickListener {
        (activity as? MainActivity)?.showCustomToast()
        PrefUtil.batteryChargeAnnounce = !PrefUtil.batteryChargeAnnounce
        binding.isChargeAnnounceSelected = PrefUtil.batteryChargeAnnounce
    }
}

/**
 * Same toggle pattern, for the full-charge alarm flag.
 */
fun BatteryAnnouncerFragment.fullChargeEvent() {
    binding.btnFullChargeAlarm.setOnClickListener {
        (activity as? MainActivity)?.showCustomToast()
        PrefUtil.batteryFullChargeAnnounce = !PrefUtil.batteryFullChargeAnnounce
        binding.isFullChargeAlarmSelected = PrefUtil.batteryFullChargeAnnounce
    }
}

fun BatteryAnnouncerFragment.repeatTimeEvent() {
    // A stored count outside 1..5 is reset to 1 and saved; a stored 0 or 7, for example, becomes
    // 1.
    if (PrefUtil.timeRepeatAnnouncerBattery !in listOf(1, 2, 3, 4, 5)) {
        PrefUtil.timeRepeatAnnouncerBattery = 1
    }
    // The label joins the number and the R.string.times text directly, with no separator added in
    // code.
    setViewUnderline(
        "${PrefUtil.timeRepeatAnnouncerBattery}${getString(R.string.times)}",
        binding.txvAnnouncerRepeat
    )
    binding.btnBatteryAnnounceRepeat.setPreventDoubleClick {
        context?.showDialogSelectTimeRepeatAnnounceBattery(lifecycle,
            PrefUtil.timeRepeatAnnouncerBattery,
            dismissAction = {

            },
            selectAction = {
                if (PrefUtil.timeRepeatAnnouncerBattery != it) {
                    (activity as? MainActivity)?.showCustomToast()
                }
                PrefUtil.timeRepeatAnnouncerBattery = it
                setViewUnderline("${PrefUtil.timeRepeatAnnouncerBattery}${
                    getString(R.string.times)
                }", binding.txvAnnouncerRepeat)
            })
    }
}

fun BatteryAnnouncerFragment.delayTimeEvent() {
    // Same reset rule for the pause length in seconds; startTest multiplies it by 1000, so 3
    // becomes 3000 ms.
    if (PrefUtil.timeBetweenAnnouncerBattery !in listOf(1, 2, 3, 4, 5)) {
        PrefUtil.timeBetweenAnnouncerBattery = 1
    }
    setViewUnderline(
        "${PrefUtil.timeBetweenAnnouncerBattery}${getString(R.string.sec)}",
        binding.txvAnnounceDelay
    )
    binding.btnBatteryAnnounceDelay.setPreventDoubleClick {
        context?.showDialogSelectDelayBatteryAnnouncer(lifecycle,
            PrefUtil.timeBetweenAnnouncerBattery,
            dismissAction = {

            },
            selectAction = {
                if (PrefUtil.timeBetweenAnnouncerBattery != it) {
                    (activity as? MainActivity)?.showCustomToast()
                }
                PrefUtil.timeBetweenAnnouncerBattery = it
                setViewUnderline(
                    "${PrefUtil.timeBetweenAnnouncerBattery}${getString(R.string.sec)}",
                    binding.txvAnnounceDelay
                )
            })
    }
}

fun BatteryAnnouncerFragment.batteryAlarmEvent() {

}

/**
 * Replaces the text with one bold, underlined span coloured green_2; nothing happens while the
 * fragment has no context.
 */
fun BatteryAnnouncerFragment.setViewUnderline(text: String, textView: TextView) {
    context?.let {
        val ssb = SimplifySpanBuild()
        ssb.append(
            SpecialTextUnit(text).showUnderline().setTextColor(it.getColor(R.color.green_2))
                .setTextStyle(Typeface.BOLD)
        )
        textView.text = ssb.build()
    }
}

fun BatteryAnnouncerFragment.testAnnouncerEvent() {
    // Each call resets the test state and creates a new TextToSpeech engine; language and speech
    // rate are applied only when initialization reports SUCCESS.
    isTesting = false
    binding.btnTestSound.alpha = 1f

    context?.let { ctx ->
        textToSpeech = TextToSpeech(ctx) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.setLanguage(Locale(PrefUtil.announceSpeechLanguage))
                textToSpeech?.setSpeechRate(PrefUtil.announceSpeed)
            }
        }
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    binding.btnTestSound.setPreventDoubleClickScaleView {
        if (isTesting) {
            stopTest()
        } else {
            startTest()
        }
    }
}

/**
 * Speaks the text exactly timeRepeatAnnouncerBattery times. Example with 3: utterance 1 starts
 * (count 2) and finishes, so the next is scheduled; utterance 2 leaves 1, so another is scheduled;
 * utterance 3 leaves 0, so onDone calls stopTest.
 */
fun BatteryAnnouncerFragment.startTest() {
    isTesting = true
    binding.btnTestSound.alpha = 0.5f
    var countTime = PrefUtil.timeRepeatAnnouncerBattery
    val delayTime: Long = PrefUtil.timeBetweenAnnouncerBattery * 1000L
    // The text is captured once, so edits made during a test do not change what repeats.
    val currentBatteryText = PrefUtil.textBattery

    // Each finished utterance schedules the next one until the repeat count is used up
    textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            countTime--
        }

        override fun onDone(utteranceId: String?) {
            // The switch to the main dispatcher lets stopTest update the button.
            CoroutineScope(Dispatchers.Main).launch {
                // Checking isTesting lets a stop during speech end the chain instead of scheduling
                // another utterance.
                if (isTesting && countTime >= 1) {
                    testRepeatHandler.postDelayed({
                        textToSpeech?.speak(
                            currentBatteryText, TextToSpeech.QUEUE_FLUSH, null, "utteranceId"
                        )
                    }, delayTime)
                } else {
                    stopTest()
                }
            }
        }

        override fun onError(utteranceId: String?) {}
    })
    // The current music volume is saved before it is overwritten. The new level is the maximum
    // times announceVolumeNotification, truncated: a maximum of 15 and 0.6 gives 9. Flags 0 means
    // no volume UI is shown.
    originalVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC,
        (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * PrefUtil.announceVolumeNotification).toInt(),
        0)

    // QUEUE_FLUSH drops anything still queued, and every utterance reuses the same id.
    textToSpeech?.speak(currentBatteryText, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
}

fun BatteryAnnouncerFragment.stopTest(isShutdown: Boolean = false) {
    // wasTesting is read before the flag is cleared, so the saved volume is restored only when a
    // test was running and is left alone when stopTest is called while idle.
    val wasTesting = isTesting
    isTesting = false
    testRepeatHandler.removeCallbacksAndMessages(null)
    binding.btnTestSound.alpha = 1f
    // This restores the volume saved in startTest, if a test runs.
    if (wasTesting) audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
    if (textToSpeech != null) {
        textToSpeech!!.stop()
        // The engine is only stopped unless isShutdown is true; after shutdown it cannot speak
        // until testAnnouncerEvent creates a new one.
        if (isShutdown) {
            textToSpeech!!.shutdown()
        }
    }
}

fun BatteryAnnouncerFragment.generalSettingEvent() {
    binding.btnSetting.setPreventDoubleClick {
        // Navigation passes the current destination id along with the action to settings.
        safeNav(R.id.batteryAnnouncerFragment,
            R.id.action_batteryAnnouncerFragment_to_settingFragment)
    }
}

/**
 * The caller's action runs in callbackAdsState, so the on/off change happens only when the ad
 * helper invokes that callback.
 */
fun BatteryAnnouncerFragment.showPreloadInterAndShow(action: () -> Unit) {
    showLoadedInter(adsKey = "battery-on/off",
        inter1Id = "battery-1ID_interstitial",
        isShowLoadingView = true,
        currentDestinationId = R.id.batteryAnnouncerFragment,
        isScreenType = true,
        timeDelay = 500L,
        isKeepPreload = true,
        callbackAdsState = {
            action.invoke()
        },
        onAdsClosed = {

        })
}

/**
 * Fills the bottom and top slots with the ".1" placements; their click callbacks set the flags
 * that showReloadAds checks.
 */
fun BatteryAnnouncerFragment.showAds() {
    showLoadedNative(adsKey = "battery1.1",
        nativeId = "battery1.1_native",
        adViewGroup = binding.adViewGroupBottom,
        layoutAds = binding.layoutAdsBottom,
        callbackAdsState = {
            isClickAdsBot = true
        })
    showLoadedNative(adsKey = "battery2.1",
        nativeId = "battery-1ID_native",
        adViewGroup = binding.adViewGroupTop,
        layoutAds = binding.layoutAdsTop,
        callbackAdsState = {
            isClickAdsTop = true
        })
}

fun BatteryAnnouncerFragment.showReloadAds() {
    // Each slot is replaced at most once per fragment instance, because its isShowReloadAds flag
    // is set before the ".2" placement loads; the top slot reuses the battery-1ID_native id.
    if (isClickAdsBot && !isShowReloadAdsBot) {
        isShowReloadAdsBot = true
        showLoadedNative(adsKey = "battery1.2",
            nativeId = "battery1.2_native",
            adViewGroup = binding.adViewGroupBottom,
            layoutAds = binding.layoutAdsBottom)
    }
    if (isClickAdsTop && !isShowReloadAdsTop) {
        isShowReloadAdsTop = true
        showLoadedNative(adsKey = "battery2.2",
            nativeId = "battery-1ID_native",
            adViewGroup = binding.adViewGroupTop,
            layoutAds = binding.layoutAdsTop)
    }
}
