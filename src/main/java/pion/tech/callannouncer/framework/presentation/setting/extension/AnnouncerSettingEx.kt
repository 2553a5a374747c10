/*
 * Binds the announcer settings page's view holder, where each event function ties a button to a
 * dialog or picker that reads current values from PrefUtil, writes saved values back and refreshes
 * a bold, blue, underlined label through setViewUnderline. testEvent creates the TextToSpeech
 * engine and AudioManager. startTest and stopTest then share those with isTesting and
 * originalVolume: startTest raises the music stream volume and stopTest puts it back. testEvent
 * must run before startTest, which reads audioManager with a non-null assertion. The speed button
 * and the do-not-disturb switch also call triggerShowReloadAds, which uses isNeedShowReloadAds and
 * isShowedReloadAds to load a second native ad only while it has not yet been shown.
 */
package pion.tech.callannouncer.framework.presentation.setting.extension

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.TextView
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pion.datlt.libads.model.ConfigAds
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.setting.PagerSettingAdapter
import pion.tech.callannouncer.framework.presentation.setting.showReloadNative
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.showDialogAnnouncerSpeed
import pion.tech.callannouncer.util.showDialogAnnouncerVolume
import pion.tech.callannouncer.util.showDialogLanguage
import pion.tech.callannouncer.util.showDialogWayToStop
import java.util.Locale

/**
 * Writes all three volumes back only when the dialog's onSave fires, and a dismiss leaves them
 * unchanged. No label on the page shows volume, so nothing is refreshed here.
 */
