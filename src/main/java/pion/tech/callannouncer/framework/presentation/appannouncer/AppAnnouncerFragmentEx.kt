/*
 * Extension functions on AppAnnouncerFragment drive the app-announcer settings screen. They load
 * stored PrefUtil values and the saved app list into the binding, write edits back to PrefUtil,
 * and start or stop CallService, with switch changes applied only after an interstitial flow ends.
 * A text-to-speech preview plays the sample phrase with the stored repeat count and delay, and
 * restores the music volume when it ends. The functions share state through fragment fields:
 * isTesting, textToSpeech, audioManager, originalVolume and the four native-ad flags. startTest
 * uses audioManager with !!, so testAnnouncerEvent has to set it first; it does so when a context
 * is present.
 */
package pion.tech.callannouncer.framework.presentation.appannouncer

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.datlt.libads.AdsController
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.showLoadedInter
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.database.entities.OtherApp
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.createNotificationChannel
import pion.tech.callannouncer.util.hasNotificationPermission
import pion.tech.callannouncer.util.isAnnouncerIsRunning
import pion.tech.callannouncer.util.show
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.showDialogCallAnnouncerDelay
import pion.tech.callannouncer.util.showDialogCallAnnouncerRepeat
import pion.tech.callannouncer.util.turnOffService
import java.util.Locale

fun AppAnnouncerFragment.backEvent() {
    binding.btnBack.setPreventDoubleClickScaleView {
        this.onBackPressed()
    }

    // Registered against this fragment as lifecycle owner, so the dispatcher drops the callback
    // when the fragment is destroyed; while enabled it takes every system back press, and both
    // back paths end in onBackPressed.
    this.activity?.onBackPressedDispatcher?.addCallback(this, true) {
        this@backEvent.onBackPressed()
    }
}

fun AppAnnouncerFragment.onBackPressed() {
    // popBackStack runs only from onDismiss, so leaving the screen depends on that callback
    // firing.
    showLoadedInter(
        address = "app-back", adsId = "app-1ID_interstitial",
        hasAnim = true,
        destinationToShowAds = R.id.appAnnouncerFragment,
        isScreenType = true,
        timeDelayShowAd = 500L,
        isPreloadAfterShow = false,
        onDismiss = {
            this.findNavController().popBackStack()
        },
        onShow = {}
    )

}

fun AppAnnouncerFragment.initView() {
    // Each view takes its state from PrefUtil, so the screen shows what was saved earlier, and
    // setTimeAndDelay formats the two numeric settings.
    binding.setIsActive(PrefUtil.isAppAnnouncerActive)
    binding.edtTextBeforeName.setText(PrefUtil.textBeforeApp)
    binding.edtTextAfterName.setText(PrefUtil.textAfterApp)
    binding.setRingSelected(PrefUtil.isAnnounceInNormalMode)
    binding.setVibratedSelected(PrefUtil.isAnnounceInVibrateMode)
    binding.setSilentSelected(PrefUtil.isAnnounceInSilentMode)
    setTimeAndDelay()
}

fun AppAnnouncerFragment.initSelectedApp() {
    // The database read runs on IO and the view changes run on Main; a null result from getAllApp
    // leaves the list empty and shows the empty icon.
    CoroutineScope(Dispatchers.IO).launch {
        val apps = ArrayList<OtherApp>()
        Log.d("CHECKDATABASE", "initSelectedApp: 1")
        appDatabase.getAllApp()?.let {
            apps.addAll(it)
            Log.d("CHECKDATABASE", "initSelectedApp: ${apps.size}")
        }
        withContext(Dispatchers.Main) {
            if (apps.isNotEmpty()) {
                binding.iconApplicationContainer.show()
                binding.icAppEmpty.gone()
                // Shows up to three icons; a shorter list stops at the first missing index.
                binding.ic2.setImageResource(0)
                binding.ic3.setImageResource(0)
                // Example: with two apps, ic1 and ic2 get icons, apps[2] throws
                // IndexOutOfBoundsException, and ic3 keeps the blank image set just above.
                try {
                    val app = apps[0]
                    setIconApp(app, binding.ic1)
                    val app1 = apps[1]
                    setIconApp(app1, binding.ic2)
                    val app2 = apps[2]
                    setIconApp(app2, binding.ic3)
                } catch (_: Exception) {

                }

            } else {
                binding.iconApplicationContainer.gone()
                binding.icAppEmpty.show()
            }
        }
    }
}

