/*
 * Extension functions that set up the general-settings page of the settings pager. Each one either
 * attaches a click handler through setPreventDoubleClickScaleView or shows or hides a button,
 * based on state held by the ads library and app constants. The language button passes its click
 * to the view holder's languageEvent callback. The GDPR button appears only when the ads
 * controller reports that consent is needed, while the reset-consent and inspector buttons are
 * always hidden.
 */
package pion.tech.callannouncer.framework.presentation.setting.extension

import android.annotation.SuppressLint
import pion.datlt.libads.AdsController
import pion.datlt.libads.utils.isNeedToShowConsent
import pion.datlt.libads.utils.resetConsent
import pion.datlt.libads.utils.showPolicyForm
import pion.tech.callannouncer.framework.presentation.setting.PagerSettingAdapter
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.openBrowser
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.show

fun PagerSettingAdapter.GeneralSettingViewHolder.privacyPolicyEvent() {
    binding.btnPolicy.setPreventDoubleClickScaleView {
        AdsController.isBlockOpenAds()
        context.openBrowser("https://policy.example/privacy")
    }
}

fun PagerSettingAdapter.GeneralSettingViewHolder.onClickLanguage() {
    binding.btnLanguage.setPreventDoubleClickScaleView {
        // The click is passed to the callback held by the view holder, so what it does is decided
        // where that callback is supplied.
        languageEvent.invoke()
    }
}

@SuppressLint("SetTextI18n")
fun PagerSettingAdapter.GeneralSettingViewHolder.showVersion() {
    // "R" when remote config data was loaded, "D" otherwise
    val appName = if (Constant.isGetDataRemoteConfigSuccess) "R" else "D"
    binding.txvVersion.text = "Application version: v $appName 18 2.0.5"
}

fun PagerSettingAdapter.GeneralSettingViewHolder.gdprEvent() {
    // The check runs only when this function is called, so the button keeps its visibility until
    // the function is called again.
    if (AdsController.getInstance().isNeedToShowConsent()) {
        binding.btnGDPR.show()
        binding.btnGDPR.setPreventDoubleClickScaleView {
            // An exception from showing the policy form is caught here and not passed out of the
            // click handler. Both callbacks are empty, so this page does nothing different on
            // success or failure.
            try {
                AdsController.getInstance().showPolicyForm(
                    onShowSuccess = {
                    },
                    onFail = {
                    }
                )
            } catch (_: Exception) {
            }
        }
    } else {
        binding.btnGDPR.gone()
    }
}

private fun resetGDPRAction() {
    try {
        AdsController.getInstance().resetConsent()
    } catch (_: Exception) {
    }
}

fun PagerSettingAdapter.GeneralSettingViewHolder.resetGDPR() {
    binding.btnResetGDPR.gone()
}

private fun openInspectorEventAction() {
    try {
        AdsController.getInstance().openInspector {
        }
    } catch (_: Exception) {
    }
}

fun PagerSettingAdapter.GeneralSettingViewHolder.openInspectorEvent() {
    binding.btnOpenInspector.gone()
}
