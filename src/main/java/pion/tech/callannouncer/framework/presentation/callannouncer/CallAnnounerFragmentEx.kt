/*
 * Extension functions that run the call announcer settings screen: they load saved preferences
 * into the binding, write each user change back to PrefUtil, and start or stop the announcing
 * service. Turning the announcer on goes through a chain: phone permissions first, then the
 * notification listener settings, and only then the service start and activation behind an
 * interstitial helper. Test playback shares fragment state (textToSpeech, audioManager, isTesting,
 * originalVolume) with a file-level handler, and testAnnouncerEvent must run before startTest
 * because it creates the speech engine and the audio manager. The flags isClickAdsBot/Top and
 * isShowReloadAdsBot/Top allow one second native load per ad slot.
 */
package pion.tech.callannouncer.framework.presentation.callannouncer

import android.Manifest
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
import android.util.Log
import android.widget.Toast

import androidx.activity.addCallback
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
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.createNotificationChannel
import pion.tech.callannouncer.util.hasNotificationPermission
import pion.tech.callannouncer.util.hasPhonePermission
import pion.tech.callannouncer.util.isAnnouncerIsRunning
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.showDialogCallAnnouncerDelay
import pion.tech.callannouncer.util.showDialogCallAnnouncerRepeat
import pion.tech.callannouncer.util.turnOffService

/**
 * Sends both the on-screen back button and system back through onBackPressed. The dispatcher
 * callback is registered with the fragment as lifecycle owner, so it is dropped when the
 * fragment's lifecycle ends.
 */
fun CallAnnouncerFragment.backEvent() {
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }

    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
}

fun CallAnnouncerFragment.onBackPressed() {
    // The pop of the back stack is passed as navOrBack, so leaving the screen happens only when
    // the interstitial helper invokes that callback.
    showLoadedInter(
        beginTag = "call-back",
        idInter = "call-1ID_interstital",
        canReload = true,
        customId = R.id.callAnnouncerFragment,
        isScreenType = true,
        timeShowLoading = 500L,
        isBackPress = false,
        navOrBack = {
            findNavController().popBackStack()
        },
        onInterCloseOrFailed = {}
    )
}

fun CallAnnouncerFragment.initView() {
    // Every control starts from the persisted values, so the screen shows what the service will
    // use.
    binding.isActive = PrefUtil.isCallAnnouncerActive
    binding.edtTextBeforeName.setText(PrefUtil.textBeforeName)
    binding.edtTextAfterName.setText(PrefUtil.textAfterName)
    binding.ringSelected = PrefUtil.isAnnounceInNormalMode
    binding.vibratedSelected = PrefUtil.isAnnounceInVibrateMode
    binding.silentSelected = PrefUtil.isAnnounceInSilentMode

    setTimeAndDelay()
}

fun CallAnnouncerFragment.setTimeAndDelay() {
    // Rebuilds both labels from the current preferences, and each dialog selection calls it again.
    // For example, timeBetweenAnnouncer 3 renders as "3" followed by the R.string.sec text,
    // underlined, bold and blue.
    context?.let { context ->
        val delaySpan = SimplifySpanBuild()
            .append(
                SpecialTextUnit("${PrefUtil.timeBetweenAnnouncer} ${getString(R.string.sec)}")
                    .showUnderline()
                    .setTextColor(context.getColor(R.color.blue_1))
                    .setTextStyle(Typeface.BOLD)
            )
        binding.txvAnnounceDelay.text = delaySpan.build()

        val repeatSpan = SimplifySpanBuild()
            .append(
                SpecialTextUnit("${PrefUtil.timeRepeatAnnouncer} ${getString(R.string.times)}")
                    .showUnderline()
                    .setTextColor(context.getColor(R.color.blue_1))
                    .setTextStyle(Typeface.BOLD)
            )
        binding.txvAnnouncerRepeat.text = repeatSpan.build()
    }
}

fun CallAnnouncerFragment.activeCallAnnouncerEvent() {
    // The branch follows the persisted flag, not the switch's visual state, so the switch only
    // changes when the enable or disable path updates binding.isActive.
    binding.swActiveCallAnnouncer.setPreventDoubleClick {
        // Setting both click flags first lets showReloadAds, in this same tap, load the second
        // native ad for each slot.
        trackAdClicks()
        showReloadAds()

        // Handle toggle interaction
        if (!PrefUtil.isCallAnnouncerActive) {
            enableCallAnnouncer()
        } else {
            disableCallAnnouncer()
        }
    }
}

fun CallAnnouncerFragment.trackAdClicks() {
    isClickAdsBot = true
    isClickAdsTop = true
}