fun AppAnnouncerFragment.setIconApp(app: OtherApp, view: ImageView) {
    // getApplicationIcon throws when the package is no longer installed, and the icon is then
    // blanked; with no context the view is left unchanged.
    try {
        context?.let {
            view.setImageDrawable(
                it.packageManager.getApplicationIcon(app.packageName)
            )
        }
    } catch (_: Exception) {
        view.setImageResource(0)
    }
}

fun AppAnnouncerFragment.setTimeAndDelay() {
    context?.let { ctx ->
        val spSpan = SimplifySpanBuild()
        // Each label is one underlined, bold, blue span: the stored number, a space, then the
        // R.string.sec text, so a stored 3 shows as 3 followed by that word.
        val specialSec = SpecialTextUnit(
            "${PrefUtil.timeBetweenAnnouncerApp} ${getString(R.string.sec)}").showUnderline().setTextColor(
            ctx.getColor(R.color.blue_1)
        ).setTextStyle(Typeface.BOLD)
        spSpan.append(specialSec)
        binding.txvAnnounceDelay.text = spSpan.build()


        val spSpan2 = SimplifySpanBuild()
        // Same format for the repeat count, followed by the R.string.times text.
        val specialTime = SpecialTextUnit(
            "${PrefUtil.timeRepeatAnnouncerApp} ${getString(R.string.times)}").showUnderline().setTextColor(
            ctx.getColor(R.color.blue_1)
        ).setTextStyle(Typeface.BOLD)
        spSpan2.append(specialTime)
        binding.txvAnnouncerRepeat.text = spSpan2.build()

    }
}

fun AppAnnouncerFragment.selectAppEvent() {
    binding.btnSelectApp.setPreventDoubleClick {
        context?.let {
            // The trailing lambda reloads the icons from the database through initSelectedApp, so
            // the screen reflects the new selection.
            it.showDialogSelectApp(lifecycle, appDatabase) {
                initSelectedApp()
                (activity as MainActivity?)?.showCustomToast()
            }

        }
    }
}

fun AppAnnouncerFragment.appAnnouncerActive() {
    binding.swActiveAppAnnouncer.setPreventDoubleClick {
        // Any tap on the switch marks both ad slots as clicked, so showReloadAds can swap each
        // slot to its second native ad, once per slot.
        isClickAdsBot = true
        isClickAdsTop = true
        showReloadAds()
        context?.let {
            // The branch follows the stored flag, not the switch's visual state.
            if (!PrefUtil.isAppAnnouncerActive) {
                Log.d(
                    "CHECKSTARTSERVICE",
                    "appAnnouncerActive: ${hasNotificationPermission(it)}"
                )
                if (hasNotificationPermission(it)) {
                    // A service that is already running is not started again, but the interstitial
                    // still runs and the flag is still set.
                    if (!isAnnouncerIsRunning(it, CallService::class.java)) {
                        it.createNotificationChannel()
                        val serviceIntent = Intent(
                            it,
                            CallService::class.java
                        )
                        // From Android O, a service started this way must use
                        // startForegroundService and then call startForeground promptly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            it.startForegroundService(serviceIntent)
                        } else {
                            it.startService(serviceIntent)
                        }
                    }
                    // The service starts before the ad, while the stored flag and the switch
                    // change only after the interstitial is dismissed.
                    showPreloadInterAndShow {
                        PrefUtil.isAppAnnouncerActive = true
                        binding.setIsActive(true)

                    }
                } else {
                    // Open ads are blocked before leaving for the notification listener settings.
                    // isGoToSetting is raised 600 ms later rather than at once.
                    AdsController.blockOpenAds = true
                    Handler().postDelayed({
                        isGoToSetting = true
                    }, 600)
                    // The action string is the platform's notification listener settings screen;
                    // this path leaves the stored flag and the switch unchanged.
                    startActivity(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    )
                }
            } else {
                // Turning off clears the pref before the service is stopped.
                showPreloadInterAndShow {
                    PrefUtil.isAppAnnouncerActive = false
                    binding.setIsActive(false)
                    it.turnOffService()
                }
            }

        }

    }
}