fun PagerSettingAdapter.AnnouncerSettingViewHolder.announceVolumeEvent() {
    binding.btnAnnounceVolume.setPreventDoubleClickScaleView(onClick = {
        context.showDialogAnnouncerVolume(
            lifecycle = lifecycle,
            callVolume = PrefUtil.announceVolumeCall,
            messageVolume = PrefUtil.announceVolumeMessage,
            notificationVolume = PrefUtil.announceVolumeNotification,
            onSave = { callVolume, messageVolume, notificationVolume ->
                PrefUtil.announceVolumeCall = callVolume
                PrefUtil.announceVolumeMessage = messageVolume
                PrefUtil.announceVolumeNotification = notificationVolume
            }, onDismissListener = {})
    })
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.announceSpeedEvent() {
    // The label is drawn once at bind time and redrawn in onSave, so it follows the stored speed
    // without rebinding.
    val textSpeedString = getTextSpeed()
    setViewUnderline(textSpeedString, binding.txvSpeed)
    // Opening the speed dialog also requests a reload ad before the dialog appears.
    binding.btnAnnounceSpeed.setPreventDoubleClickScaleView(onClick = {
        fragment.showReloadNative()
        triggerShowReloadAds()

        context.showDialogAnnouncerSpeed(
            lifecycle = lifecycle,
            announceSpeed = PrefUtil.announceSpeed,
            onSave = {
                PrefUtil.announceSpeed = it
                setViewUnderline(getTextSpeed(), binding.txvSpeed)
            }, onDismissListener = {}
        )
    })
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.triggerShowReloadAds() {
    // The flag must be set first, because showReloadNativeAds loads only while isNeedShowReloadAds
    // is true.
    this.isNeedShowReloadAds = true
    showReloadNativeAds()
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.getTextSpeed(): String {
    // Upper bounds are exclusive, so 1.2 gives normal, 1.5 gives fast and 2.0 or above gives very
    // fast.
    val textSpeed = when (PrefUtil.announceSpeed) {
        in Float.MIN_VALUE..<0.75f -> context.getString(R.string.very_slow)
        in 0.75f..<1f -> context.getString(R.string.slow)
        in 1f..<1.5f -> context.getString(R.string.normal)
        in 1.5f..<2f -> context.getString(R.string.fast)
        else -> context.getString(R.string.very_fast)
    }
    return textSpeed
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.announceLanguageEvent() {
    // Shows the stored language string itself, not a translated display name.
    setViewUnderline(PrefUtil.announceSpeechLanguage, binding.txvCurrentLanguage)
    binding.btnAnnounceLanguage.setPreventDoubleClickScaleView(onClick = {
        context.showDialogLanguage(
            lifecycle = lifecycle,
            selectedLang = PrefUtil.announceSpeechLanguage,
            onSave = {
                PrefUtil.announceSpeechLanguage = it
                setViewUnderline(PrefUtil.announceSpeechLanguage, binding.txvCurrentLanguage)
            }, onDismissListener = {})
    })
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.wayToStopEvent() {
    setViewUnderline(getWayToStopString(), binding.txvWayToStop)
    binding.btnAnnounceWayToStop.setPreventDoubleClickScaleView(onClick = {
        context.showDialogWayToStop(
            lifecycle = lifecycle,
            isStopByShake = PrefUtil.isStopByShake,
            isStopByVolumeButton = PrefUtil.isStopByVolumeButton,
            onSaveClicked = { isStopByShake, isStopByVolumeButton ->
                PrefUtil.isStopByShake = isStopByShake
                PrefUtil.isStopByVolumeButton = isStopByVolumeButton
                setViewUnderline(getWayToStopString(), binding.txvWayToStop)
            },
            onDismissListener = {})
    })
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.getWayToStopString(): String {
    val stringBuilder = StringBuilder()

    // Each enabled stop method adds its text in a fixed order, with shake first.
    if (PrefUtil.isStopByShake) {
        stringBuilder.append(context.getString(R.string.shake_phone))
    }

    if (PrefUtil.isStopByVolumeButton) {
        // The separator goes in only when shake text is already there, so both true gives "shake
        // text,\nvolume text". Neither true returns an empty string and leaves the label blank.
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.append(",\n")
        }
        stringBuilder.append(context.getString(R.string.press_volume_button))
    }

    return stringBuilder.toString()
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.testEvent() {
    // Resets the test state and the button look on every bind, since the holder can be reused.
    isTesting = false
    binding.btnTestSound.alpha = 1f
    // Engine start-up is asynchronous. Language and rate are applied in the callback only on
    // SUCCESS, reading textToSpeech, which is assigned once the constructor returns.
    textToSpeech = TextToSpeech(context) {
        if (it == TextToSpeech.SUCCESS) {
            textToSpeech?.language = Locale(PrefUtil.announceSpeechLanguage)
            textToSpeech?.setSpeechRate(PrefUtil.announceSpeed)
        }
    }
    audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    binding.btnTestSound.setPreventDoubleClickScaleView(onClick = {
        if (isTesting) {
            stopTest()
        } else {
            startTest()
        }
    })
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.startTest() {
    // Re-applies the current prefs because language or speed may have changed since the engine was
    // created.
    textToSpeech?.language = Locale(PrefUtil.announceSpeechLanguage)
    textToSpeech?.setSpeechRate(PrefUtil.announceSpeed)
    isTesting = true
    binding.btnTestSound.alpha = 0.5f

    val sampleText = context.getString(R.string.this_is_a_sample_announcer_test) ?: "This is a sample announcer test"
    // The listener's callbacks arrive off the main thread, so each one hops to Main before
    // stopTest touches views.
    textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(p0: String?) {}
        override fun onDone(p0: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                stopTest()
            }
        }

        override fun onError(p0: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                stopTest()
            }
        }

    })

    // Saved before the change so stopTest can restore the user's volume afterwards.
    originalVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
    audioManager?.let {
        // Scales the stream maximum by the stored call volume and truncates. For example, a
        // maximum of 15 and 0.5 gives 7.5, which becomes 7. Flag 0 changes the volume without
        // showing the system volume UI.
        val targetVolume = (it.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * PrefUtil.announceVolumeCall).toInt()
        it.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
    }

    // QUEUE_FLUSH drops anything still queued, so repeated tests never stack. The fixed utterance
    // id is what the listener receives.
    textToSpeech?.speak(sampleText, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
}


/**
 * This restores the volume saved by startTest, if a test runs. Pass isShutdown = true only when the
 * engine is no longer needed, since a shut-down engine cannot speak until testEvent builds a new one.
 */
fun PagerSettingAdapter.AnnouncerSettingViewHolder.stopTest(isShutdown: Boolean = false) {
    // Captured before clearing so the volume is restored only after a real test. A call while
    // idle, such as from onDone after a manual stop, leaves the current volume alone.
    val wasTesting = isTesting
    isTesting = false
    binding.btnTestSound.alpha = 1f

    if (wasTesting) audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
    // Both branches stop playback, and only the shutdown branch also releases the engine.
    if (isShutdown) {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    } else {
        textToSpeech?.stop()
    }
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.disturbModeEvent() {
    // Both times are shown whatever the mode, and the disabled state only dims them.
    setViewUnderline(getTimeToString(PrefUtil.announceStartHour, PrefUtil.announceStartMin), binding.txvStartTime)
    setViewUnderline(getTimeToString(PrefUtil.announceEndHour, PrefUtil.announceEndMin), binding.txvEndTime)

    if (PrefUtil.isDisturbModeOn) {
        enableDisturbView()
    } else {
        disableDisturbView()
    }

    // Flips the stored flag first, then redraws from the new value, so the view always matches
    // PrefUtil.
    binding.swDoNotDisturb.setPreventDoubleClick(onClick = {
        fragment.showReloadNative()
        triggerShowReloadAds()

        PrefUtil.isDisturbModeOn = !PrefUtil.isDisturbModeOn
        if (PrefUtil.isDisturbModeOn) {
            enableDisturbView()
        } else {
            disableDisturbView()
        }
    })
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.enableDisturbView() {
    // Sets the layout's data-binding variable, and alpha dims the time block as a visual cue.
    binding.isDisturbModeOn = true
    binding.timeContainer.alpha = 1f
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.disableDisturbView() {
    binding.isDisturbModeOn = false
    binding.timeContainer.alpha = 0.5f
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.getTimeToString(hour: Int, min: Int): String {
    val stringBuilder = StringBuilder()
    // Pads each part to two digits, so (7, 5) gives "07:05" and (13, 45) gives "13:45".
    if (hour < 10) {
        stringBuilder.append("0$hour:")
    } else {
        stringBuilder.append("$hour:")
    }

    if (min < 10) {
        stringBuilder.append("0$min")
    } else {
        stringBuilder.append(min.toString())
    }

    return stringBuilder.toString()
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.startTimeEvent() {
    binding.btnStartTime.setPreventDoubleClick(onClick = {
        if (PrefUtil.isDisturbModeOn) {
            // The final true makes the picker use 24-hour mode, matching the 0–23 hours stored and
            // shown.
            val startTimeDialog = TimePickerDialog(
                context, R.style.MyTimePickerDialogTheme, { _, hourOfDay, minute ->
                    PrefUtil.announceStartHour = hourOfDay
                    PrefUtil.announceStartMin = minute
                    binding.txvStartTime.text = getTimeToString(hourOfDay, minute)
                    setViewUnderline(getTimeToString(hourOfDay, minute), binding.txvStartTime)
                }, PrefUtil.announceStartHour, PrefUtil.announceStartMin, true
            )

            startTimeDialog.setTitle(context.getString(R.string.select_start_time))
            // Buttons exist only after show, so the recolouring calls must come after it.
            startTimeDialog.show()
            startTimeDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                context.getColor(
                    R.color.blue_2
                )
            )
            startTimeDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
        }
    })
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.endTimeEvent() {
    binding.btnEndTime.setPreventDoubleClick(onClick = {
        if (PrefUtil.isDisturbModeOn) {
            val endTimeDialog = TimePickerDialog(
                context, R.style.MyTimePickerDialogTheme, { _, hourOfDay, minute ->
                    PrefUtil.announceEndHour = hourOfDay
                    PrefUtil.announceEndMin = minute
                    // Only the end label is refreshed, with the same zero-padded format.
                    setViewUnderline(getTimeToString(hourOfDay, minute), binding.txvEndTime)
                }, PrefUtil.announceEndHour, PrefUtil.announceEndMin, true
            )
            endTimeDialog.setTitle(context.getString(R.string.select_end_time))
            endTimeDialog.show()
            endTimeDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                context.getColor(
                    R.color.blue_2
                )
            )
            endTimeDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
        }
    })
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.setViewUnderline(text: String, textView: TextView) {
    // Styles the whole text as one unit with underline, bold and the blue colour.
    val specialTextUnit = SpecialTextUnit(text).showUnderline().setTextColor(context.getColor(R.color.blue_2))
        .setTextStyle(Typeface.BOLD) as SpecialTextUnit
    val spanStr = SimplifySpanBuild().append(specialTextUnit).build()
    textView.text = spanStr
}


//-------------------------------------------Ads---------------------------------------------------------
fun PagerSettingAdapter.AnnouncerSettingViewHolder.showNativeAds() {
    // Loads the first native ad into the shared container. onFinish then allows a later trigger to
    // load a reload ad.
    fragment.showLoadedNative(
        screenName = "Setting2.1",
        keyIDName = "Setting-1ID_native",
        viewAdsContainer = binding.adViewGroup,
        viewShimmerContainer = binding.layoutAds,
        onFinish = {
            isNeedShowReloadAds = true
        },
    )
}

fun PagerSettingAdapter.AnnouncerSettingViewHolder.showReloadNativeAds() {
    // The reload is gated by the config of the first screen, Setting2.1, but loads under
    // Setting2.2 into the same views.
    val configAds = AdsConstant.listConfigAds["Setting2.1"] as ConfigAds?
    if (
        configAds?.isOn() == true
        && !isShowedReloadAds
        && isNeedShowReloadAds
    ) {
        // Both flags change before loading, so further triggers do nothing once the reload ad has
        // started.
        isShowedReloadAds = true
        isNeedShowReloadAds = false
        fragment.showLoadedNative(
            screenName = "Setting2.2",
            keyIDName = "Setting-1ID_native",
            viewAdsContainer = binding.adViewGroup,
            viewShimmerContainer = binding.layoutAds,
        )
    }
}