fun CallAnnouncerFragment.enableCallAnnouncer() {
    // Each tap advances one step: the first missing permission is requested and the tap ends
    // there. Only a tap with both permissions already granted starts the service and marks the
    // announcer active.
    context?.let { context ->
        if (!hasPhonePermission(context)) {
            requestPhonePermissions()
        } else if (!hasNotificationPermission(context)) {
            requestNotificationPermission()
        } else {
            startAnnouncerServiceIfNeeded(context)
            activateAnnouncer()
        }
    }
}

fun CallAnnouncerFragment.disableCallAnnouncer() {
    // The preference and the switch change only inside the callback, so they flip when the
    // interstitial helper runs navOrBack, not at the moment of the tap.
    showPreloadInterAndShow {
        PrefUtil.isCallAnnouncerActive = false
        binding.isActive = false
        context?.let { turnOffService(it) }
    }
}

fun CallAnnouncerFragment.requestPhonePermissions() {
    // The result arrives in the fragment's onRequestPermissionsResult under
    // REQUEST_ALL_PHONE_PERMISSION.
    requestPermissions(
        arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.READ_CONTACTS
        ),
        REQUEST_ALL_PHONE_PERMISSION
    )
}

fun CallAnnouncerFragment.requestNotificationPermission() {
    // Open-app ads are blocked before leaving the app for the settings screen, and goToSetting is
    // set 600 ms later on the calling thread's looper.
    AdsController.isBlockOpenAds = true
    Handler().postDelayed({
        goToSetting = true
    }, 600)

    val notificationListenerIntent =
        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
    startActivity(notificationListenerIntent)
}

fun CallAnnouncerFragment.startAnnouncerServiceIfNeeded(context: Context) {
    // Starts the service only when it is not already running, so repeated activations do not start
    // it twice.
    if (!isAnnouncerIsRunning(context, CallService::class.java)) {
        // The notification channel has to exist before the service posts its foreground
        // notification on API 26 and above.
        createNotificationChannel(context)
        val announcerService = Intent(context, CallService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ a service started this way must call startForeground within the
            // platform's time limit.
            context.startForegroundService(announcerService)
        } else {
            context.startService(announcerService)
        }
    }
}

fun CallAnnouncerFragment.activateAnnouncer() {
    showPreloadInterAndShow {
        PrefUtil.isCallAnnouncerActive = true
        binding.isActive = true
    }
}

fun CallAnnouncerFragment.changeTextBeforeNameEvent() {
    binding.edtTextBeforeName.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each keystroke persists the whole field, and clearing the field stores an empty
            // string.
            s?.let {
                val text =
                    if (s.isNotEmpty()) s.toString() else ""
                PrefUtil.textBeforeName = text
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    })
}

fun CallAnnouncerFragment.changeTextAfterNameEvent() {
    binding.edtTextAfterName.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Same as the text-before-name watcher: the full field is saved on every change.
            s?.let {
                val text =
                    if (s.isNotEmpty()) s.toString() else ""
                PrefUtil.textAfterName = text
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    })
}

fun CallAnnouncerFragment.changeAnnounceRepeat() {
    // The custom toast shows only when the chosen value differs from the stored one, but the value
    // is stored and the labels refreshed either way.
    binding.btnAnnounceRepeat.setPreventDoubleClick {
        context?.let { context ->
            context.showDialogCallAnnouncerRepeat(lifecycle, PrefUtil.timeRepeatAnnouncer, onDismiss = {

            }, onSelected = {
                if (PrefUtil.timeRepeatAnnouncer != it) {
                    (activity as MainActivity?)?.showCustomToast()
                }
                PrefUtil.timeRepeatAnnouncer = it
                setTimeAndDelay()
            })
        }
    }
}

fun CallAnnouncerFragment.changeAnnounceDelay() {
    // Same flow as the repeat dialog, for the delay between announcements in seconds.
    binding.btnAnnounceDelay.setPreventDoubleClick {
        context?.let { context ->
            context.showDialogCallAnnouncerDelay(lifecycle, PrefUtil.timeBetweenAnnouncer, onDismiss = {

            }, onSelected = {
                if (PrefUtil.timeBetweenAnnouncer != it) {
                    (activity as MainActivity?)?.showCustomToast()
                }
                PrefUtil.timeBetweenAnnouncer = it
                setTimeAndDelay()
            })
        }
    }
}

