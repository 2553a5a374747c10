/*
 * Builds the first onboarding page, which shows an image, sets progress to 0.3 and uses a next
 * button that advances the pager. It also shows a native ad filled from three loaded slots by
 * priority. When the user clicks that ad, the holder records the click and preloads three slots
 * under the "onboard1.2" id. A later showReloadAds call can then show those ads in the same
 * container. The two flags limit that reload to a single run per holder, and only after a click.
 */
package pion.tech.callannouncer.framework.presentation.onboard.viewpager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.show3NativeUsePriority
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.PagerOnboard1Binding
import pion.tech.callannouncer.framework.presentation.onboard.OnboardingFragment
import pion.tech.callannouncer.framework.presentation.onboard.nextPager
import pion.tech.callannouncer.framework.presentation.onboard.adapter.ViewPagerOnboardAdapter
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

class OnboardViewHolder1(
    val binding: PagerOnboard1Binding, val fragment: OnboardingFragment,
) : ViewPagerOnboardAdapter.OnboardViewHolder(binding.root) {

    /**
     * Set only by the first ad's click callback. showReloadAds requires it.
     */
    private var isClickAds = false
    /**
     * Becomes true on the first accepted showReloadAds call, so later calls do nothing.
     */
    private var isShowReloadAds = false

    override fun bind() {
        initView()
        nextEvent()
        showAdsNative()
    }

    /**
     * Skips both disk and memory cache, so the image is decoded again on every bind.
     */
    private fun initView() {
        Glide.with(binding.ivMain).load(R.drawable.img_main_onboard_1)
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivMain)

        // Progress grows across the content pages: 0.3 here, then 0.6 and 1 on pages 2 and 3.
        binding.progressView.setProgress(0.3f)
    }

    private fun nextEvent() {
        binding.tvNext.setPreventDoubleClickScaleView {
            fragment.nextPager()
        }
    }

    private fun showAdsNative() {
        // Posting defers the ad call until after bind returns and the view's queue reaches it.
        binding.layoutAds.post {
            fragment.show3NativeUsePriority(
                id1 = "onboard1.1",
                idLoaded1 = "onboard1_native1",
                idLoaded2 = "onboard1_native2",
                idLoaded3 = "onboard1_native3",
                nativeLayout = binding.adViewGroup,
                shimmerLayout = binding.layoutAds,
                isAlwaysLoad = true,
                onAdsClick = {
                    isClickAds = true
                    fragment.safePreloadAds(
                        id = "onboard1.2",
                        idLoaded = "onboard1_native4",
                        isAlwaysLoad = true,
                    )
                    fragment.safePreloadAds(
                        id = "onboard1.2",
                        idLoaded = "onboard1_native5",
                        isAlwaysLoad = true,
                    )
                    fragment.safePreloadAds(
                        id = "onboard1.2",
                        idLoaded = "onboard1_native6",
                        isAlwaysLoad = true,
                    )
                },
            )
        }
    }

    override fun showReloadAds() {
        // Runs only if no reload has happened yet, the first ad was clicked, and the "onboard1.1"
        // config is on. A missing config counts as off.
        if (!isShowReloadAds && isClickAds && AdsConstant.listConfigAds["onboard1.1"]?.isOn == true) {
            // Set before posting, so a second call made before the posted block runs cannot queue
            // a second reload.
            isShowReloadAds = true
            binding.layoutAds.post {
                // Reuses the three slots preloaded in the click callback and replaces the first ad
                // in the same layouts.
                fragment.show3NativeUsePriority(
                    id1 = "onboard1.2",
                    idLoaded1 = "onboard1_native4",
                    idLoaded2 = "onboard1_native5",
                    idLoaded3 = "onboard1_native6",
                    nativeLayout = binding.adViewGroup,
                    shimmerLayout = binding.layoutAds,
                    isAlwaysLoad = true,
                    onAdsClick = {
                    },
                )
            }
        }
    }
}
