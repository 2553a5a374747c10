/*
 * Hosts the activity_main layout, sets up the ads library and loads boolean ad switches from
 * Firebase Remote Config. onCreate runs initAds before initRemoteConfig. The remote values reach
 * the companion fields only after a successful fetch-and-activate, so code that reads those flags
 * earlier sees false, their initial value. The companion also offers a torch toggle, and two
 * public helpers show or hide the interstitial loading overlay for callers that hold this
 * activity.
 */
package pion.tech.callannouncer.framework

import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.drasafen.ads.AdsController
import com.drasafen.ads.utils.Constant
import dagger.hilt.android.AndroidEntryPoint
import pion.tech.callannouncer.R
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.safeDelay
import pion.tech.callannouncer.util.show

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {
    private val remoteConfig = Firebase.remoteConfig
    /**
     * These process-wide flags are written only by getDataRemoteConfig and stay false until it
     * runs.
     */
    companion object{
        var AM_AppAnnouncer_off_Interstitial = false
        var Am_CallAnnouncer_off_Interstitial = false
        var AM_Flashcall_Apply_Interstitial = false
        var AM_SmsAnnouncer_off_Interstitial = false
        var AM_Langugage_native_large = false
        var AM_FlashonApp_Apply_Interstitial = false

        /**
         * Does nothing when either the camera id or the manager is null. Any exception from
         * setTorchMode is passed to onFailFlash, or dropped when it is null, and is never
         * rethrown.
         */
        fun controlFlash(
            cameraId: String?,
            cameraManager: CameraManager?,
            enable: Boolean,
            onFailFlash: Runnable? = null
        ) {
            when {
                cameraId == null -> return
                cameraManager == null -> return
                else -> {
                    try {
                        cameraManager.setTorchMode(cameraId, enable)
                    } catch (e: Exception) {
                        onFailFlash?.run()
                    }
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_main)
        initAds()
        initRemoteConfig()
    }
    private fun initAds() {
        AdsController.Companion.init(this, false, arrayListOf(getString(R.string.admob_application_id)), "co.drasafen.callername.callannouncer", arrayListOf("admod_id.json"), lifecycle)
        // The first lambda shows viewShowOpenApp. The second hides it again after safeDelay waits
        // 1000 ms.
        AdsController.instance.initResumeAds(
            lifecycle ,
            {
                this.findViewById<View>(R.id.viewShowOpenApp).show()
            },
            {
                safeDelay(1000){
                    this.findViewById<View>(R.id.viewShowOpenApp).gone()
                }
            }
        )


        Constant.showToastDebug = false
    }
    fun initRemoteConfig() {
        Log.d("CHECKREMOTECONFIG","initRemoteConfig:")
        val configSettings = remoteConfigSettings {
            // A real fetch happens at most once every 60 seconds. Within that window,
            // fetchAndActivate reuses cached values.
            minimumFetchIntervalInSeconds = 60
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values from the XML resource apply to any key the server does not supply.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener is bound to this activity, so it is dropped if the activity stops before
        // completion. On failure nothing is read, and the flags keep their earlier values.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    getDataRemoteConfig()
                }
            }
    }
    private fun getDataRemoteConfig() {
        // Each key matches its field name exactly, including case. An absent key falls back to the
        // XML default.
        AM_AppAnnouncer_off_Interstitial =remoteConfig.getBoolean("AM_AppAnnouncer_off_Interstitial")
        Am_CallAnnouncer_off_Interstitial =remoteConfig.getBoolean("Am_CallAnnouncer_off_Interstitial")
        AM_Flashcall_Apply_Interstitial =remoteConfig.getBoolean("AM_Flashcall_Apply_Interstitial")
        AM_SmsAnnouncer_off_Interstitial =remoteConfig.getBoolean("AM_SmsAnnouncer_off_Interstitial")
        AM_FlashonApp_Apply_Interstitial =remoteConfig.getBoolean("AM_FlashonApp_Apply_Interstitial")
        AM_Langugage_native_large= remoteConfig.getBoolean("AM_Langugage_native_large")
        Log.d("CHECKREMOTECONFIG","" + AM_AppAnnouncer_off_Interstitial + " " + Am_CallAnnouncer_off_Interstitial + " " + AM_Flashcall_Apply_Interstitial + " " + AM_SmsAnnouncer_off_Interstitial + " " + AM_FlashonApp_Apply_Interstitial + " " + AM_Langugage_native_large)
    }

    /**
     * Expects activity_main to contain a LinearLayout with id interLoadingView, and looks it up
     * again on each call.
     */
    fun showInterLoadingView() {
        findViewById<LinearLayout>(R.id.interLoadingView).visibility = View.VISIBLE
    }

    fun hideInterLoadingView() {
        findViewById<LinearLayout>(R.id.interLoadingView).visibility = View.GONE
    }
    override fun onResume() {
        super.onResume()
    }
}
