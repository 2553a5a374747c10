/*
 * Supplies the two home pager pages: position 0 builds a HomeFeatureFragment and position 1 a
 * HomeDialerFragment.
 */
package pion.tech.callannouncer.framework.presentation.home.apdater

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pion.tech.callannouncer.framework.presentation.homedialer.HomeDialerFragment
import pion.tech.callannouncer.framework.presentation.homefeature.HomeFeatureFragment

class HomeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Positions outside 0..1 fall back to HomeFeatureFragment, although getItemCount keeps the
     * pager at two.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFeatureFragment()
            1 -> HomeDialerFragment()
            else -> HomeFeatureFragment()
        }
    }

}
