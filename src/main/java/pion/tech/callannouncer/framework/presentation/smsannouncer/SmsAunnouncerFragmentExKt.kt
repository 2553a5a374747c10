/*
 * Drives the SMS announcer settings screen through extension functions on SmsAnnouncerFragment.
 * Saved values are read from PrefUtil into the binding, and each user change is written back to
 * PrefUtil and mirrored in binding flags. The same code starts or stops CallService behind
 * interstitial ads, plays a text-to-speech preview and places native ads. The preview shares
 * textToSpeech, audioManager, isTesting and originalVolume with the fragment, so
 * testAnnouncerEvent has to run before startTest can find an engine and an audio manager. Settings
 * changes raise the isNeedShowReloadAds flags, and showReloadAds reads them to swap in reload ad
 * placements.
 */
package pion.tech.callannouncer.framework.presentation.smsannouncer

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
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import pion.datlt.libads.AdsController
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.showLoadedInter
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentSmsAnnouncerBinding
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.createNotificationChannel
import pion.tech.callannouncer.util.hasNotificationPermission
import pion.tech.callannouncer.util.isAnnouncerIsRunning
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.showDialogCallAnnouncerDelay
import pion.tech.callannouncer.util.showDialogCallAnnouncerRepeat
import pion.tech.callannouncer.util.turnOffService

/**
 * The on-screen back button and the system back gesture both go through onBackPressed. The
 * dispatcher callback is enabled and bound to the fragment's lifecycle, so it takes system back
 * presses only while the fragment is active.
 */
fun SmsAnnouncerFragment.backEvent() {
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
}

/**
 * The screen is popped only from actionClose, that is, after the sms-back interstitial closes.
 */
fun SmsAnnouncerFragment.onBackPressed() {
    showLoadedInter(
        "sms-back",
        "sms-1ID_interstital",
        isShowLoadingView = true,
        destinationToShowAds = R.id.smsAnnouncerFragment,
        isScreenType = true,
        timeShowLoadingView = 500L,
        isCheckClickTime = false,
        actionClose = {
            findNavController().popBackStack()
        },
        actionFail = {}
    )
}

/**
 * Fills the switch, both text fields, the three ringer-mode selections and the delay/repeat labels
 * from their saved PrefUtil values.
 */
fun SmsAnnouncerFragment.initView() {
    binding.isActive = PrefUtil.isSmsAnnouncerActive
    binding.edtTextBeforeName.setText(PrefUtil.textBeforeNameSMS)
    binding.edtTextAfterName.setText(PrefUtil.textAfterNameSMS)
    binding.ringSelected = PrefUtil.isAnnounceInNormalMode
    binding.vibratedSelected = PrefUtil.isAnnounceInVibrateMode
    binding.silentSelected = PrefUtil.isAnnounceInSilentMode
    setTimeAndDelay()
}

/**
 * Nothing is rendered when the fragment has no context. With timeBetweenAnnouncerSMS = 3, the
 * delay label shows "3 " followed by the sec string, underlined, bold and yellow. The repeat label
 * is built the same way from timeRepeatAnnouncerSMS.
 */
fun SmsAnnouncerFragment.setTimeAndDelay() {
    context?.let {
        val delayBuilder = SimplifySpanBuild()
        delayBuilder.append(
            SpecialTextUnit(
                "${PrefUtil.timeBetweenAnnouncerSMS} ${getString(R.string.sec)}"
            ).showUnderline().setTextColor(it.getColor(R.color.yellow_1)).setTextStyle(Typeface.BOLD)
        )
        binding.txvAnnounceDelay.text = delayBuilder.build()

        val repeatBuilder = SimplifySpanBuild()
        repeatBuilder.append(
            SpecialTextUnit(
                "${PrefUtil.timeRepeatAnnouncerSMS} ${getString(R.string.times)}"
            ).showUnderline().setTextColor(it.getColor(R.color.yellow_1)).setTextStyle(Typeface.BOLD)
        )
        binding.txvAnnouncerRepeat.text = repeatBuilder.build()
    }
}

/**
 * Every switch tap first raises both reload flags and refreshes the ads, and only then acts on the
 * current PrefUtil state rather than the switch's own visual state.
 */
