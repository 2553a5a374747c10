/*
 * Extension functions that drive the general settings screen. Most *Event functions show a value
 * stored in prefUtil, then on a click open a dialog whose first callback writes the new choice
 * back to prefUtil and refreshes the label. The test-sound path shares state on the fragment:
 * testEvent creates textToSpeech and audioManager, startTest raises the music volume after saving
 * the old level in originalVolume, and stopTest restores it only if isTesting was true. The
 * do-not-disturb functions store the switch state and a start and end time, and detectTime checks
 * the current clock against such a window.
 */
package pion.tech.callannouncer.framework.presentation.generalsetting

import android.app.TimePickerDialog
import android.content.Context
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pion.tech.callannouncer.R
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.showDialogAnnouncerInMode
import pion.tech.callannouncer.util.showDialogAnnouncerSpeed
import pion.tech.callannouncer.util.showDialogAnnouncerVolume
import pion.tech.callannouncer.util.showDialogLanguage
import pion.tech.callannouncer.util.showDialogWayToStop

fun GeneralSettingFragment.backEvent() {
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
    // Passing this as lifecycle owner ties the callback to the fragment's lifecycle, so the system
    // back gesture and btnBack both end in the same popBackStack.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
}

fun GeneralSettingFragment.onBackPressed() {
    findNavController().popBackStack()
}


fun GeneralSettingFragment.announceInModeEvent() {
    // The label is filled before the click handler is set, so the screen shows the stored modes as
    // soon as it opens.
    binding.txvAnnounceInMode.text = getTextInMode()
    binding.btnAnnounceInMode.setPreventDoubleClickScaleView {
        // The dialog gets the three current flags; the first callback stores the three flags it
        // receives and rebuilds the label, and the second callback is empty.
        context?.showDialogAnnouncerInMode(
            lifecycle,
            prefUtil.isAnnounceInNormalMode,
            prefUtil.isAnnounceInVibrateMode,
            prefUtil.isAnnounceInSilentMode,
            { normal, vibrate, silent ->
                prefUtil.isAnnounceInNormalMode = normal
                prefUtil.isAnnounceInVibrateMode = vibrate
                prefUtil.isAnnounceInSilentMode = silent
                binding.txvAnnounceInMode.text = getTextInMode()
            },
            {}
        )
    }
}

fun GeneralSettingFragment.announceVolumeEvent() {
    binding.btnAnnounceVolume.setPreventDoubleClickScaleView {
        // No label is refreshed here; announceVolumeCall is the value startTest later multiplies
        // by the music stream's maximum volume.
        context?.showDialogAnnouncerVolume(lifecycle, prefUtil.announceVolumeCall, prefUtil.announceVolumeMessage, prefUtil.announceVolumeNotification, { call, message, notification ->
            prefUtil.announceVolumeCall = call
            prefUtil.announceVolumeMessage = message
            prefUtil.announceVolumeNotification = notification
        }, {})
    }
}

fun GeneralSettingFragment.announceSpeedEvent() {
    binding.txvSpeed.text = getTextSpeed()
    binding.btnAnnounceSpeed.setPreventDoubleClickScaleView {
        context?.showDialogAnnouncerSpeed(lifecycle, prefUtil.announceSpeed, {
            prefUtil.announceSpeed = it
            binding.txvSpeed.text = getTextSpeed()
        }, {})
    }
}

fun GeneralSettingFragment.getTextSpeed(): String {
    // Each lower bound is inclusive, so 0.74 gives very slow, 0.75 slow, 1.0 normal, 1.5 fast, and
    // 2.0 or more very fast.
    return when {
        prefUtil.announceSpeed < 0.75f -> {
            getString(R.string.very_slow)
        }

        prefUtil.announceSpeed >= 0.75f && prefUtil.announceSpeed < 1f -> {
            getString(R.string.slow)
        }

        prefUtil.announceSpeed >= 1f && prefUtil.announceSpeed < 1.5f -> {
            getString(R.string.normal)
        }

        prefUtil.announceSpeed >= 1.5f && prefUtil.announceSpeed < 2f -> {
            getString(R.string.fast)
        }

        else -> {
            getString(R.string.very_fast)
        }
    }
}

fun GeneralSettingFragment.getTextInMode(): String {
    // A separator is added only once something is already in sb. With normal off and vibrate and
    // silent on, the result is the vibrate string, then ", ", then the silent string. With all
    // three off, it is empty.
    val sb = StringBuilder()
    if (prefUtil.isAnnounceInNormalMode) {
        sb.append(getString(R.string.normal))
    }
    if (prefUtil.isAnnounceInVibrateMode) {
        if (sb.isNotEmpty()) {
            sb.append(", ")
        }
        sb.append(getString(R.string.vibrate))
    }
    if (prefUtil.isAnnounceInSilentMode) {
        if (sb.isNotEmpty()) {
            sb.append(", ")
        }
        sb.append(getString(R.string.silent))
    }
    return sb.toString()
}

/* Announce Speech Language */

