/*
 * Calls onVolumePress whenever a volume-change broadcast leaves the music stream at a level
 * different from the last one seen.
 */
package pion.tech.callannouncer.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log

class ButtonVolumeDetector(val onVolumePress: () -> Unit) : BroadcastReceiver() {

    /**
     * -1 never matches a real stream volume, so the first volume broadcast this instance receives
     * always fires the callback.
     */
    private var previousVolumeLevel = -1

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("CHECKPRESSVOLUME", "onReceive: ${intent?.action}")
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
            val audioManager =
                context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // A broadcast whose music volume equals the last seen level is ignored, so a press
            // that leaves that level unchanged triggers nothing.
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != previousVolumeLevel) {
                previousVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                onVolumePress()
            }
        }
    }

}
