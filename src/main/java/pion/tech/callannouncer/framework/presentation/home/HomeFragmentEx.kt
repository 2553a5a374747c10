/*
 * Extension functions attach HomeFragment's behaviour for back handling, navigation taps, ad
 * display and preloading, resume ads and the notification permission. The two bottom items switch
 * HomeViewModel.homePagerStateFlow between 0 and 1. Each switch happens only through the
 * interstitial's next-action callback, and only when the tapped index differs from the current
 * one. The pager ignores swipes, so only code changes its page.
 */
package pion.tech.callannouncer.framework.presentation.home

import android.Manifest
import android.os.Build
import androidx.activity.addCallback
import com.permissionx.guolindev.PermissionX
import kotlin.system.exitProcess
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.showLoadedBannerAdaptive
import pion.datlt.libads.utils.adsuntils.showLoadedInter
import pion.datlt.libads.utils.adsuntils.show3NativeUsePriority
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.common.doActionWhenResume
import pion.tech.callannouncer.framework.presentation.home.apdater.HomeAdapter
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.util.showDialogExitApp
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

fun HomeFragment.backEvent() {
    /** Intercept the back event */
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
}

fun HomeFragment.onBackPressed() {
    context?.let {
        // The first lambda is empty, and the trailing lambda ends the whole process with status 0.
        it.showDialogExitApp(lifecycle, this, {

            }) {
            exitProcess(0)
        }
    }
}

fun HomeFragment.setUpViewPager() {
    val pagerAdapter = HomeAdapter(this)
    binding.vpMain.adapter = pagerAdapter
    // With swiping disabled, pages change only when code sets them, not through gestures.
    binding.vpMain.isUserInputEnabled = false
}

fun HomeFragment.homeEvent() {
    binding.llHomeFeature.setPreventDoubleClickScaleView {
        // If the feature tab (index 0) is already selected, the tap does nothing, so no
        // interstitial is requested.
        if(viewModel.homePagerStateFlow.value!=0){
            // The state only becomes 0 inside callOnNextAction, and callOnFail is empty.
            showLoadedInter(
                nameScreen = "Home_choosenav",
                configAdsKey = "Home_choosenav_interstitial",
                isFmBackground = true,
                idAdjustPosition = R.id.homeFragment,
                isShowLoading = true,
                timeDelay = 500L,
                isScreenType = true,
                callOnNextAction = { viewModel.homePagerStateFlow.value = 0 },
                callOnFail = {})
        }
    }
}

fun HomeFragment.homeDialerEvent(){
    binding.llHomeDialer.setPreventDoubleClickScaleView {
        // This mirrors homeEvent for index 1 and uses the same ad placement keys.
        if(viewModel.homePagerStateFlow.value!=1){
            showLoadedInter(
                nameScreen = "Home_choosenav",
                configAdsKey = "Home_choosenav_interstitial",
                isFmBackground = true,
                idAdjustPosition = R.id.homeFragment,
                isShowLoading = true,
                timeDelay = 500L,
                isScreenType = true,
                callOnNextAction = {
                    viewModel.homePagerStateFlow.value = 1
                },
                callOnFail = {}
            )
        }
    }
}

fun HomeFragment.settingEvent(){
    binding.ivSetting.setPreventDoubleClickScaleView {
        safeNav(R.id.homeFragment, R.id.action_homeFragment_to_settingFragment)
    }
}

fun HomeFragment.buyIapEvent(){
    binding.ivPremium.setPreventDoubleClickScaleView {
        safeNav(R.id.homeFragment, R.id.action_homeFragment_to_iapFragment)
    }
}

fun HomeFragment.showAds(){
    // A missing "Home" entry or a null type becomes "", which is not "native", so the banner
    // branch runs. For example, if type is "banner", showLoadedBannerAdaptive is called.
    if((AdsConstant.listConfigAds.get(key="Home")?.type ?: "") == "native"){
        show3NativeUsePriority(
            nameScreen = "Home",
            nativeAdsKey1 = "Home_native1",
            nativeAdsKey2 = "Home_native2",
            nativeAdsKey3 = "Home_native3",
            adViewGroup = binding.adViewGroup,
            empty = binding.layoutAds,
        )
    } else {
        showLoadedBannerAdaptive(
            nameScreen = "Home",
            configAdsKey = "Home_adaptive",
            adViewGroup = binding.adViewGroup,
            empty = binding.layoutAds
        )
    }
}

fun HomeFragment.preloadAds() {
    // A null isOn from a missing entry fails the == true check, so both Choosefunction
    // interstitials are skipped.
    if(AdsConstant.listConfigAds.get(key="Home_Choosefunction")?.isOn == true){
        safePreloadAds(
            "Home_Choosefunction",
            "Home_Choosefunction_interstitial1")
        safePreloadAds(
            "Home_Choosefunction",
            "Home_Choosefunction_interstitial2")
    }
    // The choosenav interstitial is preloaded whatever the config says, ahead of the tab taps
    // above.
    safePreloadAds(
        "Home_choosenav",
        "Home_choosenav_interstitial")
    safePreloadAds(
        "exitapp",
        "exitapp_native1",
        true)
    safePreloadAds(
        "exitapp",
        "exitapp_native2",
        true)
    safePreloadAds(
        "exitapp",
        "exitapp_native3",
        true)
}

fun HomeFragment.initAppResumeAds(){
    // The function returns early unless the host activity is a MainActivity, so the cast below
    // cannot fail.
    if(activity == null || activity !is MainActivity) return
    // Any exception thrown by initAppResumeAds is caught and discarded.
    runCatching {
        (activity as MainActivity).initAppResumeAds()
    }
}

fun HomeFragment.requestNotificationPermission() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). The request waits
    // for the resume state, and its result is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        doActionWhenResume {
            PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .request { _, _, _ -> }
        }
    }
}