fun GeneralSettingFragment.announceLanguageEvent() {
    // The stored language value is shown as it is, with no lookup of a display name.
    binding.txvCurrentLanguage.text = prefUtil.announceSpeechLanguage
    binding.btnAnnounceLanguage.setPreventDoubleClickScaleView {
        context?.showDialogLanguage(lifecycle, prefUtil.announceSpeechLanguage, {
            prefUtil.announceSpeechLanguage = it
            binding.txvCurrentLanguage.text = prefUtil.announceSpeechLanguage
        }, {})
    }
}

/* Way to Stop Announcing */

fun GeneralSettingFragment.wayToStopEvent() {
    binding.txvWayToStop.text = getWayToStopString()
    binding.btnAnnounceWayToStop.setPreventDoubleClickScaleView {
        context?.showDialogWayToStop(lifecycle, prefUtil.isStopByShake, prefUtil.isStopByVolumeButton, { shake, volumeButton ->
            prefUtil.isStopByShake = shake
            prefUtil.isStopByVolumeButton = volumeButton
            binding.txvWayToStop.text = getWayToStopString()
        }, {})
    }
}

fun GeneralSettingFragment.getWayToStopString(): String {
    // Uses the same join rule as getTextInMode, so it returns an empty string when both ways are
    // off.
    val sb = StringBuilder()
    if (prefUtil.isStopByShake) {
        sb.append(getString(R.string.shake_phone))
    }
    if (prefUtil.isStopByVolumeButton) {
        if (sb.isNotEmpty()) {
            sb.append(", ")
        }
        sb.append(getString(R.string.press_volume_button))
    }
    return sb.toString()
}

/* Announce Test Sound */

fun GeneralSettingFragment.testEvent() {
    // Resets the test state each time this runs, so the button starts idle at full alpha.
    isTesting = false
    binding.btnTestSound.alpha = 1f
    context?.apply {
        // The engine starts asynchronously, and language and rate are applied only if its init
        // status is SUCCESS. The Locale is built straight from the stored language string.
        textToSpeech = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale(prefUtil.announceSpeechLanguage)
                textToSpeech?.setSpeechRate(prefUtil.announceSpeed)
            }
        }
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // The same button toggles, starting a test when idle and stopping it when one is running.
    binding.btnTestSound.setPreventDoubleClickScaleView {
        if (isTesting) {
            stopTest()
        } else {
            startTest()
        }
    }
}

fun GeneralSettingFragment.startTest() {
    // Language and rate are set again because the dialogs may have changed them after the engine
    // was initialized.
    textToSpeech?.language = Locale(prefUtil.announceSpeechLanguage)
    textToSpeech?.setSpeechRate(prefUtil.announceSpeed)
    isTesting = true
    binding.btnTestSound.alpha = 0.5f
    // The literal English text is used only when context is null.
    val text = context?.getString(R.string.this_is_a_sample_announcer_test) ?: "This is a sample announcer test"

    // The utterance callbacks may not run on the main thread. onDone and onError launch stopTest
    // on Dispatchers.Main because stopTest changes a view's alpha.
    textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(p0: String?) {
        }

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

    // The current music volume is saved before it is overridden, so stopTest can put it back. This
    // needs audioManager to have been set by testEvent.
    originalVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
    // The music stream is set to its maximum times announceVolumeCall, truncated. For example, max
    // 15 at 0.6 gives 9, and at 0.5 gives 7 because 7.5 is truncated. Flag 0 shows no volume UI.
    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * prefUtil.announceVolumeCall).toInt(), 0)
    // QUEUE_FLUSH drops anything still queued, so repeated tests do not stack.
    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
}

fun GeneralSettingFragment.stopTest(isShutdown: Boolean = false) {
    // isTesting is captured before it is cleared, so a second stopTest call, such as onDone after
    // a manual stop, does not restore the volume again.
    val wasTesting = isTesting
    isTesting = false
    binding.btnTestSound.alpha = 1f
    if (wasTesting) audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
    if (textToSpeech != null) {
        textToSpeech!!.stop()
        // After shutdown the engine cannot speak until testEvent creates a new one.
        if (isShutdown) {
            textToSpeech!!.shutdown()
        }
    }
}

/* Announcer Do Not Disturb Mode */

fun GeneralSettingFragment.disturbModeEvent() {
    // Both times are shown even while the mode is off; only the container's alpha reflects the
    // switch.
    binding.txvStartTime.text = getTimeToString(prefUtil.announceStartHour, prefUtil.announceStartMin)
    binding.txvEndTime.text = getTimeToString(prefUtil.announceEndHour, prefUtil.announceEndMin)

    if (prefUtil.isDisturbModeOn) {
        enableDisturbView()
    } else {
        disableDisturbView()
    }

    binding.swDoNotDisturb.setPreventDoubleClick {
        // Each click flips the stored flag, then the views follow the new value.
        prefUtil.isDisturbModeOn = !prefUtil.isDisturbModeOn

        if (prefUtil.isDisturbModeOn) {
            enableDisturbView()
        } else {
            disableDisturbView()
        }
    }
}

