/*
 * Reacts to phone-state and notification broadcasts by speaking a caller or app name through
 * TextToSpeechService and blinking the camera flash. The companion object holds the shared state.
 * callerName is filled by the contact lookup or by notification broadcasts and is read when the
 * spoken text is built. isRinging gates both the delayed call announcement and the flash loop, and
 * onCallEnd clears it, stops the speech service and cancels job. Both announcement paths check the
 * ringer-mode preferences and the quiet window tested by detectTime before starting the service.
 */
package pion.tech.callannouncer.framework.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.util.Log
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.util.PrefUtil

class CallReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Holds the last intent used to start the speech service, so that onCallEnd can stop that
         * same service.
         */
        var speechIntent: Intent? = null
        /**
         * Set true when ringing starts and false on idle or off-hook; clearing it ends both the
         * pending announcement and the flash loop.
         */
        var isRinging: Boolean = false
        var isBlockFirstTime = true
        var callerName = ""
        /**
         * The running flash coroutine; onCallInComing cancels the previous one before launching a
         * new one, and onCallEnd cancels it.
         */
        var job: Job? = null
        /**
         * Tracks the last state sent to controlFlash, so each step of a blink loop flips it.
         */
        var isFlashOn = false
        var isReceiving: Boolean = false

        /**
         * Milliseconds passed to delay for the lit and dark halves of each call blink.
         */
        var flashOnTime = 200
        var flashOffTime = 200

        /**
         * Kept so that onCallEnd can switch off the same camera's flash that a blink loop used.
         */
        var cameraManager: CameraManager? = null
        var cameraId: String? = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // A null action becomes an empty string, which matches no branch; the phone-state
            // check below still runs for every intent.
            when (it.action ?: "") {
                "ReturnCallNameFromNotification" -> {
                    // Resetting to unknown first means a notification with no title still replaces
                    // the previous name.
                    callerName = context!!.getString(R.string.unknown)
                    val name = it.getStringExtra("android.title")

                    name?.let { it1 ->
                        callerName = it1
                    }
                }

                "ReturnAppNameNameFromNotification" -> {
                    // Only when nameApp is present does the name change and the announcement run;
                    // otherwise the broadcast is ignored.
                    it.getStringExtra("nameApp")?.let { it2 ->
                        callerName = it2

                        if (context != null) {
                            onAppNotification(context, it)
                        }
                    }
                }

                "BlinkFlashNotification" -> {
                    context?.let { it1 ->
                        onAppNotificationBlinkFlash(it1, it)
                    }

                }
            }
        }

        // This runs after the action dispatch for every intent. An intent with no EXTRA_STATE
        // matches neither branch. Off-hook counts as an end, so answering a call stops speech and
        // flash.
        if (context != null) {
            if (intent!!.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_RINGING) {
                onCallInComing(context, intent)
            } else if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_IDLE ||
                intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_OFFHOOK
            ) {
                onCallEnd(context)
            }
        }
    }

    private fun onCallInComing(context: Context, intent: Intent?) {
        isRinging = true
        // The caller's name from the contacts; a name from the dialer's notification replaces it.
        intent?.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)?.let {
            callerName = getContactName(context, it)
        }
        // getContactName returns an empty string when no contact matches, so the name falls back
        // to the unknown string.
        if (callerName.isEmpty()) {
            callerName = context.getString(R.string.unknown)
        }
        //--------------------------------------------------------------------------------
        //PHONE STATE RING
        //SILENCE MODE
        val checkCanAnnounce = when ((context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                PrefUtil.isAnnounceInSilentMode
            }
            //VIBRATION MODE
            AudioManager.RINGER_MODE_VIBRATE -> {
                PrefUtil.isAnnounceInVibrateMode
            }
            //NORMAL MODE
            AudioManager.RINGER_MODE_NORMAL -> {
                PrefUtil.isAnnounceInNormalMode
            }
            else -> true
        }

        // detectTime is true inside the quiet window. The announcement therefore goes ahead when
        // quiet mode is off, or when it is on and the current time is outside the window.
        if (!PrefUtil.isDisturbModeOn || !detectTime(
                PrefUtil.announceStartHour,
                PrefUtil.announceStartMin,
                PrefUtil.announceEndHour,
                PrefUtil.announceEndMin
            )
        ) {
            if (checkCanAnnounce) {
                if (PrefUtil.isCallAnnouncerActive) {
                    // Handler() posts to the receiver's main-thread looper. After 2000 ms the
                    // runnable checks isRinging, so a call that ended in that time is never
                    // spoken. The text is built inside the runnable, so a name delivered by a
                    // notification broadcast during the wait is used.
                    Handler().postDelayed({
                        if (!isRinging) return@postDelayed
                        val text =
                            "${PrefUtil.textBeforeName} $callerName ${PrefUtil.textAfterName}"
                        speechIntent = Intent(context, TextToSpeechService::class.java)
                        speechIntent?.putExtra("TEXT_TO_SPEECH", text)
                        speechIntent?.putExtra("TIME_TO_REPEAT", PrefUtil.timeRepeatAnnouncer)
                        speechIntent?.putExtra("TIME_BETWEEN", PrefUtil.timeBetweenAnnouncer)
                        speechIntent?.putExtra("LANGUAGE_SPEECH", PrefUtil.announceSpeechLanguage)
                        speechIntent?.putExtra("SPEED_SPEECH", PrefUtil.announceSpeed)
                        speechIntent?.putExtra("SPEECH_VOLUME", PrefUtil.announceVolumeCall)
                        speechIntent?.putExtra("IS_OFF_BY_SHAKE", PrefUtil.isStopByShake)
                        speechIntent?.putExtra("IS_OFF_BY_VOLUME", PrefUtil.isStopByVolumeButton)

                        // Skipped while any instance of the service runs, so a second announcement
                        // never starts over one already speaking.
                        if (!isAnnouncerIsRunning(context, TextToSpeechService::class.java)) {
                            try {
                                context.startService(speechIntent)
                            } catch (e: Exception) {
                                Log.e("CallReceiver", "Could not start speech service", e)
                            }
                        }
                    }, 2000)
                }
            }
        }
        if (PrefUtil.isFlashOnCallActive) {
            try {
                cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Takes the first camera id; an empty list throws, the catch below swallows it,
                // and no flash runs.
                cameraId = cameraManager?.cameraIdList?.get(0)

                flashOnTime = PrefUtil.timeFlashOnCall
                flashOffTime = PrefUtil.timeFlashOffCall

                // Blink the flash for as long as the phone keeps ringing
                job?.cancel()
                job = CoroutineScope(Dispatchers.IO).launch {
                    // Each pass toggles the flash and then waits the on-time after lighting or the
                    // off-time after darkening. With 200 and 200, one blink cycle takes 400 ms.
                    while (isRinging) {
                        MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
                        isFlashOn = !isFlashOn

                        if (isFlashOn) {
                            delay(flashOnTime.toLong())
                        } else {
                            delay(flashOffTime.toLong())
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun onCallEnd(context: Context) {
        isRinging = false
        // Reset alongside isRinging for the next call.
        isBlockFirstTime = true
        // The name of the call that ended must not be spoken for the next one.
        callerName = context.getString(R.string.unknown)
        // Each step has its own try, so a failure in one does not skip the ones after it.
        try {
            context.stopService(speechIntent)
        } catch (e: Exception) {
        }

        try {
            job?.cancel()
        } catch (e: Exception) {

        }

        try {
            // Cancelling the job can leave the flash lit from its last step, so it is switched off
            // explicitly.
            MainActivity.controlFlash(
                cameraId,
                cameraManager,
                false
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Same ringer and quiet-window checks as a call, but the app preferences and notification
     * volume are used, and the service is started at once with no delay or isRinging check.
     */
    private fun onAppNotification(context: Context, intent: Intent?) {
        //SILENCE MODE
        var checkCanAnnounce = when ((context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                PrefUtil.isAnnounceInSilentMode
            }
            //VIBRATION MODE
            AudioManager.RINGER_MODE_VIBRATE -> {
                PrefUtil.isAnnounceInVibrateMode
            }
            //NORMAL MODE
            AudioManager.RINGER_MODE_NORMAL -> {
                PrefUtil.isAnnounceInNormalMode
            }
            else -> true
        }

        if (!PrefUtil.isDisturbModeOn || !detectTime(
                PrefUtil.announceStartHour,
                PrefUtil.announceStartMin,
                PrefUtil.announceEndHour,
                PrefUtil.announceEndMin
            )
        ) {
            if (checkCanAnnounce) {
                if (PrefUtil.isAppAnnouncerActive) {
                    // callerName was set from the nameApp extra just before this method was
                    // called.
                    val text =
                        "${PrefUtil.textBeforeApp} $callerName ${PrefUtil.textAfterApp}"
                    speechIntent = Intent(context, TextToSpeechService::class.java)
                    speechIntent?.putExtra("TEXT_TO_SPEECH", text)
                    speechIntent?.putExtra("TIME_TO_REPEAT", PrefUtil.timeRepeatAnnouncerApp)
                    speechIntent?.putExtra("TIME_BETWEEN", PrefUtil.timeBetweenAnnouncerApp)
                    speechIntent?.putExtra("LANGUAGE_SPEECH", PrefUtil.announceSpeechLanguage)
                    speechIntent?.putExtra("SPEED_SPEECH", PrefUtil.announceSpeed)
                    speechIntent?.putExtra("SPEECH_VOLUME", PrefUtil.announceVolumeNotification)
                    speechIntent?.putExtra("IS_OFF_BY_SHAKE", PrefUtil.isStopByShake)
                    speechIntent?.putExtra("IS_OFF_BY_VOLUME", PrefUtil.isStopByVolumeButton)


                    if (!isAnnouncerIsRunning(context, TextToSpeechService::class.java)) {
                        try {
                            context.startService(speechIntent)
                        } catch (e: Exception) {
                            Log.e("CallReceiver", "Could not start speech service", e)
                        }
                    }
                }
            }
        }
    }

    private fun onAppNotificationBlinkFlash(context: Context, intent: Intent?) {
        if (PrefUtil.isFlashOnAppActive) {
            try {
                cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                cameraId = cameraManager?.cameraIdList?.get(0)

                // Stored in job, so a call ending during the blink sequence cancels it too.
                job = CoroutineScope(Dispatchers.IO).launch {
                        // The loop runs twice timeFLashApp steps, one toggle per step, which gives
                        // timeFLashApp on-off pairs; for example, 3 gives 6 steps. A value of 0 or
                        // less runs no steps.
                        for (i in (PrefUtil.timeFLashApp * 2) downTo 1) {
                            MainActivity.controlFlash(
                                cameraId,
                                cameraManager,
                                !isFlashOn
                            )
                            isFlashOn = !isFlashOn

                            if (isFlashOn) {
                                delay(
                                    PrefUtil.timeFlashOnApp.toLong()
                                )
                            } else {
                                delay(
                                    PrefUtil.timeFlashOffApp.toLong()
                                )
                            }
                        }
                    // The flash ends off whatever state it started in.
                    isFlashOn = false

                    MainActivity.controlFlash(
                        cameraId, cameraManager,
                        isFlashOn
                    )
                }
            } catch (e: Exception) {
            }
        }


    }

    //---------------------------------------------------------------------------------------------
    private fun isAnnouncerIsRunning(context: Context?, serviceClass: Class<*>): Boolean {
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Matches on the fully qualified class name of each running service.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    private fun detectTime(
        startHourNumber: Int,
        startMinNumber: Int,
        endHourNumber: Int,
        endMinNumber: Int
    ): Boolean {
        // Both ends are formatted as zero-padded text and then split back into numbers; for
        // example, 9 and 5 become "09:05" and then 9 and 5 again.
        val startTime = getTimeToString(startHourNumber, startMinNumber)
        val endTime = getTimeToString(endHourNumber, endMinNumber)

        val now = Calendar.getInstance()

        var hour = now.get(Calendar.HOUR_OF_DAY)
        var min = now.get(Calendar.MINUTE)

        var hourStart = startTime.split(":")[0].toInt()
        var minStart = startTime.split(":")[1].toInt()

        var hourEnd = endTime.split(":")[0].toInt()
        var minEnd = endTime.split(":")[1].toInt()

        // For a 09:30 to 17:15 window this returns true from 09:30 to 09:59, for every minute of
        // hours 10 to 16, and from 17:00 to 17:15. A window whose start is after its end runs
        // through midnight: 22:30 to 06:00 holds from 22:30 to 23:59 and from 00:00 to 06:00.
        val throughMidnight = hourStart > hourEnd || hourStart == hourEnd && minStart > minEnd
        // A window inside one hour, such as 14:10 to 14:40, needs min no greater than minEnd on
        // the start hour, and the separate end-hour clause is skipped.
        val sameHour = hourStart == hourEnd && !throughMidnight
        // Both ends of the window are inclusive to the minute.
        if ((hourStart + 1 <= hour && hour < hourEnd) || hour == hourStart && min >= minStart && (!sameHour || min <= minEnd) || !sameHour && hour == hourEnd && min <= minEnd ||
            throughMidnight && (hour > hourStart || hour < hourEnd)) {
            Log.d("CHECKDISTURBTIME", "detectTime: " + true)
            return true
        }

        Log.d("CHECKDISTURBTIME", "detectTime: " + false)
        return false
    }

    private fun getTimeToString(h: Int, m: Int): String {
        val time = StringBuilder()

        // Pads values below 10 to two digits; larger values are appended as they are.
        if (h < 10) {
            time.append("0$h:")
        } else {
            time.append("$h:")
        }

        if (m < 10) {
            time.append("0$m")
        } else {
            time.append("$m")
        }

        return time.toString()
    }

    /**
     * Queries PhoneLookup filtered by the encoded number and returns the display name of the first
     * row. It returns an empty string when the cursor is null or has no rows.
     */
    private fun getContactName(context: Context, phoneNumber: String): String {
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val projection = arrayOf(
            ContactsContract.PhoneLookup.DISPLAY_NAME
        )

        var contactName = ""
        val cursor: Cursor? =
            context.contentResolver.query(uri, projection, null, null, null)

        // use closes the cursor even if reading it throws.
        cursor?.use {
            if (it.moveToFirst()) {
                contactName = it.getString(it.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
            }
        }

        return contactName
    }
}
