/*
 * Hosts the app's navigation container and sets up app-wide services when it is created: ads,
 * Firebase Remote Config, language-change handling, purchase listening and a one-time default
 * phone template config. onCreate runs these in a fixed order, and the remote-config values are
 * pushed into AdsController and Constant before remoteConfigState reaches DONE. Shared state lives
 * in the companion object and in Constant, AdsConstant and PrefUtil, where other code can read it.
 * The activity also offers helpers for the loading dialog, locale, the phone permission request
 * and an in-app toast, and it restarts CallService on resume while any announcer feature is on.
 */
package pion.tech.callannouncer.framework.presentation.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.libiap.IAPConnector
import com.example.libiap.SubscribeInterface
import com.example.libiap.model.ProductModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import pion.datlt.libads.AdsController
import pion.datlt.libads.model.ConfigAds
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.CommonUtils
import pion.datlt.libads.utils.adsuntils.checkConditionShowAds
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.presentation.common.CommonViewModel
import pion.tech.callannouncer.framework.presentation.common.GetButtonCallUiState
import pion.tech.callannouncer.framework.presentation.common.GetTemplateUiState
import pion.tech.callannouncer.framework.presentation.common.LoadingDialog
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.createNotificationChannel
import pion.tech.callannouncer.util.getRemoteConfigDefaults
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.isAnnouncerIsRunning
import pion.tech.callannouncer.util.show
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Kept so that a new showCustomToast call can cancel the previous hide countdown before
     * starting its own; it is null until the first toast.
     */
    var timerShowToast: CountDownTimer? = null
    companion object {
        /**
         * Set to true only by initSetLanguage, on the settings language-change path; nothing in
         * this class resets it.
         */
        var isBlockNativeLanguage = false
        var timeDelayAdsInter = 10
        // The older flash screens' apply interstitials; this version's ads config does not name them.
        var AM_Flashcall_Apply_Interstitial = false
        var AM_FlashonApp_Apply_Interstitial = false
        val listConfigAds = mutableMapOf<String, ConfigAds>()
        /**
         * Static, so it keeps its value across activity recreation. It goes to LOADING when
         * initRemoteConfig starts (posted, so it lands on a later main-loop pass) and to DONE at
         * the end of getDataRemoteConfig.
         */
        val remoteConfigState = MutableLiveData(RemoteConfigState.NONE)

        enum class RemoteConfigState {
            NONE,
            LOADING,
            DONE
        }

        /**
         * Turns the torch of the given camera on or off. Nothing happens when either argument is
         * null, and any exception from setTorchMode reaches the caller only through onFailFlash.
         */
        fun controlFlash(
            cameraId: String?,
            cameraManager: CameraManager?,
            enable: Boolean,
            onFailFlash: Runnable? = null
        ) {
            if (cameraId != null && cameraManager != null) {
                try {
                    cameraManager.setTorchMode(cameraId, enable)
                } catch (ex: Exception) {
                    onFailFlash?.run()
                }
            }
        }
    }

    /**
     * Ties checkPermissionPhone to onRequestPermissionsResult; results that carry any other code
     * never reach permissionCallback.
     */
    val PHONE_PERMISSON_CODE = 101
    /**
     * Assigned only in checkPermissionPhone, so a later request replaces the earlier listener.
     * Reading it before it is assigned throws, and the catch in onRequestPermissionsResult absorbs
     * that.
     */
    lateinit var permissionCallback: (Boolean) -> Unit

    @Inject
    lateinit var phoneTemplateConfigDAO: PhoneTemplateConfigDAO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status bar for the whole activity.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_main)
        // Copies the persisted premium flag into both in-memory flags before initAds runs.
        Constant.isPremium = PrefUtil.isPremium
        AdsConstant.isPremium = PrefUtil.isPremium
        // Must follow setContentView, because getNavHost looks up the fragment container from the
        // inflated layout and throws if it is not there.
        initAds()
        initRemoteConfig()
        initSetLanguage()
        initPurchaseIap()
        setUpDefaultTemplateConfig()
    }

    /**
     * Inserts a default config only when none is stored. It waits until both the template list and
     * the button-call list are in Success state. It then picks the template flagged
     * isDefaultTemplate and the button call whose id equals that template's defaultButtonCallId,
     * and hands both to handlerLogicInsertConfig with a one-element contact list.
     */
    private fun setUpDefaultTemplateConfig() {
        // Errors from the stored-config read or from the flows are only logged, so they do not
        // crash the activity.
        val coroutineExceptionHandler = CoroutineExceptionHandler { context, throwable ->
            Log.d("MainActivity", "throwable: $throwable")
        }
        // Runs on the IO dispatcher and is cancelled together with lifecycleScope when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            if (viewModel.getDefaultTemplateConfig() == null) {
                // Once both flows have emitted, combine calls the lambda again on every new
                // emission of either flow; collect keeps the coroutine suspended until it is
                // cancelled.
                combine(
                    commonViewModel.getTemplateUiState,
                    commonViewModel.getButtonCallUiState
                ) { templateState, buttonCallState ->
                    if (templateState is GetTemplateUiState.Success && buttonCallState is GetButtonCallUiState.Success) {
                        val templateModel = templateState.listTemplate.firstOrNull { it.isDefaultTemplate }
                        val buttonCallModel = buttonCallState.listButtonCall.firstOrNull { it.id == templateModel?.defaultButtonCallId }

                        // Nothing is inserted when either lookup finds no match.
                        if (templateModel != null && buttonCallModel != null) {
                            commonViewModel.handlerLogicInsertConfig(templateModel, buttonCallModel, listOf(
                                ContactUIModel("","123123")), true, {}, {})
                        }
                    }
                }.collect {

                }
            }

        }
    }

    private fun initAds() {
        AdsController.init(
            this,
            false,
            arrayListOf(
                getString(R.string.admob_application_id)
            ),
            packageName,
            getNavHost()
        )
    }

    private fun initPurchaseIap() {
        // On success it sets all three premium flags, two in memory and one persisted. Half a
        // second later it relaunches the launcher activity with CLEAR_TOP and CLEAR_TASK, so the
        // task starts over from there.
        IAPConnector.addIAPListener(object : SubscribeInterface {
            override fun subscribeSuccess(productModel: ProductModel) {
                Constant.isPremium = true
                AdsConstant.isPremium = true
                PrefUtil.isPremium = true
                // Relaunch the app after a successful purchase
                Handler(Looper.getMainLooper()).postDelayed({
                    val mStartActivity =
                        baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
                    // The !! throws if the package has no launch intent.
                    mStartActivity!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(mStartActivity)
                }, 500)
            }

            override fun subscribeError(error: String) {

            }

        })
    }

    /**
     * Whichever comes first, the 7-second timer or the fetch completion, calls
     * getDataRemoteConfig. If the fetch wins, the timer is removed. If the timer wins, the
     * completion still calls getDataRemoteConfig a second time, applying the fetched values over
     * those used at the timeout.
     */
    private fun initRemoteConfig() {
        remoteConfigState.postValue(RemoteConfigState.LOADING)
        var isTimeout = false
        val handler = Handler(Looper.getMainLooper())
        // Use the current values if the fetch has not completed within 7 seconds
        val timerFetchDataRemoteConfig = Runnable {
            isTimeout = true
            getDataRemoteConfig()

        }
        handler.postDelayed(timerFetchDataRemoteConfig, 7000)

        val configSettings = remoteConfigSettings {
            // Limits real network fetches to one per hour; inside that window fetchAndActivate
            // completes with the cached values.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // With these defaults set, getString and getLong return local values for keys that have no
        // fetched value.
        remoteConfig.setDefaultsAsync(getRemoteConfigDefaults(this))

        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops. The handler timer does not depend on this and still fires.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            Constant.isGetDataRemoteConfigSuccess = task.isSuccessful
            if (!isTimeout) {
                handler.removeCallbacks(timerFetchDataRemoteConfig)
            }
            getDataRemoteConfig()
        }
    }

    private fun getDataRemoteConfig() {
        // Each runCatching block is independent. A failure in the ads setup does not stop the two
        // counters from being read, and no failure stops remoteConfigState from reaching DONE.
        runCatching {
            AdsController.setConfigAds(remoteConfig.getString("config_show_ads"))

            var adsIdString = remoteConfig.getString("admob_id")
            // An empty remote admob_id falls back to the bundled admob_id.json asset.
            if (adsIdString.isEmpty()) {
                adsIdString = CommonUtils.getStringAssetFile("admob_id.json", this)
            }
            AdsController.getInstance().setListAdsData(arrayListOf(adsIdString))
        }

        runCatching {
            // getLong returns 0 for a key that has neither a fetched nor a default value; toInt
            // keeps only the low 32 bits.
            Constant.numberOfContentBetweenTemplateList = remoteConfig.getLong("numberOfContentBetweenTemplateList").toInt()
        }

        runCatching {
            Constant.numberOfContentBetweenTemplatePreview = remoteConfig.getLong("numberOfContentBetweenTemplatePreview").toInt()
        }

        initNativeFullAfterInter()

        // Set directly rather than posted; both callers, the main-looper handler and the
        // activity-scoped completion listener, run on the main thread.
        remoteConfigState.value = RemoteConfigState.DONE

    }

    private fun initNativeFullAfterInter() {
        AdsController.getInstance().initNativeInter(
            this, "afterinterstitial", listOf(
                "afterinterstitial_native",
                "afterinterstitial_native2",
                "afterinterstitial_native3"
            )
        )
    }

    fun initAppResumeAds() {
        // Registers resume ads only when checkConditionShowAds allows the Appresume placement. The
        // first two callbacks show the viewShowOpenApp overlay, the third hides it and the fourth
        // does nothing.
        if (this.checkConditionShowAds("Appresume")) {
            AdsController.getInstance().initResumeAds(
                lifecycle, listOf(
                    "Appresume_openad", "Appresume_openad2", "Appresume_openad3"
                ), {
                    findViewById<View>(R.id.viewShowOpenApp).show()
                }, {
                    findViewById<View>(R.id.viewShowOpenApp).show()
                }, {
                    findViewById<View>(R.id.viewShowOpenApp).gone()
                }, {

                }
            )
        }
    }

    fun showLoading() {
        LoadingDialog.getInstance().show(supportFragmentManager)
    }

    fun hiddenLoading() {
        LoadingDialog.getInstance().dismiss()
    }

    private fun initSetLanguage() {
        // Cleared on every call and set again only on the settings path below.
        PrefUtil.isJustChangeLanguageFromSetting = false
        // After it has acted on the action, each branch resets it to ACTION_MAIN, so a later call
        // with the same intent does not navigate again.
        intent?.action?.let { action ->
            when (action) {
                "afterChangeLanguageFromFirstOpen" -> {
                    intent.action = Intent.ACTION_MAIN
                    try {
                        // A failed navigation is ignored, and the activity stays on its start
                        // destination.
                        getNavHost().navigate(R.id.onboardingFragment)
                    } catch (ex: Exception) {
                    }
                }

                "afterChangeLanguageFromSetting" -> {
                    PrefUtil.isJustChangeLanguageFromSetting = true
                    isBlockNativeLanguage = true
                    intent.action = Intent.ACTION_MAIN
                    try {
                        // With inclusive set to false, splashFragment stays on the back stack and
                        // becomes the current screen.
                        getNavHost().popBackStack(R.id.splashFragment, false)
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When any announcer or flash feature is on and CallService is not running, this creates
        // the notification channel and starts the service.
        if (PrefUtil.isCallAnnouncerActive || PrefUtil.isSmsAnnouncerActive
            || PrefUtil.isAppAnnouncerActive || PrefUtil.isFlashOnCallActive
            || PrefUtil.isFlashOnAppActive || PrefUtil.isBatteryAnnouncerActive
        ) {
            applicationContext?.let { context ->
                if (!context.isAnnouncerIsRunning(CallService::class.java)) {
                    createNotificationChannel(context)
                    val serviceIntent = Intent(
                        context,
                        CallService::class.java
                    )
                    // From API 26 the service is started as a foreground service, and it must then
                    // call startForeground shortly afterwards.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(serviceIntent)
                    } else {
                        context.startService(serviceIntent)
                    }
                }
            }
        }
    }

    /**
     * Asks for all three permissions in one request; the answer arrives in
     * onRequestPermissionsResult, which reports it to the listener.
     */
    fun checkPermissionPhone(listener: ((isGranted: Boolean) -> Unit)) {
        permissionCallback = listener
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.READ_CONTACTS
            ),
            PHONE_PERMISSON_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Only this request code answers the callback: true when every permission is
            // granted; a denial or an empty (cancelled) result reports false.
            if (requestCode == PHONE_PERMISSON_CODE) permissionCallback.invoke(grantResults.isNotEmpty() && !grantResults.contains(
                PackageManager.PERMISSION_DENIED
            ))
        } catch (ex: Exception) {

        }
    }

    /**
     * Throws if fragmentContainerMain is missing or is not a NavHostFragment.
     */
    private fun getNavHost(): NavController = (supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment).navController

    /**
     * A property initializer, so it is ready at construction, before onCreate uses it, even though
     * it is declared below the methods.
     */
    private val remoteConfig = Firebase.remoteConfig

    /**
     * Returns the language of the app-specific locale set through setLocale, or the device
     * default's language when none is set; for the tag "pt-BR" it returns "pt".
     */
    fun currentLanguage(): String {
        return if (AppCompatDelegate.getApplicationLocales()[0] != null) {
            AppCompatDelegate.getApplicationLocales()[0]?.language.toString()
        } else {
            Locale.getDefault().language
        }

    }

    /**
     * AppCompat applies the new locales by recreating started activities, so onCreate and
     * initSetLanguage run again.
     */
    fun setLocale(languageCode: String) {
        val appLocale = LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    /**
     * Fades the toast in while it slides into place over 150 ms, then hides it after a one-second
     * countdown. A second call while a toast is showing cancels the old countdown, so the toast
     * stays for one second after the latest animation ends.
     */
    fun showCustomToast() {
        val toastView = findViewById<CardView>(R.id.toastView)
        timerShowToast?.cancel()
        timerShowToast = object : CountDownTimer(1000, 1000){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                toastView.gone()
            }

        }

        val animationSet = AnimationSet(true)

        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 150
        fadeIn.interpolator = AccelerateInterpolator()

        // Starts 30 pixels above its layout position and moves down into place.
        val moveUp = TranslateAnimation(0f, 0f, -30f, 0f)
        moveUp.duration = 150
        moveUp.interpolator = AccelerateInterpolator()

        animationSet.addAnimation(fadeIn)
        animationSet.addAnimation(moveUp)

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                toastView.show()
            }

            override fun onAnimationEnd(p0: Animation?) {
                // Starting the countdown only after the 150 ms animation ends puts the toast on
                // screen for about 1150 ms in total.
                timerShowToast?.start()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        toastView.startAnimation(animationSet)

    }

    /**
     * Both are created lazily on first access and are scoped to this activity.
     */
    val commonViewModel: CommonViewModel by viewModels()
    val viewModel: MainActivityViewModel by viewModels()
}
