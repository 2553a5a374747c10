/*
 * Screen for general announcement settings. init sets up each setting control in a fixed order and
 * ends with loadNative. The fields hold a text-to-speech engine, an audio manager, a saved volume
 * and a testing flag. Any test playback is stopped on every onStop, and again with true when the
 * view is destroyed.
 */
package pion.tech.callannouncer.framework.presentation.generalsetting

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.view.View
import pion.tech.callannouncer.databinding.FragmentGeneralSettingBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.util.PrefUtil

/**
 * The constructor takes the PrefUtil companion object itself. Because it has an argument, the
 * system can recreate this fragment only through a FragmentFactory that supplies it.
 */
class GeneralSettingFragment(val prefUtil: PrefUtil.Companion) :
    BaseFragment<FragmentGeneralSettingBinding>(FragmentGeneralSettingBinding::inflate) {
    /**
     * Stays 0 until something stores a volume here.
     */
    var originalVolume: Int = 0
    var textToSpeech: TextToSpeech? = null
    var audioManager: AudioManager? = null
    var isTesting = false

    override fun init(view: View) {
        backEvent()
        announceInModeEvent()
        announceVolumeEvent()
        announceSpeedEvent()
        announceLanguageEvent()
        wayToStopEvent()
        testEvent()
        disturbModeEvent()
        startTimeEvent()
        endTimeEvent()
        loadNative()
    }

    override fun subscribeObserver(view: View) {
    }

    /**
     * stopTest(false) runs on every onStop, including when the app only goes to the background;
     * stopTest(true) runs only when this screen's view is destroyed.
     */
    override fun onStop() {
        super.onStop()
        stopTest(false)
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, so the test cleanup comes before the base class
        // tears down the view.
        stopTest(true)
        super.onDestroyView()
    }

}