fun SmsAnnouncerFragment.activeSmsAnnouncerEvent() {
    binding.swActiveCallAnnouncer.setPreventDoubleClick {
        isNeedShowReloadAdsBottom = true
        isNeedShowReloadAdsTop = true
        showReloadAds()
        context?.let { ctx ->
            if (!PrefUtil.isSmsAnnouncerActive) {
                // Turning on requires notification access. Without it, the user is sent to the
                // notification listener settings and nothing else changes.
                if (hasNotificationPermission(ctx)) {
                    // The service is started at most once: it is skipped when isAnnouncerIsRunning
                    // reports it already running. It is started before the interstitial, while the
                    // saved flag flips only after the ad closes.
                    if (!ctx.isAnnouncerIsRunning(CallService::class.java)) {
                        ctx.createNotificationChannel()
                        val intent = Intent(ctx, CallService::class.java)
                        // From Android O on, a background start must use startForegroundService,
                        // and the service then has to promote itself to the foreground.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ctx.startForegroundService(intent)
                        } else {
                            ctx.startService(intent)
                        }
                    }
                    showPreloadInterAndShow {
                        PrefUtil.isSmsAnnouncerActive = true
                        binding.isActive = true
                    }
                } else {
                    // Blocks app-open ads so that coming back from Settings does not trigger one.
                    // isGoToSetting is raised only 600 ms after the settings screen is launched.
                    AdsController.blockOpenAds = true
                    Handler().postDelayed({
                        isGoToSetting = true
                    }, 600)
                    startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                }
            } else {
                // Turning off waits for the interstitial to close. Only then does it clear the
                // flag, update the switch and stop the service.
                showPreloadInterAndShow {
                    if (PrefUtil.isSmsAnnouncerActive) {
                        (activity as? MainActivity)?.showCustomToast()
                    }
                    PrefUtil.isSmsAnnouncerActive = false
                    binding.isActive = false
                    context.turnOffService()
                }
            }
        }
    }
}

fun SmsAnnouncerFragment.changeTextBeforeNameEvent() {

    // Every keystroke saves the current text right away, so no explicit save step is needed. A
    // null sequence leaves the stored value unchanged.
    binding.edtTextBeforeName.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                PrefUtil.textBeforeNameSMS = if (s.isNotEmpty()) {
                    s.toString()
                } else {
                    ""
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    })
}

/**
 * Same immediate-save behaviour as the before-name field, but for the text spoken after the name.
 */
fun SmsAnnouncerFragment.changeTextAfterNameEvent() {
    binding.edtTextAfterName.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                PrefUtil.textAfterNameSMS = if (s.isNotEmpty()) {
                    s.toString()
                } else {
                    ""
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    })
}

/**
 * The dialog opens on the saved repeat count, and its result is converted with toInt().
 */
fun SmsAnnouncerFragment.changeAnnounceRepeat() {
    binding.btnAnnounceRepeat.setPreventDoubleClick {
        context?.let { ctx ->
            ctx.showDialogCallAnnouncerRepeat(lifecycle, PrefUtil.timeRepeatAnnouncerSMS, {}) {
                val time = it.toInt()
                isNeedShowReloadAdsTop = true
                isNeedShowReloadAdsBottom = true
                showReloadAds()
                // The comparison has to happen before the assignment below; otherwise the value
                // would always match and the toast would never show on a real change.
                if (PrefUtil.timeRepeatAnnouncerSMS != time) {
                    (activity as? MainActivity)?.showCustomToast()
                }
                PrefUtil.timeRepeatAnnouncerSMS = time
                setTimeAndDelay()
            }
        }
    }
}

/**
 * Works like the repeat dialog. The value is a number of seconds, which startTest later multiplies
 * by 1000 for the pause between repeats.
 */
fun SmsAnnouncerFragment.changeAnnounceDelay() {
    binding.btnAnnounceDelay.setPreventDoubleClick {
        context?.let { ctx ->
            ctx.showDialogCallAnnouncerDelay(lifecycle, PrefUtil.timeBetweenAnnouncerSMS, {}) {
                val time = it.toInt()
                isNeedShowReloadAdsTop = true
                isNeedShowReloadAdsBottom = true
                showReloadAds()
                if (PrefUtil.timeBetweenAnnouncerSMS != time) {
                    (activity as? MainActivity)?.showCustomToast()
                }
                PrefUtil.timeBetweenAnnouncerSMS = time
                setTimeAndDelay()
            }
        }
    }
}

/**
 * Two buttons act as an exclusive choice over isSpeakUnknownSMS. Each shows the toast only when
 * the tap actually changes the saved value.
 */
fun SmsAnnouncerFragment.callUnknownEvent() {
    binding.isSpeakUnknown = PrefUtil.isSpeakUnknownSMS
    binding.btnUnknownNumber.setPreventDoubleClick {
        if (!PrefUtil.isSpeakUnknownSMS) {
            (activity as? MainActivity)?.showCustomToast()
        }
        PrefUtil.isSpeakUnknownSMS = true
        binding.isSpeakUnknown = PrefUtil.isSpeakUnknownSMS
    }
    binding.btnSpeakNumber.setPreventDoubleClick {
        if (PrefUtil.isSpeakUnknownSMS) {
            (activity as? MainActivity)?.showCustomToast()
        }
        PrefUtil.isSpeakUnknownSMS = false
        binding.isSpeakUnknown = PrefUtil.isSpeakUnknownSMS
    }
}

