// Stand-in for pion.datlt.libads.AdsController (a private ads library that no registry serves).
// It keeps the ads config the app hands it and never loads or shows an ad.
package pion.datlt.libads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pion.datlt.libads.callback.AdCallback
import pion.datlt.libads.model.ConfigAds
import pion.datlt.libads.utils.AdsConstant

class AdsController private constructor(val activity: Activity) {
    var showNativeTrigger: (() -> Unit)? = null

    /**
     * Each string is an admob_id JSON object: ad unit id -> the space names that use it.
     */
    fun setListAdsData(listAdsData: ArrayList<String>) {
        listAdsData.forEach { json ->
            Gson().fromJson<Map<String, List<String>>>(json, object : TypeToken<Map<String, List<String>>>() {}.type)
                ?.forEach { (adUnitId, spaceNames) -> spaceNames.forEach { AdsConstant.listAdsId[it] = adUnitId } }
        }
    }

    /** No native-after-inter ad is prepared, so showNativeTrigger stays null. */
    fun initNativeInter(activity: Activity, configName: String, listSpaceName: List<String>) {}

    /** No app-open ad is ever shown, so none of the callbacks runs. */
    fun initResumeAds(
        lifecycle: Lifecycle,
        listSpaceName: List<String>,
        onShowOpenAds: () -> Unit,
        onPrepareShowOpenAds: () -> Unit,
        onCloseOpenAds: () -> Unit,
        onFailOpenAds: () -> Unit
    ) {}

    fun showLoadedAds(spaceName: String, viewAdsHolder: ViewGroup?, loadingView: View?, rmCached: Int, adCallback: AdCallback?) {
        adCallback?.onAdFailToLoad("no ad loaded")
    }

    fun openInspector(onClosed: () -> Unit) = onClosed()

    companion object {
        lateinit var instance: AdsController
            private set

        @JvmName("instanceOf")
        fun getInstance() = instance

        @JvmField
        var interIsShowing = false

        /** The open-ad block; callers reach the one flag as blockOpenAds, isBlockOpenAds and setBlockOpenAds(). */
        @JvmField
        var blockOpenAds = false

        var isBlockOpenAds: Boolean
            @JvmName("isBlockOpenAdsFlag") get() = blockOpenAds
            @JvmName("setBlockOpenAdsFlag") set(value) { blockOpenAds = value }

        fun isBlockOpenAds() = blockOpenAds

        fun setBlockOpenAds(block: Boolean) {
            blockOpenAds = block
        }

        fun init(activity: Activity, isDebug: Boolean, listAppId: ArrayList<String>, packageName: String, navController: NavController) {
            instance = AdsController(activity)
        }

        /** The config_show_ads JSON object: config name -> ConfigAds. */
        fun setConfigAds(json: String) {
            AdsConstant.listConfigAds =
                Gson().fromJson(json, object : TypeToken<Map<String, ConfigAds>>() {}.type) ?: emptyMap()
        }
    }
}