fun AppAnnouncerFragment.changeTextBeforeAppEvent() {
    binding.edtTextBeforeName.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every keystroke saves the whole current text; a null s leaves the stored value as it
            // is.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    PrefUtil.textBeforeApp = if (it.isNotEmpty()) it.toString() else ""
                }
                Log.d("CHECKTEXTBEFOREAPP", "changeTextBeforeAppEvent: $s ${PrefUtil.textBeforeApp}")
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    )
}

fun AppAnnouncerFragment.changeTextAfterAppEvent() {
    binding.edtTextAfterName.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Same as the text-before field, without logging.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    PrefUtil.textAfterApp = if (it.isNotEmpty()) it.toString() else ""
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    )
}

fun AppAnnouncerFragment.changeAnnounceRepeat() {
    binding.btnAnnounceRepeat.setPreventDoubleClick {
        context?.let {
            // The it inside onSelected is the chosen value, shadowing the context. Example: stored
            // 2, pick 3, a toast shows, 3 is stored and the label is redrawn; picking 2 again
            // skips the toast.
            it.showDialogCallAnnouncerRepeat(lifecycle,
                PrefUtil.timeRepeatAnnouncerApp,
                onDismiss = {},
                onSelected = {
                    if (PrefUtil.timeRepeatAnnouncerApp != it.toInt()) {
                        (activity as MainActivity?)?.showCustomToast()
                    }
                    PrefUtil.timeRepeatAnnouncerApp = it.toInt()
                    setTimeAndDelay()
                })
        }
    }
}

fun AppAnnouncerFragment.changeAnnounceDelay() {
    binding.btnAnnounceDelay.setPreventDoubleClick {
        context?.let {
            // The value is in seconds, since startTest multiplies it by 1000 to get the handler
            // delay.
            it.showDialogCallAnnouncerDelay(lifecycle,
                PrefUtil.timeBetweenAnnouncerApp,
                onDismiss = {},
                onSelected = {
                    if (PrefUtil.timeBetweenAnnouncerApp != it.toInt()) {
                        (activity as MainActivity?)?.showCustomToast()
                    }
                    PrefUtil.timeBetweenAnnouncerApp = it.toInt()
                    setTimeAndDelay()
                })
        }
    }
}

fun AppAnnouncerFragment.testAnnouncerEvent() {
    // Resets the test state every time it runs, so the button starts idle and fully opaque.
    isTesting = false
    binding.btnTestSound.alpha = 1f
    context?.let { ctx ->
        textToSpeech = TextToSpeech(ctx) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale(PrefUtil.announceSpeechLanguage)
                textToSpeech?.setSpeechRate(PrefUtil.announceSpeed)
            }
        }
        audioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // One button toggles between starting and stopping based on isTesting.
    binding.btnTestSound.setPreventDoubleClickScaleView {
        if (isTesting) {
            stopTest()
        } else {
            startTest()
        }
    }
}

/**
 * A single top-level handler shared by every fragment instance, so removeCallbacksAndMessages in
 * stopTest clears any pending speak posted from this file.
 */
private val testRepeatHandler = Handler(Looper.getMainLooper())

