// Stand-in for the pion.datlt.libads.utils.adsuntils extensions (private ads library, not served).
// No ad is ever loaded or shown. Each call acts as when no ad is loaded: an interstitial runs the
// caller's continuation at once and then its close/fail callback; a reward is never earned; a native
// or banner hides the views it was given; click/loaded/shown callbacks never run.
// The call sites name their arguments in many different ways, so each function takes the union of
// those names, all with defaults, and ignores the config and space names.
package pion.datlt.libads.utils.adsuntils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import pion.datlt.libads.callback.AdCallback
import pion.datlt.libads.utils.AdsConstant

private fun hide(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

/** Ads can show only for a non-premium user and a config that is on. */
fun Context.checkConditionShowAds(configName: String) =
    !AdsConstant.isPremium && AdsConstant.listConfigAds[configName]?.isOn == true

@JvmName("checkConditionShowAdsOf")
fun checkConditionShowAds(context: Context, configName: String) = context.checkConditionShowAds(configName)

/** No show time is kept: nothing ever shows. */
fun setLastTimeShowInter(configName: String) {}

fun Fragment.safePreloadAds(
    idLocations: String = "", nativeId: String = "", isAlwaysLoad: Boolean = false,
    id: String = "", idLoaded: String = "", adsId: String = "", nativeName: String = "",
    isNativeAds: Boolean = false, nativeAdsType: Int = 0
) {}

fun Fragment.safePreloadAds(configKeyPriority: String, configKey1: String, isAlwaysLoad: Boolean) {}

fun Fragment.safePreloadAds(idLocations: List<String>, nativeId: String) {}

fun Fragment.showLoadedInter(
    address: String = "", adsId: String = "", adsKey: String = "", inter1Id: String = "",
    nameScreen: String = "", nameId: String = "", configAdsKey: String = "", beginTag: String = "",
    idInter: String = "", actionTag: String = "", adIdTag: String = "",
    destinationToShowAds: Int = 0, currentDestinationId: Int = 0, currentFragmentId: Int = 0,
    idAdjustPosition: Int = 0, customId: Int = 0, screenId: Int = 0,
    hasAnim: Boolean = false, isScreenType: Boolean = false, isPreloadAfterShow: Boolean = false,
    isShowLoadingView: Boolean = false, isKeepPreload: Boolean = false, cancelableLoadDialog: Boolean = false,
    showLoading: Boolean = false, needCheckPremium: Boolean = false, isPreload: Boolean = false,
    isFmBackground: Boolean = false, isShowLoading: Boolean = false, isCheckClickTime: Boolean = false,
    canReload: Boolean = false, isBackPress: Boolean = false, isForceShow: Boolean = false,
    timeDelayShowAd: Long = 0, timeDelay: Long = 0, loadingTime: Long = 0, maxLoadingTime: Long = 0,
    timeShowLoadingView: Long = 0, timeShowLoading: Long = 0,
    onShow: () -> Unit = {},
    onDismiss: () -> Unit = {}, callbackAdsState: () -> Unit = {}, navOrBack: () -> Unit = {},
    nextAction: () -> Unit = {}, callOnNextAction: () -> Unit = {}, actionClose: () -> Unit = {},
    onClose: () -> Unit = {},
    onAdsClosed: () -> Unit = {}, onInterCloseOrFailed: () -> Unit = {}, dismiss: () -> Unit = {},
    callOnFail: () -> Unit = {}, actionFail: () -> Unit = {}, onFailed: () -> Unit = {}
) = listOf(
    onDismiss, callbackAdsState, navOrBack, nextAction, callOnNextAction, actionClose, onClose,
    onAdsClosed, onInterCloseOrFailed, dismiss, callOnFail, actionFail, onFailed
).forEach { it() }

fun Fragment.show3LoadedInter(
    configName: String, spaceName1: String, spaceName2: String, spaceName3: String,
    id: Int = 0, flagNavBackToId: Int = 0,
    preloadShowHigh: Boolean = false, shouldPreload: Boolean = false,
    isShowLoadingDialog: Boolean = false, isScreenType: Boolean = false, timeShowLoading: Long = 0,
    onActionWithAdsReward: () -> Unit = {},
    actionBeforeShow: () -> Unit = {}, onDone: () -> Unit = {}
) {
    actionBeforeShow()
    onDone()
}

fun Fragment.showSplashInter(
    configName: String, spaceName1: String, spaceName2: String, spaceNameOpenAd: String,
    destinationId: Int = 0, navOrBack: () -> Unit
) = navOrBack()

/** The reward is never earned: dismiss gets false and nextAction never runs. */
fun Fragment.showLoadedRewardVideo(
    nameScreen: String, nameId: String, maxLoadingTime: Long = 0, isPreload: Boolean = false,
    currentFragmentId: Int = 0, showLoading: Boolean = false, loadingTime: Long = 0,
    needCheckPremium: Boolean = false, dismiss: (Boolean) -> Unit = {}, nextAction: () -> Unit = {}
) = dismiss(false)

/**
 * The first nine parameters also take TemplateAdapter's positional call; the last one takes the
 * trailing lambda.
 */
fun Fragment.showLoadedNative(
    address: String = "", adsId: String = "", isShowLoading: Boolean = false, adCallback: AdCallback? = null,
    ratio: String? = null, nativeLayout: View? = null, isCached: Boolean = false,
    adViewGroup: View? = null, layoutAds: View? = null,
    adUnitId: String = "", nameRemoteConfig: String = "", screenName: String = "", keyIDName: String = "",
    adsKey: String = "", nativeId: String = "", idLocation: String = "", tagBanner: String = "",
    keyNative: String = "", tag: String = "", idNative: String = "", id: String = "",
    idLoaded: String = "", nativeName: String = "", actionTag: String = "", adIdTag: String = "",
    frAdsTmp: View? = null, adsViewGroup: View? = null, viewAdsContainer: View? = null,
    viewShimmerContainer: View? = null, layoutToAttachAds: View? = null, layoutContainAds: View? = null,
    adContainer: View? = null, hideControl: View? = null, layoutShimmerNativeAd: View? = null,
    viewGroup: View? = null, layout: View? = null, shimmerLayout: View? = null,
    shimmerFrameLayout: View? = null,
    onDismiss: () -> Unit = {}, onFinish: () -> Unit = {}, callbackAdsState: () -> Unit = {},
    actionReload: () -> Unit = {}, reloadCallback: () -> Unit = {}, onClickCallback: () -> Unit = {},
    onAdsClick: () -> Unit = {}
) = hide(
    nativeLayout, adViewGroup, layoutAds, frAdsTmp, adsViewGroup, viewAdsContainer, viewShimmerContainer,
    layoutToAttachAds, layoutContainAds, adContainer, hideControl, layoutShimmerNativeAd, viewGroup,
    layout, shimmerLayout, shimmerFrameLayout
)

fun Fragment.show3NativeUsePriority(
    nameScreen: String = "", nativeAdsKey1: String = "", nativeAdsKey2: String = "", nativeAdsKey3: String = "",
    id1: String = "", idLoaded1: String = "", idLoaded2: String = "", idLoaded3: String = "",
    adsId: String = "", adsIdHigh1: String = "", adsIdHigh2: String = "", adsIdHigh3: String = "",
    isAlwaysLoad: Boolean = false,
    adViewGroup: View? = null, empty: View? = null, nativeLayout: View? = null, shimmerLayout: View? = null,
    viewGroup: View? = null, shimmerFrameLayout: View? = null,
    onAdsClick: () -> Unit = {}, onClickCallback: () -> Unit = {}
) = hide(adViewGroup, empty, nativeLayout, shimmerLayout, viewGroup, shimmerFrameLayout)

fun Fragment.show3NativeFullScreenUsePriority(
    id1: String = "", idLoaded1: String = "", idLoaded2: String = "", idLoaded3: String = "",
    configKeyPriority: String = "", configKey1: String = "", configKey2: String = "", configKey3: String = "",
    isAlwaysLoad: Boolean = false, includeHasBeenOpened: Boolean = false,
    nativeLayout: View? = null, shimmerLayout: View? = null, nativeLoading: View? = null,
    viewGroup: View? = null, youtubeContainer: View? = null, youtubeNativeAdLayout: View? = null,
    onAdsClick: () -> Unit = {}, onAdLoaded: () -> Unit = {}
) = hide(nativeLayout, shimmerLayout, nativeLoading, viewGroup, youtubeContainer, youtubeNativeAdLayout)

fun showLoadedNativeFullScreen(
    fragment: Fragment, configName: String, spaceName: String, includeHasBeenOpened: Boolean = false,
    viewAdsNativeFullScreen: View? = null, layoutContainer: View? = null, layout: View? = null,
    onAdsClick: () -> Unit = {}
) = hide(viewAdsNativeFullScreen, layoutContainer, layout)

fun Fragment.showLoadedBannerAdaptive(
    idLocation: String = "", bannerId: String = "", nameScreen: String = "", configAdsKey: String = "",
    actionTag: String = "", adIdTag: String = "",
    adContainer: View? = null, hideControl: View? = null, adViewGroup: View? = null, empty: View? = null,
    shimmerLayout: View? = null
) = hide(adContainer, hideControl, adViewGroup, empty, shimmerLayout)
