/*
 * Supplies the pages of the onboarding pager. At construction it builds an ordered list of
 * page-kind names, adding the two full-screen ad pages only when their remote ad config entry is
 * on. Each position's view type is the position itself, so onCreateViewHolder finds the page kind
 * by index and builds the matching holder with its binding and the fragment. onBindViewHolder only
 * calls bind, and each holder handles its own content and ads.
 */
package pion.tech.callannouncer.framework.presentation.onboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pion.datlt.libads.utils.AdsConstant
import pion.tech.callannouncer.databinding.PagerOnboard1Binding
import pion.tech.callannouncer.databinding.PagerOnboard2Binding
import pion.tech.callannouncer.databinding.PagerOnboard3Binding
import pion.tech.callannouncer.databinding.PagerOnboardFullBinding
import pion.tech.callannouncer.databinding.PagerOnboardIapBinding
import pion.tech.callannouncer.framework.presentation.onboard.OnboardingFragment
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolder1
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolder2
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolder3
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolderFull
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolderFull2
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolderIap

class ViewPagerOnboardAdapter(val fragment: OnboardingFragment) :
    RecyclerView.Adapter<ViewPagerOnboardAdapter.OnboardViewHolder>() {

    /**
     * Every page holder implements bind and showReloadAds. bind runs on each onBindViewHolder.
     * This adapter never calls showReloadAds.
     */
    abstract class OnboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
        abstract fun showReloadAds()
    }

    /**
     * Lists page kinds in display order, where index equals adapter position and view type. The
     * list is fixed after init and holds 4 to 6 entries.
     */
    private val listClassName = mutableListOf<String>()

    /**
     * Example: with both configs on, the pages are 1, 2, Full, 3, Full2, Iap, which is 6 items.
     * With both off or missing, the pages are 1, 2, 3, Iap, which is 4 items. A missing key counts
     * as off because `?.isOn == true` is false for null.
     */
    init {
        listClassName.add("OnboardViewHolder1")
        listClassName.add("OnboardViewHolder2")
        if (AdsConstant.listConfigAds["onboardfull1.1"]?.isOn == true) {
            listClassName.add("OnboardViewHolderFull")
        }
        listClassName.add("OnboardViewHolder3")
        if (AdsConstant.listConfigAds["onboardfull2.1"]?.isOn == true) {
            listClassName.add("OnboardViewHolderFull2")
        }
        listClassName.add("OnboardViewHolderIap")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Because getItemViewType returns the position, this index is the page at that position.
        // An index beyond the list would throw.
        val viewHolder = when (listClassName[viewType]) {
            "OnboardViewHolder1" -> OnboardViewHolder1(
                PagerOnboard1Binding.inflate(
                    inflater,
                    parent,
                    false
                ), fragment
            )
            "OnboardViewHolder2" -> OnboardViewHolder2(
                PagerOnboard2Binding.inflate(
                    inflater,
                    parent,
                    false
                ), fragment
            )
            "OnboardViewHolder3" -> OnboardViewHolder3(
                PagerOnboard3Binding.inflate(
                    inflater,
                    parent,
                    false
                ), fragment
            )
            "OnboardViewHolderFull" -> OnboardViewHolderFull(
                PagerOnboardFullBinding.inflate(
                    inflater, parent, false
                ), fragment
            )
            "OnboardViewHolderFull2" -> OnboardViewHolderFull2(
                PagerOnboardFullBinding.inflate(inflater, parent, false), fragment
            )
            else -> {
                // Catches "OnboardViewHolderIap" and any name not matched above.
                OnboardViewHolderIap(
                    PagerOnboardIapBinding.inflate(inflater, parent, false), fragment
                )
            }
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return listClassName.size
    }

    /**
     * bind repeats all setup each time RecyclerView rebinds this position.
     */
    override fun onBindViewHolder(holder: OnboardViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Each position gets its own view type, so a holder built for one page kind is never reused
     * for a different one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
