/*
 * Hosts the onboarding pager. init sets up a back-press callback and the pager adapter through
 * extension functions, and onResume asks the visible page's holder to reload its ads.
 */
package pion.tech.callannouncer.framework.presentation.onboard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import pion.tech.callannouncer.databinding.FragmentOnboardingBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.framework.presentation.onboard.adapter.ViewPagerOnboardAdapter

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {


    /**
     * Set in initViewPager, so it stays null until init runs.
     */
    var adapter: ViewPagerOnboardAdapter? = null
    override fun init(view: View) {
        backEvent()
        initViewPager()
    }

    override fun subscribeObserver(view: View) {
    }

    override fun onResume() {
        super.onResume()
        // The pager's first child is taken as its inner RecyclerView; runCatching swallows any
        // exception from the cast or binding access, and a page not yet laid out yields no holder,
        // so nothing is reloaded.
        runCatching {
            (binding.vpMain.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(binding.vpMain.currentItem)
                ?.let { (it as ViewPagerOnboardAdapter.OnboardViewHolder).showReloadAds() }
        }
    }

}