fun GeneralSettingFragment.enableDisturbView() {
    // Sets the binding's isDisturbModeOn variable and shows the time container at full alpha.
    binding.isDisturbModeOn = true
    binding.timeContainer.alpha = 1f
}

fun GeneralSettingFragment.disableDisturbView() {
    binding.isDisturbModeOn = false
    binding.timeContainer.alpha = 0.5f
}

fun GeneralSettingFragment.getTimeToString(hour: Int, min: Int): String {
    return buildString {
        // Pads single digits with a zero: 7 and 5 give "07:05", and 12 and 30 give "12:30".
        if (hour < 10) append("0$hour:") else append("$hour:")
        if (min < 10) append("0$min") else append("$min")
    }
}

fun GeneralSettingFragment.startTimeEvent() {
    binding.btnStartTime.setPreventDoubleClick {
        // While the mode is off, the click does nothing, so the times cannot be edited.
        if (prefUtil.isDisturbModeOn) {
            // A 24-hour picker, because the last argument is true, opens at the stored start time
            // and on confirm saves and shows the choice.
            val timePicker = TimePickerDialog(context, { _, selectedHour, selectedMinute ->
                prefUtil.announceStartHour = selectedHour
                prefUtil.announceStartMin = selectedMinute

                binding.txvStartTime.text = getTimeToString(selectedHour, selectedMinute)
            }, prefUtil.announceStartHour, prefUtil.announceStartMin, true)
            timePicker.setTitle(getString(R.string.select_start_time))
            timePicker.show()
        }
    }
}

fun GeneralSettingFragment.endTimeEvent() {
    binding.btnEndTime.setPreventDoubleClick {
        if (prefUtil.isDisturbModeOn) {
            // Same as startTimeEvent, but for the end time fields.
            val timePicker = TimePickerDialog(context, { _, selectedHour, selectedMinute ->
                prefUtil.announceEndHour = selectedHour
                prefUtil.announceEndMin = selectedMinute

                binding.txvEndTime.text = getTimeToString(selectedHour, selectedMinute)
            }, prefUtil.announceEndHour, prefUtil.announceEndMin, true)
            timePicker.setTitle(getString(R.string.select_end_time))
            timePicker.show()
        }
    }
}

/**
 * Returns true when the current time falls in the window from start to end, with both minute
 * bounds inclusive. For example, 22:30 to 23:15 gives true at 22:45 (start-hour check) and at
 * 23:15 (end-hour check), and false at 23:16. A window whose start is after its end runs through
 * midnight: 22:30 to 06:00 gives true at 23:00, 02:00 and 06:00, and false at 06:01.
 */
fun GeneralSettingFragment.detectTime(startHourNumber: Int, startMinNumber: Int, endHourNumber: Int, endMinNumber: Int): Boolean {
    // For hours and minutes in clock range, formatting and then splitting returns the same numbers
    // that were passed in.
    val startTime = getTimeToString(startHourNumber, startMinNumber)
    val endTime = getTimeToString(endHourNumber, endMinNumber)

    // The current hour and minute come from Calendar's default time zone.
    val calendar = Calendar.getInstance()
    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    val currentMinute = calendar.get(Calendar.MINUTE)

    val startHour = startTime.split(":")[0].toInt()
    val startMinute = startTime.split(":")[1].toInt()
    val endHour = endTime.split(":")[0].toInt()
    val endMinute = endTime.split(":")[1].toInt()

    // hours strictly between start hour and end hour
    // [startHour+1,endHour-1]
    if (startHour + 1 <= currentHour && currentHour < endHour) {
        return true
    }

    // start after end: the window runs through midnight
    // [startHour+1, 23] and [0, endHour-1]
    if ((startHour > endHour || startHour == endHour && startMinute > endMinute) && (currentHour > startHour || currentHour < endHour)) {
        return true
    }

    // A window within one hour holds only between its two minutes.
    val sameHour = startHour == endHour && startMinute <= endMinute

    // startHour == currentHour && currentMinute >= startMinute
    // [startMinute, 0-59]
    if (currentHour == startHour && currentMinute >= startMinute && (!sameHour || currentMinute <= endMinute)) {
        return true
    }

    // currentHour == endHour && currentMinute <= endMinute
    // [0, endMinute]
    if (currentHour == endHour && currentMinute <= endMinute && (!sameHour || currentMinute >= startMinute)) {
        return true
    }
    // Any time outside all four cases falls here. For a 09:00 to 17:00 window, both 08:59 and
    // 17:01 return false.
    return false
}

fun GeneralSettingFragment.loadNative() {
    // The layout is inflated with no parent, then handed to showAdNative along with the
    // binding.layoutAds container and the placement key.
    val adView = LayoutInflater.from(context).inflate(R.layout.layout_ads_native_chung, null)
    showAdNative("AM_Announcer_setting_medium", binding.layoutAds, adView)
}