fun AppAnnouncerFragment.startTest() {
    isTesting = true
    binding.btnTestSound.alpha = 0.5f
    // Worked trace with repeat 3 and delay 2: speak, onStart gives 2, onDone posts after 2000 ms;
    // onStart gives 1, onDone posts; onStart gives 0, onDone calls stopTest. That is three
    // utterances in total.
    var count = PrefUtil.timeRepeatAnnouncerApp
    val delay = PrefUtil.timeBetweenAnnouncerApp * 1000L
    // The phrase is the before-text, the unknown_app string and the after-text joined by spaces,
    // matching how a real announcement wraps an app name.
    val sampleText = "${PrefUtil.textBeforeApp} ${context?.getString(R.string.unknown_app)} ${PrefUtil.textAfterApp}"
    // Each started utterance uses one repeat; the next one is queued after the delay while repeats remain.
    textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            count--
        }

        override fun onDone(utteranceId: String?) {
            // Utterance callbacks do not arrive on the main thread. The work moves to Main so that
            // stopTest can touch views.
            CoroutineScope(Dispatchers.Main).launch {
                // Clearing isTesting through stopTest ends the chain here, and stopTest also drops
                // a delayed speak that is already posted.
                if (isTesting && count >= 1) {
                    testRepeatHandler.postDelayed({
                        textToSpeech?.speak(sampleText, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
                    }, delay)
                } else {
                    stopTest()
                }
            }
        }

        override fun onError(utteranceId: String?) {}
    })

    // The current level is saved before it is raised, so stopTest can put it back.
    originalVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
    // Target level is the stream maximum times the stored volume factor, cut to Int: with a
    // maximum of 15 and a factor of 0.6 the stream is set to 9.
    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC,  (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * PrefUtil.announceVolumeNotification).toInt(), 0)

    // QUEUE_FLUSH drops anything still queued. The utterance id is what makes the progress
    // listener report onStart and onDone for this speech.
    textToSpeech?.speak(sampleText, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
}

/**
 * Resets the volume to the level saved when a test started. Only isShutdown releases the engine;
 * otherwise it stays usable for the next test.
 */
fun AppAnnouncerFragment.stopTest(isShutdown: Boolean = false) {
    // wasTesting guards the volume restore, so calling this when no test runs, as with shutdown,
    // leaves the volume untouched.
    val wasTesting = isTesting
    isTesting = false
    // A null token removes every pending callback and message, including a repeat already posted
    // by onDone.
    testRepeatHandler.removeCallbacksAndMessages(null)
    binding.btnTestSound.alpha = 1f
    if (wasTesting) audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
    textToSpeech?.apply {
        stop()
        if (isShutdown) {
            shutdown()
        }
    }
}

