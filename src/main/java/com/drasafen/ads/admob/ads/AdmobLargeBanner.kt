/*
 * Loads an AdMob banner at the large 320x100 size and places it in a container the caller
 * supplies. loadAndShow runs load, and only when the AdListener reports onAdLoaded does it call
 * show. preload runs the same load with no container or callback, so a later show can attach the
 * view that has already been filled. Each load destroys the previous AdView and creates a new one,
 * and the listener updates the shared fields stateLoadAd, isLoadSuccess and callback, so isLoaded
 * and getStateLoadAd describe the latest load. After destroy, show returns false until load runs
 * again.
 */
package com.drasafen.ads.admob.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.drasafen.ads.AdCallback
import com.drasafen.ads.PreloadCallback
import com.drasafen.ads.model.AdsChild
import com.drasafen.ads.utils.AdDef
import com.drasafen.ads.utils.Constant
import com.drasafen.ads.utils.StateLoadAd
import com.drasafen.ads.utils.Utils
import java.util.Date

class AdmobLargeBanner : AdmobAds() {
    /**
     * Becomes true only in onAdLoaded, and is reset at the start of every load and in destroy.
     */
    private var isLoadSuccess = false
    private var adView: AdView? = null
    /**
     * Replaced by every call to load, show and loadAndShow, so listener events go to the most
     * recent caller; a preload sets it to null.
     */
    private var callback: AdCallback? = null
    private var callbackPreload: PreloadCallback? = null
    private var group: ViewGroup? = null

    private var stateLoadAd = StateLoadAd.NONE
    override fun loadAndShow(
        activity: Activity, adsChild: AdsChild,
        loadingText: String?,
        layout: ViewGroup?,
        layoutAds: View?,
        lifecycle: Lifecycle?,
        timeMillisecond: Long?,
        adCallback: AdCallback?
    ) {
        group = layout
        callback = adCallback
        Log.d("CHECKLOADBANNER", "start load")
        // This lambda runs from onAdLoaded, so show happens only after a successful fill; on
        // failure the callback receives only onAdFailToLoad.
        load(activity, group, adsChild, callback) {
                show(activity, adsChild, loadingText, group, layoutAds, lifecycle, callback)
            }
    }


    override fun show(
        activity: Activity,
        adsChild: AdsChild,
        loadingText: String?,
        layout: ViewGroup?,
        layoutAds: View?,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?
    ): Boolean {
        // Because load overwrites adsChild.adsSize, passing the same adsChild here resolves to
        // LARGE_BANNER; 320x100 dp becomes 960x300 px on a density-3 screen.
        val adsize = getAdsize(adsChild.adsSize)
        if (layout != null) {
            val layoutParams = layout.layoutParams
            layoutParams.width = adsize.getWidthInPixels(layout.context)
            layoutParams.height = adsize.getHeightInPixels(layout.context)
            layout.layoutParams = layoutParams
        }
        group = layout
        callback = adCallback
        // The layout is resized before this check, so a non-null layout is resized even when there
        // is no ad view to place in it.
        if (adView == null || layout == null) {
            Utils.showToastDebug(activity, "layout ad native not null")
            return false
        }
        layout.removeAllViews()
        (adView?.parent as ViewGroup?)?.removeAllViews()
        layout.addView(adView)
        callback?.onAdShow("google", AdDef.ADS_TYPE.BANNER)
        return true
    }

    override fun setPreloadCallback(preloadCallback: PreloadCallback?) {
        callbackPreload = preloadCallback
    }

    override fun preload(activity: Activity, adsChild: AdsChild) {
        // Preloading only fills the ad; nothing is shown once it has loaded
        load(activity, null, adsChild, null) {
        }
    }