/**
 * Resets the preview state and creates the speech engine, which initialises asynchronously.
 * Language and speech rate are applied only if initialisation reports SUCCESS, so a failed engine
 * keeps its defaults.
 */
fun SmsAnnouncerFragment.testAnnouncerEvent() {
    isTesting = false
    binding.btnTestSound.alpha = 1f
    context?.let { ctx ->
        textToSpeech = TextToSpeech(ctx) { status: Int ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale(PrefUtil.announceSpeechLanguage)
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
 * One top-level handler on the main looper is shared by every fragment instance. stopTest clears
 * all of its pending callbacks.
 */
private val testRepeatHandler = Handler(Looper.getMainLooper())

/**
 * Speaks the preview text repeatedly, with the repeat count and pause taken from the SMS settings.
 * The Ref.IntRef is a mutable counter shared with the listener callbacks.
 */
fun SmsAnnouncerFragment.startTest() {
    isTesting = true
    binding.btnTestSound.alpha = 0.5f
    val count = Ref.IntRef().apply { element = PrefUtil.timeRepeatAnnouncerSMS }
    val delay = PrefUtil.timeBetweenAnnouncerSMS * 1000L
    // The preview uses the unknown string in place of a name, joined to the before and after texts
    // by single spaces.
    val text = "${PrefUtil.textBeforeNameSMS} ${context?.getString(R.string.unknown)} ${PrefUtil.textAfterNameSMS}"
    textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        // The counter drops when an utterance starts. With repeat = 3 and delay = 2 s, the
        // sequence is: speak (count 2), wait 2000 ms, speak (count 1), wait, speak (count 0); the
        // last onDone then calls stopTest, giving three utterances in total.
        override fun onStart(p0: String?) {
            count.element--
        }

        override fun onDone(p0: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                // onDone runs on the speech engine's thread, so this hops to Main first: binding
                // must only be touched on the UI thread.
                if (isTesting && count.element >= 1) {
                    // Uses postDelayed on the shared handler so that stopTest can cancel a pending
                    // repeat by clearing that handler.
                    testRepeatHandler.postDelayed({
                        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
                    }, delay)
                } else {
                    stopTest()
                }
            }

        }

        override fun onError(p0: String?) {

        }
    })
    // The current music volume is saved so stopTest can restore it. The stream is then set to its
    // maximum scaled by announceVolumeCall and truncated, e.g. max 15 × 0.5 gives 7.
    originalVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
    audioManager?.setStreamVolume(
        AudioManager.STREAM_MUSIC,
        (audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!! * PrefUtil.announceVolumeCall).toInt(), 0
    )
    // QUEUE_FLUSH drops anything already queued. The non-null utterance id is what makes the
    // engine call the progress listener, which drives the repeats.
    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
}

/**
 * Volume is restored only if a test was running, so a second stop, or a stop with no test, does
 * not overwrite the volume with a stale originalVolume. Pass isShutdown = true to also release the
 * engine, which cannot speak afterwards.
 */
fun SmsAnnouncerFragment.stopTest(isShutdown: Boolean = false) {
    val wasTesting = isTesting
    isTesting = false
    testRepeatHandler.removeCallbacksAndMessages(null)
    binding.btnTestSound.alpha = 1f
    if (wasTesting) audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
    textToSpeech?.let {
        it.stop()
        if (isShutdown) {
            it.shutdown()
        }
    }
}

/**
 * Normal, vibrate and silent modes each toggle independently, but a mode cannot be switched off
 * while it is the only one enabled; a toast appears instead. As a result, at least one mode stays
 * selected once one is on.
 */
