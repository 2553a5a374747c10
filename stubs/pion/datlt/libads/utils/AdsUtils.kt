// Stand-in for the pion.datlt.libads.utils helpers (private ads library, not served): AdsConstant,
// CommonUtils, DialogLoadAdsUtils, NativeInterListener and the consent helpers. No consent form
// exists: consent is never required, and every form request ends at its continuation.
package pion.datlt.libads.utils

import android.content.Context
import pion.datlt.libads.AdsController
import pion.datlt.libads.model.ConfigAds

object AdsConstant {
    var isPremium = false
    var listConfigAds: Map<String, ConfigAds> = emptyMap()

    /** Space name -> ad unit id, from AdsController.setListAdsData. */
    val listAdsId = mutableMapOf<String, String>()
}

object CommonUtils {
    fun getStringAssetFile(fileName: String, context: Context) =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}

/** No loading dialog is ever shown. */
class DialogLoadAdsUtils {
    fun hideDialogLoadingAds(delay: Long = 0) {}

    companion object {
        val instance = DialogLoadAdsUtils()
    }
}

interface NativeInterListener {
    fun onShowNative()
    fun onCloseNative()
}

fun AdsController.requestConsentInfoUpdate(
    onCanRequestAds: (isConsentRequired: Boolean, canRequestAds: Boolean) -> Unit,
    onConsentInfoUpdateFailure: () -> Unit
) = onCanRequestAds(false, true)

fun AdsController.loadAndShowConsentFormIfRequire(onRequestAds: () -> Unit, onFail: () -> Unit) = onRequestAds()

fun AdsController.isNeedToShowConsent() = false

fun AdsController.showPolicyForm(onShowSuccess: () -> Unit, onFail: () -> Unit) = onFail()

fun AdsController.resetConsent() {}
