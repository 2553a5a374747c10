/*
 * Battery announcer settings screen on BaseFragment. onViewCreated runs init, which sets things up
 * in a fixed order: back handling, view, ad display and preload, then the event handlers. After
 * that comes the empty subscribeObserver. The fields are public vars, open to the functions init
 * calls.
 */
package pion.tech.callannouncer.framework.presentation.batteryannouncer

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.view.View
import pion.tech.callannouncer.databinding.FragmentBatteryAnnouncerBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment

class BatteryAnnouncerFragment :
    BaseFragment<FragmentBatteryAnnouncerBinding>(FragmentBatteryAnnouncerBinding::inflate) {

    /**
     * Both start null, so every use has to allow for their absence.
     */
    var textToSpeech: TextToSpeech? = null
    var audioManager: AudioManager? = null
    var originalVolume = 0
    var isTesting = false

    var isClickAdsTop = false
    var isShowReloadAdsTop = false
    var isClickAdsBot = false
    var isShowReloadAdsBot = false

    override fun init(view: View) {
        backEvent()
        initView()
        showAds()
        preloadAds()
        activeBatteryEvent()
        changeTextBatteryEvent()
        batteryUnder15Event()
        repeat2TimeEvent()
        chargeAnnounceEvent()
        fullChargeEvent()
        repeatTimeEvent()
        delayTimeEvent()
        testAnnouncerEvent()
        generalSettingEvent()
    }

    override fun subscribeObserver(view: View) {
    }

    override fun onResume() {
        super.onResume()
        showReloadAds()
    }

    override fun onStop() {
        super.onStop()
        stopTest()
    }

    /**
     * onStop always comes before onDestroy, so stopTest has already run once before this call with
     * true.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTest(true)
    }
}