fun CallAnnouncerFragment.callUnknownEvent() {
    // The two buttons act as a radio pair: the unknown-number button stores true and the
    // speak-number button stores false. Each shows the toast only when it actually changes the
    // value.
    binding.isSpeakUnknown = PrefUtil.isSpeakUnknown

    binding.btnUnknownNumber.setPreventDoubleClick {
        if (!PrefUtil.isSpeakUnknown) {
            (activity as MainActivity?)?.showCustomToast()
        }
        PrefUtil.isSpeakUnknown = true
        binding.isSpeakUnknown = PrefUtil.isSpeakUnknown
    }

    binding.btnSpeakNumber.setPreventDoubleClick {
        if (PrefUtil.isSpeakUnknown) {
            (activity as MainActivity?)?.showCustomToast()
        }
        PrefUtil.isSpeakUnknown = false
        binding.isSpeakUnknown = PrefUtil.isSpeakUnknown
    }
}

fun CallAnnouncerFragment.testAnnouncerEvent() {
    // Resets test state and builds a new engine each time this runs. Language and rate are applied
    // only when initialisation reports SUCCESS, so a failed init keeps the engine defaults.
    isTesting = false
    binding.btnTestSound.alpha = 1F

    context?.let { context ->
        textToSpeech = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale(PrefUtil.announceSpeechLanguage)
                textToSpeech?.setSpeechRate(PrefUtil.announceSpeed)
            }
        }
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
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
 * Shared by startTest and stopTest on the main looper. stopTest clears it so that no delayed
 * replay fires after stopping.
 */
private val testRepeatHandler = Handler(Looper.getMainLooper())

fun CallAnnouncerFragment.startTest() {
    isTesting = true
    binding.btnTestSound.alpha = 0.5F

    // count is the number of plays left. With timeRepeatAnnouncer 3 and timeBetweenAnnouncer 2:
    // each onStart decrements 3→2→1→0, the first two onDone calls schedule a replay after 2000 ms,
    // and the third onDone sees count 0 and stops, giving three plays with two gaps.
    var count = PrefUtil.timeRepeatAnnouncer
    val delay = PrefUtil.timeBetweenAnnouncer * 1000L
    // The R.string.unknown text takes the place of a caller name, framed by the saved before and
    // after texts.
    val text =
        "${PrefUtil.textBeforeName} ${context?.getString(R.string.unknown)} ${PrefUtil.textAfterName}"

    // The listener is replaced on every start. onDone switches to the main dispatcher before
    // touching the handler and the views.
    textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            count--
        }

        override fun onDone(utteranceId: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                // Stop takes priority. Tapping stop clears isTesting and drops any pending play,
                // and an onDone seen after that ends the test.
                if (!isTesting || count < 1) {
                    stopTest()
                } else {
                    testRepeatHandler.postDelayed({
                        textToSpeech?.speak(
                            text,
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            "utteranceId"
                        )
                    }, delay)
                }
            }
        }

        override fun onError(utteranceId: String?) {

        }

    })

    // Saves the current music volume so stopTest can restore it, then sets the stream to max times
    // announceVolumeCall, truncated. For example, max 15 × 0.6 gives 9. Flag 0 shows no volume UI.
    originalVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
    audioManager?.setStreamVolume(
        AudioManager.STREAM_MUSIC, (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * PrefUtil.announceVolumeCall).toInt(), 0
    )

    Log.d(
        "CHECKTESTPARAM",
        "speak: ${textToSpeech == null} $count $text ${audioManager == null}"
    )
    // QUEUE_FLUSH drops anything still queued. Every play uses the same utterance id, so the
    // listener treats all repeats alike.
    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
}

/**
 * Restores the music volume saved in startTest, if a test runs. With isShutdown the engine is also
 * released and cannot speak again until testAnnouncerEvent creates a new one.
 */
fun CallAnnouncerFragment.stopTest(isShutdown: Boolean = false) {
    // wasTesting is read before the flag is cleared, so the saved volume is restored only when a
    // test was really running.
    val wasTesting = isTesting
    isTesting = false
    testRepeatHandler.removeCallbacksAndMessages(null)
    binding.btnTestSound.alpha = 1F
    if (wasTesting) audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
    if (textToSpeech != null) {
        // stop() cuts off the current utterance. The engine is released only when isShutdown is
        // set.
        textToSpeech!!.stop()
        if (isShutdown) {
            textToSpeech!!.shutdown()
        }
    }
}