    private fun load(
        activity: Activity,
        layout: ViewGroup?,
        adsChild: AdsChild,
        adCallback: AdCallback?,
        loadSuccess: () -> Unit
    ) {
        // This string must match the getAdsize key exactly, trailing space included, to resolve to
        // AdSize.LARGE_BANNER.
        adsChild.adsSize =  "LARGE_BANNER_320x100 "
        isLoadSuccess = false
        stateLoadAd = StateLoadAd.LOADING
        callback = adCallback
        // When Constant.isDebug is true, a fixed unit id is used in place of adsChild.adsId.
        val adsId = if (Constant.isDebug) {
            "ca-app-pub-3940256099942544/6300978111"
        } else {
            adsChild.adsId
        }
        // The previous view is destroyed before it is replaced, so each instance holds at most one
        // AdView.
        adView?.destroy()
        adView = AdView(activity)
        val adsize = getAdsize(adsChild.adsSize)
        if (layout != null) {
            val layoutParams = layout.layoutParams
            layoutParams.width = adsize.getWidthInPixels(layout.context)
            layoutParams.height = adsize.getHeightInPixels(layout.context)
            layout.layoutParams = layoutParams
        }

        adView?.setAdSize(adsize)
        adView?.adUnitId = adsId
        adView?.loadAd(AdRequest.Builder().build())
        adView?.setOnPaidEventListener { adValue: AdValue ->
            runCatching {
                val extras = Bundle()
                extras.putString("valuemicros", adValue.valueMicros.toString())
                extras.putString("currency", adValue.currencyCode)
                extras.putString("precision", adValue.precisionType.toString())
                extras.putString("adunitid", adView?.adUnitId)
                val mediationAdapterClassName = adView?.responseInfo?.mediationAdapterClassName
                extras.putString("network", mediationAdapterClassName)
                callback?.onPaidEvent(extras)
            }

        }
        adView?.adListener = object : AdListener() {
            // Opening the ad is reported to the callback as a click.
            override fun onAdOpened() {
                Log.d("CHECKLOADBANNER", "onAdOpened")
                super.onAdOpened()
                Utils.showToastDebug(activity, "Admob Banner id: " + adsChild.adsId)
                callback?.onAdClick()

            }

            override fun onAdClosed() {
                Log.d("CHECKLOADBANNER", "onAdClosed")
                super.onAdClosed()
                callback?.onAdClose(AdDef.ADS_TYPE.BANNER)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("CHECKLOADBANNER", "onAdFailedToLoad " + loadAdError)

                // isLoadSuccess keeps the false value set when the load started, so isLoaded stays
                // false after a failure.
                stateLoadAd = StateLoadAd.FAILED
                callbackPreload?.onLoadFail()
                callback?.onAdFailToLoad(loadAdError.message)
            }

            override fun onAdLoaded() {
                Log.d("CHECKLOADBANNER", "onAdLoaded")
                super.onAdLoaded()
                stateLoadAd = StateLoadAd.SUCCESS
                isLoadSuccess = true
                // Records the moment of the successful fill in epoch milliseconds.
                setTimeLoader(Date().time)
                callbackPreload?.onLoadDone()
                loadSuccess.invoke()

            }
        }
    }

    /**
     * Matches the strings exactly; any unknown or misspelled value falls back to AdSize.BANNER.
     */
    private fun getAdsize(adsize: String): AdSize {
        return when (adsize) {
            "BANNER_320x50" -> AdSize.BANNER
            "FULL_BANNER_468x60" -> AdSize.FULL_BANNER
            "LARGE_BANNER_320x100 " -> AdSize.LARGE_BANNER
            "MEDIUM_RECTANGLE_300x250" -> AdSize.MEDIUM_RECTANGLE
            "SMART_BANNER " -> AdSize.SMART_BANNER
            "LEADERBOARD_728x90" -> AdSize.LEADERBOARD
            else -> AdSize.BANNER
        }
    }

    override fun destroy() {
        adView?.destroy()
        adView = null
        // stateLoadAd is left unchanged, so getStateLoadAd can still return SUCCESS after destroy
        // while isLoaded returns false.
        isLoadSuccess = false
    }

    override fun isDestroy(): Boolean {
        // Also returns true before the first load, since adView starts as null.
        return adView == null

    }

    override fun isLoaded(): Boolean {
        return isLoadSuccess
    }


    override fun getStateLoadAd(): StateLoadAd {
        return stateLoadAd
    }

}
