/*
 * Shows the in-app purchase page of the onboarding pager, where the user picks one of three plans
 * and can subscribe, restore, skip or open the terms. bind fills the price labels from
 * IAPConnector, attaches the click handlers and starts a collector on the selected plan. The
 * selection lives in a single MutableStateFlow that starts at YEARLY: the plan rows write to it,
 * the collector restyles the rows and the description, and the subscribe button reads it to choose
 * a product id. Navigation and restore are passed to extension functions on OnboardingFragment.
 */
package pion.tech.callannouncer.framework.presentation.onboard.viewpager

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.libiap.IAPConnector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pion.datlt.libads.AdsController
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.PagerOnboardIapBinding
import pion.tech.callannouncer.framework.presentation.onboard.OnboardingFragment
import pion.tech.callannouncer.framework.presentation.onboard.adapter.ViewPagerOnboardAdapter
import pion.tech.callannouncer.framework.presentation.onboard.goToHomeEvent
import pion.tech.callannouncer.framework.presentation.onboard.onRestore
import pion.tech.callannouncer.framework.presentation.onboard.previousPager
import pion.tech.callannouncer.util.inv
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.show

/**
 * Holds both the page binding and the owning fragment, because navigation, string lookup, the
 * lifecycle owner and the purchase activity all come from the fragment.
 */
