/*
 * Fragment for setting up SMS announcements. init wires the back button, view setup, ads and each
 * setting's event handler in a fixed order. The lifecycle hooks call stopTest on stop and destroy,
 * and showReloadAds on each resume. The fields hold the text-to-speech and audio objects plus
 * flags shared by those handlers.
 */
package pion.tech.callannouncer.framework.presentation.smsannouncer

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.view.View
import pion.tech.callannouncer.databinding.FragmentSmsAnnouncerBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment

class SmsAnnouncerFragment :
    BaseFragment<FragmentSmsAnnouncerBinding>(FragmentSmsAnnouncerBinding::inflate) {

    var textToSpeech: TextToSpeech? = null
    var audioManager: AudioManager? = null
    var originalVolume = 0
    var isTesting = false

    var isGoToSetting = false

    var isShowReloadAdsTop = false
    var isShowReloadAdsBot = false

    var isNeedShowReloadAdsTop = false
    var isNeedShowReloadAdsBottom = false

    override fun init(view: View) {
        backEvent()
        initView()
        showAds()
        preloadAds()
        activeSmsAnnouncerEvent()
        changeTextBeforeNameEvent()
        changeTextAfterNameEvent()
        changeAnnounceRepeat()
        changeAnnounceDelay()
        callUnknownEvent()
        testAnnouncerEvent()
        enableInModeEvent()
        generalSettingEvent()
    }

    override fun subscribeObserver(view: View) {
    }

    /**
     * stopTest can run twice, first from onStop and then here; only this call passes true.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTest(true)
    }

    override fun onStop() {
        super.onStop()
        stopTest()
    }

    override fun onResume() {
        super.onResume()
        showReloadAds()
    }
}
