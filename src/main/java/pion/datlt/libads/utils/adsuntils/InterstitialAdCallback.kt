/*
 * Ties one interstitial ad show to the caller's navigation and to shared flags on AdsController.
 * On show it may fire the native-ad trigger, hides the loading dialog, marks an interstitial as
 * showing and runs navOrBack. On close or failed load it clears that flag, sets blockOpenAds from
 * the last fragment event, removes the activity and fragment observers, and may preload the next
 * ad.
 */
package pion.datlt.libads.utils.adsuntils

import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref
import pion.datlt.libads.AdsController
import pion.datlt.libads.callback.AdCallback
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.DialogLoadAdsUtils

class InterstitialAdCallback(
    private val spaceNameConfig: String,
    private val spaceName: String,
    private val navOrBack: () -> Unit,
    private val fragmentEvent: Ref.ObjectRef<Lifecycle.Event>,
    private val callback: Application.ActivityLifecycleCallbacks,
    private val fragment: Fragment,
    private val lifecycleObserver: LifecycleObserver,
    private val isPreloadAfterShow: Boolean,
    private val onCloseAds: (() -> Unit)? // Callback to be executed after the ad is closed
) : AdCallback {

    override fun onAdShow() {
        Log.d(
            "CHECKNATIVEAFTERINTER",
            "showLoadedInter onAdShow $spaceNameConfig $spaceName : ${
                (AdsConstant.listConfigAds[spaceNameConfig]?.isShowNativeAfterInter ?: false)
            }"
        )
        if (AdsConstant.listConfigAds[spaceNameConfig]?.isShowNativeAfterInter == true) {
            Log.d(
                "CHECKNATIVEAFTERINTER",
                "showNativeTrigger == null ${AdsController.instance.showNativeTrigger == null}"
            )
            AdsController.instance.showNativeTrigger?.invoke()
        }
        DialogLoadAdsUtils.instance.hideDialogLoadingAds()
        AdsController.interIsShowing = true
        // The last-show time is recorded here at show and again in onAdClose.
        setLastTimeShowInter(spaceNameConfig)
        // Runs last, after the showing flag and time are set, so navigation proceeds while the ad
        // is on screen.
        navOrBack.invoke()
    }

    override fun onAdClose() {
        AdsController.interIsShowing = false
        // fragmentEvent is a shared Ref updated elsewhere; any event other than ON_STOP resets the
        // flag to false.
        AdsController.blockOpenAds =
            fragmentEvent.element == Lifecycle.Event.ON_STOP // Block open ads if app is in background
        // Removing both observers here ends this show's lifecycle tracking.
        AdsController.instance.activity.application.unregisterActivityLifecycleCallbacks(callback)
        fragment.lifecycle.removeObserver(lifecycleObserver)
        setLastTimeShowInter(spaceNameConfig)
        if (isPreloadAfterShow) {
            fragment.safePreloadAds(spaceNameConfig, spaceName)
        }
        onCloseAds?.invoke()
    }

    override fun onAdFailToLoad(messageError: String) {
        DialogLoadAdsUtils.instance.hideDialogLoadingAds(0)
        AdsController.interIsShowing = false
        AdsController.blockOpenAds =
            fragmentEvent.element == Lifecycle.Event.ON_STOP // Block open ads if app is in background
        AdsController.instance.activity.application.unregisterActivityLifecycleCallbacks(callback)
        fragment.lifecycle.removeObserver(lifecycleObserver)
        if (isPreloadAfterShow) {
            fragment.safePreloadAds(spaceNameConfig, spaceName)
        }
        // onAdShow never ran on this path, so navOrBack is called here instead, before onCloseAds.
        navOrBack.invoke()
        onCloseAds?.invoke()
    }

    override fun onAdClick() {
        // onAdClose or onAdFailToLoad later recompute this flag from fragmentEvent.
        AdsController.blockOpenAds = true // Block open ads if user click to ads
    }
}