fun CallAnnouncerFragment.enableInModeEvent() {
    // Each of the three mode buttons follows the same rule: a mode can always be turned on, but it
    // can be turned off only while another mode stays on. Otherwise a toast asks for at least one
    // mode, so at least one mode stays enabled.
    binding.btnRing.setPreventDoubleClick {
        if (!PrefUtil.isAnnounceInNormalMode) {
            (activity as MainActivity?)?.showCustomToast()
            PrefUtil.isAnnounceInNormalMode = true
            binding.ringSelected = true
        } else {
            if (PrefUtil.isAnnounceInSilentMode || PrefUtil.isAnnounceInVibrateMode) {
                if (PrefUtil.isAnnounceInNormalMode) {
                    (activity as MainActivity?)?.showCustomToast()
                }
                PrefUtil.isAnnounceInNormalMode = false
                binding.ringSelected = false
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.choose_at_least_one_mode),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    binding.btnVibrate.setPreventDoubleClick {
        if (!PrefUtil.isAnnounceInVibrateMode) {
            (activity as MainActivity?)?.showCustomToast()
            PrefUtil.isAnnounceInVibrateMode = true
            binding.vibratedSelected = true
        } else {
            if (PrefUtil.isAnnounceInSilentMode || PrefUtil.isAnnounceInNormalMode) {
                if (PrefUtil.isAnnounceInVibrateMode) {
                    (activity as MainActivity?)?.showCustomToast()
                }
                PrefUtil.isAnnounceInVibrateMode = false
                binding.vibratedSelected = false
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.choose_at_least_one_mode),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    binding.btnSilent.setPreventDoubleClick {
        if (!PrefUtil.isAnnounceInSilentMode) {
            (activity as MainActivity?)?.showCustomToast()
            PrefUtil.isAnnounceInSilentMode = true
            binding.silentSelected = true
        } else {
            if (PrefUtil.isAnnounceInVibrateMode || PrefUtil.isAnnounceInNormalMode) {
                if (PrefUtil.isAnnounceInSilentMode) {
                    (activity as MainActivity?)?.showCustomToast()
                }
                PrefUtil.isAnnounceInSilentMode = false
                binding.silentSelected = false
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.choose_at_least_one_mode),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

fun CallAnnouncerFragment.generalSettingEvent() {
    binding.btnSetting.setPreventDoubleClick {
        // Navigation is requested with the current destination id alongside the action.
        safeNav(
            R.id.callAnnouncerFragment,
            R.id.action_callAnnouncerFragment_to_settingFragment
        )
    }
}

fun CallAnnouncerFragment.showPreloadInterAndShow(
    action: () -> Unit
) {
    // The action runs as navOrBack. No timeShowLoading is passed here, unlike onBackPressed.
    showLoadedInter(
        beginTag = "call-on/off",
        idInter = "call-1ID_interstital",
        canReload = true,
        customId = R.id.callAnnouncerFragment,
        isScreenType = true,
        isBackPress = false,
        navOrBack = {
            action.invoke()
        },
        onInterCloseOrFailed = {}
    )
}

fun CallAnnouncerFragment.preloadAds() {
    // Preloads for the first tag whose config exists and is on, then returns. Both tags use the
    // same interstitial id, so at most one preload request is made, and none if both are off.
    for (tag in listOf(
        "call-back",
        "call-on/off"
    )) {
        if (AdsConstant.listConfigAds[tag]?.isOn() == true) {
            safePreloadAds(tag, "call-1ID_interstital")
            return
        }
    }
}

fun CallAnnouncerFragment.showAds() {
    // Fills the bottom and top slots. Each reloadCallback sets that slot's click flag, so a later
    // showReloadAds can load the slot's second ad.
    showLoadedNative(
        tag = "call1.1",
        idNative = "call1.1_native",
        viewGroup = binding.adViewGroupBottom,
        layout = binding.layoutAdsBottom,
        reloadCallback = {
            isClickAdsBot = true
        }
    )
    showLoadedNative(
        tag = "call2.1",
        idNative = "call-1ID_native",
        viewGroup = binding.adViewGroupTop,
        layout = binding.layoutAdsTop,
        reloadCallback = {
            isClickAdsTop = true
        }
    )
}

fun CallAnnouncerFragment.showReloadAds() {
    // Each slot's second native is loaded at most once, while its isShowReloadAds flag stays set.
    // It uses the same view group and layout as the first ad in that slot.
    if (isClickAdsBot && !isShowReloadAdsBot) {
        isShowReloadAdsBot = true
        showLoadedNative(
            tag = "call1.2",
            idNative = "call1.2_native",
            viewGroup = binding.adViewGroupBottom,
            layout = binding.layoutAdsBottom
        )
    }

    if (isClickAdsTop && !isShowReloadAdsTop) {
        isShowReloadAdsTop = true
        showLoadedNative(
            tag = "call2.2",
            idNative = "call-1ID_native",
            viewGroup = binding.adViewGroupTop,
            layout = binding.layoutAdsTop
        )
    }
}
