/*
 * Drives a three-plan purchase screen whose highlighted plan comes from the view model's
 * subscriptionType stream. init runs the screen's setup steps, and subscribeObserver restyles the
 * monthly, yearly and forever tiles and the description line each time that stream emits a plan.
 */
package pion.tech.callannouncer.framework.presentation.iap

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentIapBinding
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolderIap
import pion.tech.callannouncer.util.inv
import pion.tech.callannouncer.util.show

/**
 * Hilt generates Hilt_IapFragment as the base class, and FragmentIapBinding::inflate is passed to
 * it to build the view binding.
 */
@AndroidEntryPoint
class IapFragment : Hilt_IapFragment<FragmentIapBinding>(FragmentIapBinding::inflate) {

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and outlives
     * configuration changes, keeping the chosen plan.
     */
    val viewModel: IapViewModel by viewModels()

    /**
     * Registers back handling first, then binds the views, then hooks up plan choice, terms,
     * restore and subscribe, in that sequence.
     */
    override fun init(view: View) {
        onBackEvent()
        bindView()
        chooseItemIapEvent()
        termEvent()
        restoreEvent()
        subscribeEvent()
    }

    /**
     * Launches in the view lifecycle owner's scope, not the fragment's, so collection is cancelled
     * when the view is destroyed and binding is not touched afterwards.
     */
    override fun subscribeObserver(view: View) {
        val subscriptionType = viewModel.subscriptionType
        val owner = viewLifecycleOwner
        // Collect only while the view lifecycle is at least STARTED
        owner.lifecycleScope.launch {
            // Each time the view returns to STARTED this block runs again and collect starts over.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionType.collect { type ->
                    when (type) {
                        OnboardViewHolderIap.SubscriptionType.MONTHLY -> {
                            binding.llMonthly.alpha = 1.0f
                            binding.llYearly.alpha = 0.7f
                            binding.llForever.alpha = 0.7f

                            binding.llMonthly.setBackgroundResource(R.drawable.bg_selected_iap)
                            binding.llYearly.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.llForever.setBackgroundResource(R.drawable.bg_unselect_iap)

                            binding.ivSelectMonthly.setImageResource(R.drawable.ic_selected_iap)
                            binding.ivSelectYearly.setImageResource(R.drawable.ic_unselected)
                            binding.ivSelectForever.setImageResource(R.drawable.ic_unselected)

                            // MONTHLY and YEARLY each set their own description string and call
                            // show on tvDes.
                            binding.tvDes.text = getString(R.string.des_monthly)
                            binding.tvDes.show()
                        }

                        OnboardViewHolderIap.SubscriptionType.YEARLY -> {
                            binding.llMonthly.alpha = 0.7f
                            binding.llYearly.alpha = 1.0f
                            binding.llForever.alpha = 0.7f

                            binding.llMonthly.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.llYearly.setBackgroundResource(R.drawable.bg_selected_iap)
                            binding.llForever.setBackgroundResource(R.drawable.bg_unselect_iap)

                            binding.ivSelectMonthly.setImageResource(R.drawable.ic_unselected)
                            binding.ivSelectYearly.setImageResource(R.drawable.ic_selected_iap)
                            binding.ivSelectForever.setImageResource(R.drawable.ic_unselected)

                            binding.tvDes.text = getString(R.string.des_yearly)
                            binding.tvDes.show()
                        }

                        OnboardViewHolderIap.SubscriptionType.FOREVER -> {
                            binding.llMonthly.alpha = 0.7f
                            binding.llYearly.alpha = 0.7f
                            binding.llForever.alpha = 1.0f

                            binding.llMonthly.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.llYearly.setBackgroundResource(R.drawable.bg_unselect_iap)
                            binding.llForever.setBackgroundResource(R.drawable.bg_selected_iap)

                            binding.ivSelectMonthly.setImageResource(R.drawable.ic_unselected)
                            binding.ivSelectYearly.setImageResource(R.drawable.ic_unselected)
                            binding.ivSelectForever.setImageResource(R.drawable.ic_selected_iap)

                            // FOREVER sets no description string and calls inv on tvDes instead of
                            // show, so tvDes keeps whatever text it last had.
                            binding.tvDes.inv()
                        }
                    }
                }
            }
        }
    }


}
