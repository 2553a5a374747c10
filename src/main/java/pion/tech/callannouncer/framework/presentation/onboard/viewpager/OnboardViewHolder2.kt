/*
 * Builds the second onboarding page. It loads its image, sets progress to 0.6, wires the next
 * button to fragment.nextPager and shows one loaded native ad. previousEvent and showReloadAds
 * have empty bodies, so this page never reloads its ad and needs no click state.
 */
package pion.tech.callannouncer.framework.presentation.onboard.viewpager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.PagerOnboard2Binding
import pion.tech.callannouncer.framework.presentation.onboard.OnboardingFragment
import pion.tech.callannouncer.framework.presentation.onboard.nextPager
import pion.tech.callannouncer.framework.presentation.onboard.adapter.ViewPagerOnboardAdapter
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

class OnboardViewHolder2(
    val binding: PagerOnboard2Binding, val fragment: OnboardingFragment,
) : ViewPagerOnboardAdapter.OnboardViewHolder(binding.root) {

    override fun bind() {
        initView()
        nextEvent()
        previousEvent()
        showAdsNative()
    }

    /**
     * With caching disabled, each bind reloads the image from the resource.
     */
    private fun initView() {
        Glide.with(binding.ivMain).load(R.drawable.img_main_onboard_2)
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivMain)

        // Sits between page 1's 0.3 and page 3's 1.
        binding.progressView.setProgress(0.6f)
    }

    private fun nextEvent() {
        binding.tvNext.setPreventDoubleClickScaleView {
            fragment.nextPager()
        }
    }

    private fun showAdsNative() {
        // Posted so it runs after bind returns. It uses the single "onboard2_native" slot, and its
        // click callback does nothing.
        binding.layoutAds.post {
            fragment.showLoadedNative(
                id = "onboard2",
                idLoaded = "onboard2_native",
                nativeLayout = binding.adViewGroup,
                shimmerLayout = binding.layoutAds,
                onAdsClick = {

                },
            )
        }
    }

    private fun previousEvent() {
    }

    /**
     * Empty, so any call has no effect on this page.
     */
    override fun showReloadAds() {

    }
}
