/*
 * Announces the text from the start intent a set number of times, with a pause between repeats, at
 * a chosen volume. TextToSpeech starts up asynchronously, so speak() waits for both onStartCommand
 * and onInit and runs from whichever finishes second. The utterance listener counts the repeats
 * and schedules the next one, then stops the service once count runs out. A shake or a volume-key
 * broadcast can also stop it early. onDestroy restores the music volume and releases the engine,
 * sensor listener and receiver.
 */
package pion.tech.callannouncer.framework.receiver

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.core.content.ContextCompat

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextToSpeechService : Service(), TextToSpeech.OnInitListener {
    companion object {
        const val TEXT_TO_SPEECH = "TEXT_TO_SPEECH"
        const val TIME_REPEAT = "TIME_TO_REPEAT"
        const val TIME_BETWEEN = "TIME_BETWEEN"
        const val LANGUAGE_SPEECH = "LANGUAGE_SPEECH"
        const val SPEED_SPEECH = "SPEED_SPEECH"
        const val SPEECH_VOLUME = "SPEECH_VOLUME"
        const val IS_OFF_BY_VOLUME = "IS_OFF_BY_VOLUME"
        const val IS_OFF_BY_SHAKE = "IS_OFF_BY_SHAKE"
    }

    var textToSpeech: TextToSpeech? = null
    /**
     * Set by onStartCommand; together with isInitDone it gates speak().
     */
    var isStartCommandDone: Boolean = false
    var isInitDone: Boolean = false
    /**
     * Repeats left. It is reset from timeRepeat on each command and decremented as each utterance
     * starts.
     */
    var count = 1
    var timeDelay = 1000L
    var text = ""

    var timeRepeat = 1
    var timeBetween = 1
    var languageToSpeech = "en"
    var speedToSpeech = 1f
    var announceVolume = 1f
    var isOffByVolume = true
    var isOffByShake = true

    var sensorManager: SensorManager? = null
    var accelerometer: Sensor? = null
    var audioManager: AudioManager? = null
    /**
     * STREAM_MUSIC level from before the first announcement; onDestroy puts it back.
     */
    var originalVolume: Int = 0
    var volumeChangeReceiver: ButtonVolumeDetector? = null
    /**
     * Set before the volume receiver is registered, so registration happens once per instance and
     * onVolumeChangeDetect can act.
     */
    var isVolumeDetectRegis = false
    var isSpeaking = false

    val shakeDetector =
        ShakeDetector(
            shakeThreshold = 150f,
            onShake = { onShakeDetect() },
        )

    private fun onShakeDetect() {
        // Later sensor events are ignored while the service is shutting down.
        shakeDetector.isEnable = false
        stopSelf()
    }

    internal fun onVolumeChangeDetect() {
        Log.d("CHECKPRESSVOLUME", "onVolumeChangeDetect: ")
        if (isVolumeDetectRegis) {
            Log.d("CHECKPRESSVOLUME", "onVolumeChangeDetect: stopSelf")
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        isInitDone = false
        isStartCommandDone = false
        isVolumeDetectRegis = false
        isSpeaking = false
        // onInit arrives later and may come before or after onStartCommand.
        textToSpeech = TextToSpeech(this.applicationContext, this)
        audioManager = this.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager // Get AudioManager.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // When the intent is null, every setting keeps its current value.
        intent?.let {
            text = intent.getStringExtra(TEXT_TO_SPEECH) ?: ""
            Log.d("CHECKSMSANNOUNCER", "onStartCommand: $text")
            timeRepeat = intent.getIntExtra(TIME_REPEAT, 1)
            timeBetween = intent.getIntExtra(TIME_BETWEEN, 1)
            languageToSpeech = intent.getStringExtra(LANGUAGE_SPEECH) ?: "en"
            speedToSpeech = intent.getFloatExtra(SPEED_SPEECH, 1f)
            announceVolume = intent.getFloatExtra(SPEECH_VOLUME, 1f)
            isOffByVolume = intent.getBooleanExtra(IS_OFF_BY_VOLUME, true)
            isOffByShake = intent.getBooleanExtra(IS_OFF_BY_SHAKE, true)
        }
        if (isOffByShake) {
            sensorManager?.registerListener(
                shakeDetector,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
        }
        count = timeRepeat
        // Example: timeBetween 3 gives a 3000 ms pause between repeats.
        timeDelay = timeBetween * 1000L
        // Captured on the first command, before speak() raises the stream, so onDestroy can
        // restore the user's level.
        if (!isStartCommandDone) {
            originalVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        isStartCommandDone = true
        // This does nothing until onInit has succeeded; in that case onInit calls speak() itself.
        speak()
        return START_STICKY
    }

    override fun onDestroy() {
        // The volume restore is posted to the main thread, while the teardown below runs at once.
        CoroutineScope(Dispatchers.Main).launch {
            audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager // Get AudioManager.

            audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0) // Đặt âm lượng về mức cũ.
            Log.d("CHECKSETVOLUME", "onDestroy: ${audioManager == null} $originalVolume")
        }
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        try {
            sensorManager?.unregisterListener(shakeDetector)
        } catch (e: Exception) {
            // do nothing
        }
        // unregisterReceiver throws if the receiver was never registered, for example when no
        // utterance started or isOffByVolume is false. The exception is swallowed.
        try {
            unregisterReceiver(volumeChangeReceiver)
        } catch (e: Exception) {
            // do nothing
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        // On failure isInitDone stays false, so nothing is ever spoken.
        if (status == TextToSpeech.SUCCESS) {
            // This uses the language and rate as they are when init finishes. If onInit runs
            // first, they are still the defaults "en" and 1f.
            textToSpeech?.language = Locale(languageToSpeech)
            textToSpeech?.setSpeechRate(speedToSpeech)
            textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    isSpeaking = true
                    // Example: with timeRepeat 2, the first start leaves 1 and onDone schedules a
                    // repeat. The second start leaves 0, so onDone stops the service.
                    count--
                    if (isOffByVolume && !isVolumeDetectRegis) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Đăng ký BroadcastReceiver để theo dõi sự kiện khi người dùng thay đổi âm lượng.
                            volumeChangeReceiver = ButtonVolumeDetector {
                                onVolumeChangeDetect()
                            }
                            val intentFilter = IntentFilter()
                            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
                            Log.d("CHECKPRESSVOLUME", " registerReceiver(volumeChangeReceiver, intentFilter)")
                            isVolumeDetectRegis = true
                            // A system broadcast: from API 33 the receiver must say whether it is exported.
                            ContextCompat.registerReceiver(this@TextToSpeechService, volumeChangeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                        }
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    isSpeaking = false
                }

                override fun onDone(utteranceId: String?) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (count >= 1) {
                            // Handler() binds to the looper of the coroutine's thread, which is
                            // the main one here. Each repeat again uses QUEUE_FLUSH.
                            Handler().postDelayed({
                                textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
                            }, timeDelay)
                        } else {
                            // The volume is not restored here; onDestroy does that.
                            stopSelf()
                        }
                    }
                    // This runs before the launched coroutine does.
                    isSpeaking = false
                }
            })
            isInitDone = true
            speak()
        }
    }

    private fun speak() {
        if (isStartCommandDone && isInitDone) {
            CoroutineScope(Dispatchers.Main).launch {
                audioManager?.let {
                    val max = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // Example: a max of 15 and announceVolume 0.5 give 7, since toInt truncates.
                    val newVolume = (max * announceVolume).toInt()
                    it.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
                }
                // QUEUE_FLUSH drops anything still queued, and every utterance uses the same id.
                textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
            }
        }
    }
}
