/*
 * Screen for the app announcer settings. init runs back handling, view setup, ads, the
 * selected-app list and each setting's event handler once, in a fixed sequence. onResume re-shows
 * reload ads, and the lifecycle ends a running announcer test on both stop and destroy.
 */
package pion.tech.callannouncer.framework.presentation.appannouncer

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.view.View

import pion.tech.callannouncer.databinding.FragmentAppAnnouncerBinding
import pion.tech.callannouncer.framework.database.daointerface.OtherAppDAO
import pion.tech.callannouncer.framework.presentation.common.BaseFragment

/**
 * The OtherAppDAO arrives through the constructor instead of being looked up inside the fragment.
 */
class AppAnnouncerFragment(val appDatabase: OtherAppDAO) :
    BaseFragment<FragmentAppAnnouncerBinding>(FragmentAppAnnouncerBinding::inflate) {

    //backup system volume
    var audioManager: AudioManager? = null
    var originalVolume = 0

    /**
     * Nullable, so it is only set while speech is actually in use.
     */
    var textToSpeech: TextToSpeech? = null
    var isGoToSetting = false
    var isClickAdsTop = false
    var isShowReloadAdsTop = false
    var isClickAdsBot = false
    var isShowReloadAdsBot = false

    /**
     * Flag for whether an announcer test is currently running.
     */
    var isTesting = false

    /**
     * Ads are shown before they are preloaded, and the saved selection is loaded before the
     * select-app handler is attached.
     */
    override fun init(view: View) {
        backEvent()

        initView()

        showAds()
        preloadAds()

        initSelectedApp()

        selectAppEvent()

        appAnnouncerActive()

        changeTextBeforeAppEvent()

        changeTextAfterAppEvent()

        changeAnnounceRepeat()

        changeAnnounceDelay()

        testAnnouncerEvent()

        enableInModeEvent()

        generalSettingEvent()
    }

    override fun subscribeObserver(view: View) {
    }

    override fun onResume() {
        super.onResume()

        showReloadAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes true, where onStop uses stopTest's default argument, so final teardown calls
        // stopTest with a different flag from a plain stop.
        stopTest(true)
    }

    override fun onStop() {
        super.onStop()
        stopTest()
    }
}