fun SmsAnnouncerFragment.enableInModeEvent() {
    binding.btnRing.setPreventDoubleClick {
        if (PrefUtil.isAnnounceInNormalMode) {
            if (PrefUtil.isAnnounceInSilentMode || PrefUtil.isAnnounceInVibrateMode) {
                if (PrefUtil.isAnnounceInNormalMode) {
                    (activity as? MainActivity)?.showCustomToast()
                }
                PrefUtil.isAnnounceInNormalMode = false
                binding.ringSelected = false
            } else {
                Toast.makeText(context, getString(R.string.choose_at_least_one_mode), Toast.LENGTH_SHORT).show()
            }
        } else {
            if (!PrefUtil.isAnnounceInNormalMode) {
                (activity as? MainActivity)?.showCustomToast()
            }
            PrefUtil.isAnnounceInNormalMode = true
            binding.ringSelected = true
        }
    }

    binding.btnVibrate.setPreventDoubleClick {
        if (PrefUtil.isAnnounceInVibrateMode) {
            if (PrefUtil.isAnnounceInSilentMode || PrefUtil.isAnnounceInNormalMode) {
                if (PrefUtil.isAnnounceInVibrateMode) {
                    (activity as? MainActivity)?.showCustomToast()
                }
                PrefUtil.isAnnounceInVibrateMode = false
                binding.vibratedSelected = false
            } else {
                Toast.makeText(context, getString(R.string.choose_at_least_one_mode), Toast.LENGTH_SHORT).show()
            }
        } else {
            if (!PrefUtil.isAnnounceInVibrateMode) {
                (activity as? MainActivity)?.showCustomToast()
            }
            PrefUtil.isAnnounceInVibrateMode = true
            binding.vibratedSelected = true
        }
    }

    binding.btnSilent.setPreventDoubleClick {
        if (PrefUtil.isAnnounceInSilentMode) {
            if (PrefUtil.isAnnounceInVibrateMode || PrefUtil.isAnnounceInNormalMode) {
                if (PrefUtil.isAnnounceInSilentMode) {
                    (activity as? MainActivity)?.showCustomToast()
                }
                PrefUtil.isAnnounceInSilentMode = false
                binding.silentSelected = false
            } else {
                Toast.makeText(context, getString(R.string.choose_at_least_one_mode), Toast.LENGTH_SHORT).show()
            }
        } else {
            if (!PrefUtil.isAnnounceInSilentMode) {
                (activity as? MainActivity)?.showCustomToast()
            }
            PrefUtil.isAnnounceInSilentMode = true
            binding.silentSelected = true
        }
    }
}

/**
 * Opens the general settings screen; safeNav is given this screen's destination id along with the
 * action.
 */
fun SmsAnnouncerFragment.generalSettingEvent() {
    binding.btnSetting.setPreventDoubleClick {
        safeNav(R.id.smsAnnouncerFragment, R.id.action_smsAnnouncerFragment_to_settingFragment)
    }
}

/**
 * The action runs only when the sms-on/off interstitial closes.
 */
fun SmsAnnouncerFragment.showPreloadInterAndShow(action: () -> Unit) {
    showLoadedInter(
        "sms-on/off",
        "sms-1ID_interstital",
        isShowLoadingView = true,
        destinationToShowAds = R.id.smsAnnouncerFragment,
        isScreenType = true,
        timeShowLoadingView = 500L,
        isCheckClickTime = true,
        actionClose = {
            action.invoke()
        },
        actionFail = {}
    )
}

/**
 * Shows the first native ad in each slot. If a slot asks for a reload through actionReload, its
 * flag is raised so the next showReloadAds call fills it with the reload placement.
 */
fun SmsAnnouncerFragment.showAds() {
    showLoadedNative(
        tagBanner = "sms1.1",
        keyNative = "sms1.1_native",
        adViewGroup = binding.adViewGroupBottom,
        layoutShimmerNativeAd = binding.layoutAdsBottom,
        actionReload = {
            isNeedShowReloadAdsBottom = true
        }
    )

    showLoadedNative(
        tagBanner = "sms2.1",
        keyNative = "sms-1ID_native",
        adViewGroup = binding.adViewGroupTop,
        layoutShimmerNativeAd = binding.layoutAdsTop,
        actionReload = {
            isNeedShowReloadAdsTop = true
        }
    )
}

/**
 * Both interstitial tags share the same ad key, which is also the one onBackPressed and
 * showPreloadInterAndShow pass to showLoadedInter.
 */
fun SmsAnnouncerFragment.preloadAds() {
    val listAds = listOf(
        "sms-back",
        "sms-on/off",
    )
    // Only the first enabled placement is preloaded
    for (tag in listAds) {
        val config = AdsConstant.listConfigAds[tag]
        if (config?.isOn == true) {
            safePreloadAds(tag, "sms-1ID_interstital")
            break
        }
    }
}

/**
 * Each reload placement is shown only while its isShowReloadAds guard is still false, and the
 * guard is set before the call, so repeated settings changes do not reload the same slot again.
 */
fun SmsAnnouncerFragment.showReloadAds() {
    if (isNeedShowReloadAdsBottom && !isShowReloadAdsBot) {
        isShowReloadAdsBot = true
        showLoadedNative(
            tagBanner = "sms1.2",
            keyNative = "sms1.2_native",
            adViewGroup = binding.adViewGroupBottom,
            layoutShimmerNativeAd = binding.layoutAdsBottom,
        )
    }

    if (isNeedShowReloadAdsTop && !isShowReloadAdsTop) {
        isShowReloadAdsTop = true
        showLoadedNative(
            tagBanner = "sms2.2",
            keyNative = "sms-1ID_native",
            adViewGroup = binding.adViewGroupTop,
            layoutShimmerNativeAd = binding.layoutAdsTop,
        )
    }
}

fun SmsAnnouncerFragment.loadNativeOrCollapsible() {
}
