/*
 * Runs the splash startup sequence. With internet it starts in-app billing, waits for the purchase
 * check to finish or fail, and writes the premium result into three flag stores. It then waits for
 * remote config, requests ad consent, and shows a splash interstitial whose callback navigates on.
 * Without internet it skips billing, consent and ads, and navigates after two seconds.
 */
package pion.tech.callannouncer.framework.presentation.splash

import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.libiap.IAPConnector
import com.facebook.FacebookSdk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pion.datlt.libads.AdsController
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.showSplashInter
import pion.datlt.libads.utils.loadAndShowConsentFormIfRequire
import pion.datlt.libads.utils.requestConsentInfoUpdate
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentSplashBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.haveInternet
import pion.tech.callannouncer.util.loadImage
import pion.tech.callannouncer.util.safeDelay

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    override fun init(view: View) {
        binding.iconApp.loadImage(R.drawable.ic_app)
        // Swallow back presses while the splash is shown
        this.activity?.onBackPressedDispatcher?.addCallback(this, true) {}

        // A null context counts as offline and takes the delayed-navigation branch.
        if (context?.haveInternet() == true) {
            checkIap()
        } else {
            safeDelay(2000) {
                navToNextScreen()
            }
        }

        // The 15-second loading animation starts on both branches and does not gate navigation.
        binding.loadingView.startAnim(15000L)
    }

    override fun subscribeObserver(view: View) {}

    private fun checkIap() {
        activity?.application?.let {
            IAPConnector.initIap(it, "iap_id.json", false)
        }

        val stateCheckIap = IAPConnector.stateCheckIap
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, is cancelled below that,
            // and restarts from the flow on each return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateCheckIap.collect {
                    // States other than DONE and FAILED are ignored, so the splash keeps waiting
                    // until the check settles.
                    when (it) {
                        IAPConnector.StateCheckIap.DONE -> {
                            // Only a purchased product can match, so whenever one is found every
                            // flag is set to true; with no purchases all three are reset to false.
                            val itemPurchase = IAPConnector.allProductModel.find { it.isPurchase }
                            if (itemPurchase != null) {
                                Constant.isPremium = itemPurchase.isPurchase
                                PrefUtil.isPremium = itemPurchase.isPurchase
                                AdsConstant.isPremium = itemPurchase.isPurchase
                            } else {
                                Constant.isPremium = false
                                PrefUtil.isPremium = false
                                AdsConstant.isPremium = false
                            }

                            checkGDPR()
                        }

                        // A failed billing check still moves on to consent and ads, treating the
                        // user as non-premium.
                        IAPConnector.StateCheckIap.FAILED -> {
                            Constant.isPremium = false
                            PrefUtil.isPremium = false
                            AdsConstant.isPremium = false

                            checkGDPR()
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    fun checkGDPR() {
        // LiveData hands a newly added observer the current value, so an already finished remote
        // config starts consent at once.
        MainActivity.remoteConfigState.observe(viewLifecycleOwner, object : Observer<MainActivity.Companion.RemoteConfigState> {
            override fun onChanged(state: MainActivity.Companion.RemoteConfigState) {
                if (state == MainActivity.Companion.RemoteConfigState.DONE) {
                    // Every outcome leads to showAds: consent form shown, consent form failed,
                    // consent not required, or the consent info update failed. The canRequestAds
                    // value is not checked here.
                    AdsController.instance.requestConsentInfoUpdate(onCanRequestAds = { isConsentRequired, canRequestAds ->
                        if (isConsentRequired) {
                            AdsController.instance.loadAndShowConsentFormIfRequire(
                                onRequestAds = {
                                    showAds()
                                }, onFail = {
                                    showAds()
                                })
                        } else {
                            showAds()
                        }
                    }, onConsentInfoUpdateFailure = {
                        showAds()
                    })
                    // The observer removes itself after the first DONE, so the consent request is
                    // started only once. The consent callbacks can still fire later.
                    MainActivity.remoteConfigState.removeObserver(this)
                }
            }
        })
    }

    private fun showAds() {
        // The Facebook SDK is started only on the online path, after consent has been handled.
        startFacebookMMP()
        // Language-screen native ads are requested before the interstitial so they can load while
        // it plays.
        preloadNativeLanguage()
        showSplashInter(
            "Splash",
            "Splash_interstitial1",
            "Splash_Interstitial2",
            "Splash_openad",
            destinationId = R.id.splashFragment,
        ) {
            // Passing true makes navigation use safeNavFromInter instead of safeNav.
            navToNextScreen(true)
        }
    }

    private fun startFacebookMMP() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    }

    private fun navToNextScreen(isFromInter: Boolean = false) {
        // Any one true flag sends the user to home. On the offline path no billing check runs, so
        // the choice rests on values already held, such as the stored PrefUtil.isPremium.
        val directions = if (PrefUtil.isJustChangeLanguageFromSetting || PrefUtil.isPremium || AdsConstant.isPremium || Constant.isPremium) {
                R.id.action_splashFragment_to_homeFragment
            } else {
                R.id.action_splashFragment_to_languageFragment
            }
        if(isFromInter) safeNavFromInter(R.id.splashFragment, directions)
        else safeNav(R.id.splashFragment, directions)
    }

    private fun preloadNativeLanguage() {
        safePreloadAds("Language1.1", "language1_native1")
        safePreloadAds("Language1.1", "language1_native2")
        safePreloadAds("Language1.1", "language1_native3")

        // The second set of language natives is preloaded only when the "Language1.1" config entry
        // exists and is on.
        if(AdsConstant.listConfigAds["Language1.1"]?.isOn == true) {
            safePreloadAds("Language1.2", "language1_native4")
            safePreloadAds("Language1.2", "language1_native5")
            safePreloadAds("Language1.2", "language1_native6")
        }

        safePreloadAds("language2.1", "language2.1_native")
        // The "language2.2" preload is gated by the "Language1.1" config entry, not its own.
        if(AdsConstant.listConfigAds["Language1.1"]?.isOn == true) {
            safePreloadAds("language2.2", "language2.2_native")
        }
    }
}
