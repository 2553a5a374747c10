/*
 * Extension functions that wire up the purchase screen. Prices come from IAPConnector products.
 * Plan-card taps write the choice into the view model. The subscribe tap turns that choice into a
 * product id to buy. Back, terms and restore taps either navigate up or open an external view.
 * Each handler goes through a double-click-guarded listener.
 */
package pion.tech.callannouncer.framework.presentation.iap

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.example.libiap.IAPConnector
import pion.datlt.libads.AdsController
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolderIap
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

/**
 * The back arrow and system back both call backEvent, so back behaviour changes in one place.
 */
fun IapFragment.onBackEvent() {
    binding.ivBack.setPreventDoubleClick {
        this.backEvent()
    }
    onSystemBack { backEvent() }
}

fun IapFragment.backEvent() {
    findNavController().navigateUp()
}

fun IapFragment.bindView() {
    binding.apply {
        // A product IAPConnector has not loaded yields null, and the label shows empty text;
        // nothing here refreshes these labels later.
        tvMonthlyPrice.text = IAPConnector.getProductById("iapmonthly")?.formattedPrice ?: ""
        tvYearlyPrice.text = IAPConnector.getProductById("iapyearly")?.formattedPrice ?: ""
        tvForeverPrice.text = IAPConnector.getProductById("iapremove")?.formattedPrice ?: ""

        tvGiagachYear.text = IAPConnector.getProductById("iapyearlygiagach")?.formattedPrice ?: ""
        tvGiagachMonth.text = IAPConnector.getProductById("iapmonthlygiagach")?.formattedPrice ?: ""
        tvGiagach.text = IAPConnector.getProductById("iapgiagach")?.formattedPrice ?: ""
    }
}

fun IapFragment.chooseItemIapEvent() {
    binding.apply {
        llMonthly.setPreventDoubleClickScaleView {
            viewModel.subscriptionType.value = OnboardViewHolderIap.SubscriptionType.MONTHLY
        }

        llYearly.setPreventDoubleClickScaleView {
            viewModel.subscriptionType.value = OnboardViewHolderIap.SubscriptionType.YEARLY
        }

        llForever.setPreventDoubleClickScaleView {
            viewModel.subscriptionType.value = OnboardViewHolderIap.SubscriptionType.FOREVER
        }
    }
}

fun IapFragment.termEvent() {
    binding.tvTerm.setPreventDoubleClickScaleView {
        try {
            val webpage: Uri = Uri.parse("https://terms.example/view/terms")
            val myIntent = Intent(Intent.ACTION_VIEW, webpage)
            // Open ads are blocked before the hand-off, even if startActivity then throws.
            AdsController.setBlockOpenAds(true)
            context?.startActivity(myIntent)
        } catch (e: Exception) {
            // No app can open the link; ignore
        }
    }
}

fun IapFragment.restoreEvent() {
    binding.tvRestore.setPreventDoubleClickScaleView {
        try {
            val url =
                "https://play.google.com/store/account/subscriptions?&package=${requireContext().packageName}"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

fun IapFragment.subscribeEvent() {
    binding.tvSubscribe.setPreventDoubleClickScaleView {
        // With the default YEARLY selection, tapping subscribe without picking a card buys
        // iapyearly. FOREVER falls to the else branch.
        val s = when (viewModel.subscriptionType.value) {
            OnboardViewHolderIap.SubscriptionType.MONTHLY -> "iapmonthly"
            OnboardViewHolderIap.SubscriptionType.YEARLY -> "iapyearly"
            else -> "iapremove"
        }

        // With no attached activity the tap does nothing.
        activity?.let { activity ->
            IAPConnector.buyIap(activity, s)
        }
    }
}
