/*
 * Call announcer settings screen on BaseFragment. init sets things up in a fixed order: back
 * handling, view, ads, then the event handlers. subscribeObserver is empty. Ads reload on each
 * resume, and the test stops on stop and again on destroy.
 */
package pion.tech.callannouncer.framework.presentation.callannouncer

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.view.View
import pion.tech.callannouncer.databinding.FragmentCallAnnouncerBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.util.hasPhonePermission

class CallAnnouncerFragment :
    BaseFragment<FragmentCallAnnouncerBinding>(FragmentCallAnnouncerBinding::inflate) {

    /**
     * Results carrying any other request code are ignored by onRequestPermissionsResult.
     */
    val REQUEST_ALL_PHONE_PERMISSION = 100

    var textToSpeech: TextToSpeech? = null
    var audioManager: AudioManager? = null
    var originalVolume = 0
    var isTesting = false

    var goToSetting = false

    var isClickAdsTop = false
    var isShowReloadAdsTop = false
    var isClickAdsBot = false
    var isShowReloadAdsBot = false

    override fun init(view: View) {
        backEvent()
        initView()
        showAds()
        preloadAds()
        activeCallAnnouncerEvent()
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
     * Once the phone permissions are granted, the switch goes on to its next step (notification
     * access) without another tap.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // This goes by hasPhonePermission rather than grantResults, so every phone permission must
        // be held now. With no context, the let yields null, the comparison with true fails and
        // nothing runs.
        if (requestCode == REQUEST_ALL_PHONE_PERMISSION && context?.let { hasPhonePermission(it) } == true) {
            enableCallAnnouncer()
        }
    }

    override fun onResume() {
        super.onResume()
        showReloadAds()
    }

    override fun onStop() {
        super.onStop()
        stopTest()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTest(true)
    }
}
