/*
 * Hosts a two-page view pager for the home and dialer pages and keeps the two bottom tabs styled
 * to match whichever page is current. On each view setup, init clears a language-change flag, runs
 * a fixed sequence of helper calls and requests API data through commonViewModel.
 * subscribeObserver then follows the view model's page flow and, for each emitted index, moves the
 * pager and restyles both tabs.
 */
package pion.tech.callannouncer.framework.presentation.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentHomeBinding
import pion.tech.callannouncer.util.PrefUtil

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    /**
     * Scoped to this fragment through viewModels(), so the page state survives configuration
     * changes while the fragment lives.
     */
    val viewModel: HomeViewModel by viewModels()
    override fun init(view: View) {
        // Cleared on every init, before any of the helpers below run.
        PrefUtil.isJustChangeLanguageFromSetting = false
        backEvent()
        showAds()
        preloadAds()
        setUpViewPager()
        homeEvent()
        homeDialerEvent()
        settingEvent()
        buyIapEvent()
        initAppResumeAds()
        requestNotificationPermission()
        commonViewModel.getApiData()
    }

    override fun subscribeObserver(view: View) {
        val homePagerStateFlow = viewModel.homePagerStateFlow
        // The view's lifecycle owner is used so collection ends when the view is destroyed.
        // repeatOnLifecycle starts a fresh collection each time the view reaches STARTED and
        // cancels it when it drops below.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homePagerStateFlow.collect { currentPage ->
                    // 0: home page, 1: dialer page
                    when (currentPage) {
                        // Only 0 and 1 are handled. Any other index leaves both the pager and the
                        // tab styling as they were.
                        0 -> {
                            // Passing false jumps straight to the page with no scroll animation.
                            binding.vpMain.setCurrentItem(0, false)
                            binding.ivHome.setImageResource(R.drawable.ic_home_active)
                            binding.tvHome.setTextColor(Color.parseColor("#4894FE"))
                            binding.llHomeFeature.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#EDF5FF"))
                            binding.ivDialer.setImageResource(R.drawable.ic_dialer_unactive)
                            binding.tvDialer.setTextColor(Color.parseColor("#737373"))
                            binding.llHomeDialer.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#F4F4F4"))
                        }

                        // Index 1 mirrors case 0: the dialer tab takes the active icon, text color
                        // and tint, and the home tab takes the inactive ones.
                        1 -> {
                            binding.vpMain.setCurrentItem(1, false)
                            binding.ivHome.setImageResource(R.drawable.ic_home_unactive)
                            binding.tvHome.setTextColor(Color.parseColor("#737373"))
                            binding.llHomeFeature.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#F4F4F4"))
                            binding.ivDialer.setImageResource(R.drawable.ic_dialer_active)
                            binding.tvDialer.setTextColor(Color.parseColor("#4894FE"))
                            binding.llHomeDialer.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#EDF5FF"))
                        }
                    }
                }
            }
        }
    }
}