fun AppAnnouncerFragment.enableInModeEvent() {
    // Each of the three mode buttons refuses to clear the last selected mode. Example: only ring
    // on, tap ring, a toast shows and nothing changes; with vibrate also on, ring turns off and a
    // custom toast shows.
    binding.btnRing.setPreventDoubleClick {
        if (PrefUtil.isAnnounceInNormalMode) {
            if (!PrefUtil.isAnnounceInSilentMode && !PrefUtil.isAnnounceInVibrateMode) {
                Toast.makeText(
                    context,
                    getString(R.string.choose_at_least_one_mode),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (PrefUtil.isAnnounceInNormalMode) {
                    (activity as MainActivity?)?.showCustomToast()
                }
                PrefUtil.isAnnounceInNormalMode = false
                binding.setRingSelected(false)
            }
        } else {
            // Inside this branch the mode is off, so the custom toast shows on every switch-on.
            if (!PrefUtil.isAnnounceInNormalMode) {
                (activity as MainActivity?)?.showCustomToast()
            }
            PrefUtil.isAnnounceInNormalMode = true
            binding.setRingSelected(true)
        }
    }

    // Same rule for vibrate mode, checked against silent and normal.
    binding.btnVibrate.setPreventDoubleClick {
        if (PrefUtil.isAnnounceInVibrateMode) {
            if (!PrefUtil.isAnnounceInSilentMode && !PrefUtil.isAnnounceInNormalMode) {
                Toast.makeText(
                    context,
                    getString(R.string.choose_at_least_one_mode),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (PrefUtil.isAnnounceInVibrateMode) {
                    (activity as MainActivity?)?.showCustomToast()
                }
                PrefUtil.isAnnounceInVibrateMode = false
                binding.setVibratedSelected(false)
            }
        } else {
            if (!PrefUtil.isAnnounceInVibrateMode) {
                (activity as MainActivity?)?.showCustomToast()
            }
            PrefUtil.isAnnounceInVibrateMode = true
            binding.setVibratedSelected(true)
        }
    }

    // Same rule for silent mode, checked against vibrate and normal.
    binding.btnSilent.setPreventDoubleClick {
        if (PrefUtil.isAnnounceInSilentMode) {
            if (!PrefUtil.isAnnounceInVibrateMode && !PrefUtil.isAnnounceInNormalMode) {
                Toast.makeText(
                    context,
                    getString(R.string.choose_at_least_one_mode),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (PrefUtil.isAnnounceInSilentMode) {
                    (activity as MainActivity?)?.showCustomToast()
                }
                PrefUtil.isAnnounceInSilentMode = false
                binding.setSilentSelected(false)
            }
        } else {
            if (!PrefUtil.isAnnounceInSilentMode) {
                (activity as MainActivity?)?.showCustomToast()
            }
            PrefUtil.isAnnounceInSilentMode = true
            binding.setSilentSelected(true)
        }
    }
}

fun AppAnnouncerFragment.generalSettingEvent() {
    binding.btnSetting.setPreventDoubleClick {
        // safeNav gets this screen's destination id together with the action to the settings
        // fragment.
        safeNav(R.id.appAnnouncerFragment, R.id.action_appAnnouncerFragment_to_settingFragment)
    }
}

fun AppAnnouncerFragment.showPreloadInterAndShow(action: () -> Unit) {
    // action runs only as onDismiss, so callers' preference changes wait for the ad flow; unlike
    // the back path, isPreloadAfterShow is true here.
    showLoadedInter(
        address = "app-on/off", adsId = "app-1ID_interstitial",
        hasAnim = true,
        destinationToShowAds = R.id.appAnnouncerFragment,
        isScreenType = true,
        timeDelayShowAd = 500L,
        isPreloadAfterShow = true,
        onDismiss = action,
        onShow = {}
    )
}

fun AppAnnouncerFragment.preloadAds() {
    // Both addresses use the same interstitial id, so one preload is enough. The return exits
    // preloadAds from the inline forEach at the first address whose config is on; if neither is
    // on, nothing is preloaded.
    listOf("app-back", "app-on/off").forEach { address ->
        val ads = AdsConstant.listConfigAds[address]
        if (ads != null && ads.isOn) {
            safePreloadAds(address, "app-1ID_interstitial")
            return
        }
    }
}

fun AppAnnouncerFragment.showAds() {
    // Bottom and top slots each get a first native ad; dismissing one sets that slot's click flag,
    // which lets showReloadAds load its second ad.
    showLoadedNative(
        address = "app1.1",
        adsId = "app1.1_native",
        adViewGroup = binding.adViewGroupBottom,
        layoutAds = binding.layoutAdsBottom,
        onDismiss = {
            isClickAdsBot = true
        }
    )

    showLoadedNative(
        address = "app2.1",
        adsId = "app-1ID_native",
        adViewGroup = binding.adViewGroupTop,
        layoutAds = binding.layoutAdsTop, onDismiss = {
            isClickAdsTop = true
        }
    )

}

fun AppAnnouncerFragment.showReloadAds() {
    // Each slot reloads at most once per fragment instance: the click flag must be set and the
    // shown flag still clear, and the shown flag is then raised at once.
    if (isClickAdsBot && !isShowReloadAdsBot) {
        isShowReloadAdsBot = true
        showLoadedNative(
            address = "app1.2",
            adsId = "app1.2_native",
            adViewGroup = binding.adViewGroupBottom,
            layoutAds = binding.layoutAdsBottom
        )
    }
    if (isClickAdsTop && !isShowReloadAdsTop) {
        isShowReloadAdsTop = true
        showLoadedNative(
            address = "app2.2",
            adsId = "app-1ID_native",
            adViewGroup = binding.adViewGroupTop,
            layoutAds = binding.layoutAdsTop
        )
    }
}