class OnboardViewHolderIap(val binding: PagerOnboardIapBinding, val fragment: OnboardingFragment) :
    ViewPagerOnboardAdapter.OnboardViewHolder(binding.root) {

    /**
     * The three plans the user can pick; subscribeEvent maps FOREVER to the "iapremove" product
     * through its else branch.
     */
    enum class SubscriptionType {MONTHLY, YEARLY, FOREVER}

    /**
     * The observer's first collection gets the current StateFlow value, so the default YEARLY
     * styling is applied as soon as the view reaches STARTED, without any tap.
     */
    override fun bind() {
        backEvent()
        bindView()
        subscriptionObserver()
        chooseItemIapEvent()
        skipEvent()
        useAdsVersionEvent()
        termEvent()
        restoreEvent()
        subscribeEvent()
    }

    private fun backEvent() {
        binding.ivBack.setPreventDoubleClickScaleView {
            fragment.previousPager()
        }
    }

    private fun skipEvent() {
        binding.tvSkip.setPreventDoubleClickScaleView {
            // Skip and the ads-version link both go home and differ only in the boolean passed to
            // goToHomeEvent: true here, false below.
            fragment.goToHomeEvent(true)
        }
    }

    private fun useAdsVersionEvent() {
        binding.tvUseAdsVersion.setPreventDoubleClickScaleView {
            fragment.goToHomeEvent(false)
        }
    }

    private fun termEvent() {
        binding.tvTerm.setPreventDoubleClickScaleView {
            // startActivity throws if no app can handle ACTION_VIEW for the URL; the exception is
            // printed and the tap does nothing else, but setBlockOpenAds(true) has already run by
            // then.
            try {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/view/terms"))
                // Called before startActivity, so the flag is set before the app hands over to the
                // browser.
                AdsController.setBlockOpenAds(true)
                // If the fragment is detached, context is null and no activity is started.
                fragment.context?.startActivity(i)
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    private fun restoreEvent() {
        binding.tvRestore.setPreventDoubleClickScaleView {
            fragment.onRestore()
        }
    }

    private fun subscribeEvent() {
        binding.tvSubscribe.setPreventDoubleClickScaleView {
            // The id is read when the button is tapped, so it follows the latest row selection;
            // for example, after tapping llMonthly it is "iapmonthly".
            val id = when(subscriptionType.value) {
                SubscriptionType.MONTHLY -> "iapmonthly"
                SubscriptionType.YEARLY -> "iapyearly"
                else -> "iapremove"
            }
            // With no attached activity, no purchase flow is started.
            fragment.activity?.let { it1 -> IAPConnector.buyIap(it1, id) }
        }
    }

    private fun bindView() {
        // Each label shows an empty string when IAPConnector has no product for that id; the
        // prices are read once per bind and are not refreshed afterwards.
        binding.tvMonthlyPrice.text = IAPConnector.getProductById("iapmonthly")?.formattedPrice ?: ""
        binding.tvYearlyPrice.text = IAPConnector.getProductById("iapyearly")?.formattedPrice ?: ""
        binding.tvForeverPrice.text = IAPConnector.getProductById("iapremove")?.formattedPrice?: ""
        binding.tvGiagachYear.text = IAPConnector.getProductById("iapyearlygiagach")?.formattedPrice ?: ""
        binding.tvGiagachMonth.text = IAPConnector.getProductById("iapmonthlygiagach")?.formattedPrice ?: ""
        binding.tvGiagach.text = IAPConnector.getProductById("iapgiagach")?.formattedPrice ?: ""
    }

    /**
     * Intentionally empty; this page shows no ads that could need reloading.
     */
    override fun showReloadAds() {}

    /**
     * A StateFlow drops an assignment equal to its current value, so tapping the row that is
     * already selected does not restyle the views again.
     */
    private val subscriptionType = MutableStateFlow(SubscriptionType.YEARLY)

    private fun subscriptionObserver() {
        // Needs the fragment's view to exist when bind runs, because the fragment's
        // viewLifecycleOwner is only available while its view exists.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view drops below STARTED and restarts when it returns,
            // and each restart re-emits the current value so the styling stays in sync.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionType.collect {
                    when (it) {
                        SubscriptionType.MONTHLY -> {
                            binding.llMonthly.alpha = 1f
                            binding.llYearly.alpha = 0.7f
                            binding.llForever.alpha = 0.7f
                            binding.llMonthly.setBackgroundResource(R.drawable.bg_selected_iap)
                            binding.llYearly.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.llForever.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.ivSelectMonthly.setImageResource(R.drawable.ic_selected_iap)
                            binding.ivSelectYearly.setImageResource(R.drawable.ic_unselected)
                            binding.ivSelectForever.setImageResource(R.drawable.ic_unselected)
                            // The monthly and yearly plans show their own description text, while
                            // FOREVER hides tvDes with inv().
                            binding.tvDes.text= fragment.getString(R.string.des_monthly)
                            binding.tvDes.show()
                        }

                        SubscriptionType.YEARLY -> {
                            binding.llMonthly.alpha = 0.7f
                            binding.llYearly.alpha = 1f
                            binding.llForever.alpha = 0.7f
                            binding.llMonthly.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.llYearly.setBackgroundResource(R.drawable.bg_selected_iap)
                            binding.llForever.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.ivSelectMonthly.setImageResource(R.drawable.ic_unselected)
                            binding.ivSelectYearly.setImageResource(R.drawable.ic_selected_iap)
                            binding.ivSelectForever.setImageResource(R.drawable.ic_unselected)
                            binding.tvDes.text= fragment.getString(R.string.des_yearly)
                            binding.tvDes.show()
                        }

                        SubscriptionType.FOREVER -> {
                            binding.llMonthly.alpha = 0.7f
                            binding.llYearly.alpha = 0.7f
                            binding.llForever.alpha = 1f
                            binding.llMonthly.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.llYearly.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.llForever.setBackgroundResource(R.drawable.bg_selected_iap)
                            binding.ivSelectMonthly.setImageResource(R.drawable.ic_unselected)
                            binding.ivSelectYearly.setImageResource(R.drawable.ic_unselected)
                            binding.ivSelectForever.setImageResource(R.drawable.ic_selected_iap)
                            binding.tvDes.inv()
                        }
                    }
                }
            }
        }
    }

    private fun chooseItemIapEvent() {
        // Row taps only change the selected value; the collector in subscriptionObserver does all
        // of the restyling.
        binding.llMonthly.setPreventDoubleClickScaleView {
            subscriptionType.value = SubscriptionType.MONTHLY
        }
        binding.llYearly.setPreventDoubleClickScaleView {
            subscriptionType.value = SubscriptionType.YEARLY
        }
        binding.llForever.setPreventDoubleClickScaleView {
            subscriptionType.value = SubscriptionType.FOREVER
        }
    }
}
