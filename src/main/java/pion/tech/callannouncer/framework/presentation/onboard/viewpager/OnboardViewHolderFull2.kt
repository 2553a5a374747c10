/*
 * Renders an onboarding pager page that is a full-screen native ad slot instead of onboarding
 * content. bind sets the swipe hint and schedules the first set of three native ads. Once that set
 * loads, the page preloads a second set under a different priority key. showReloadAds, called from
 * outside, swaps in that second set at most once, and only after the first set has loaded. The two
 * flags are the only state shared between these paths.
 */
package pion.tech.callannouncer.framework.presentation.onboard.viewpager

import android.view.LayoutInflater

import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.show3NativeFullScreenUsePriority
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.PagerOnboardFullBinding
import pion.tech.callannouncer.framework.presentation.onboard.OnboardingFragment
import pion.tech.callannouncer.framework.presentation.onboard.adapter.ViewPagerOnboardAdapter

class OnboardViewHolderFull2(
    val binding: PagerOnboardFullBinding,
    val fragment: OnboardingFragment
) : ViewPagerOnboardAdapter.OnboardViewHolder(binding.root) {
    /**
     * Set once the first ad set reports loaded; showReloadAds does nothing until then.
     */
    private var isClickAds = false
    /**
     * Set before the reload is posted, so repeated calls show the second set at most once for this
     * holder.
     */
    private var isShowReloadAds = false

    override fun bind() {
        fragment.context?.let { context ->
            binding.tvSwipe.text = "< ${context.getString(R.string.swipe_to_continue)} >"
        }
        showNativeAds()
    }

    private fun showNativeAds() {
        // Posting defers the ad request to the view's message queue. The context check inside
        // drops the request if the fragment has detached by the time it runs.
        binding.layoutAds.post {
            val context = fragment.context ?: return@post
            fragment.show3NativeFullScreenUsePriority(
                configKeyPriority = "onboardfull2.1",
                configKey1 = "onboardfull2_native1",
                configKey2 = "onboardfull2_native2",
                configKey3 = "onboardfull2_native3",
                includeHasBeenOpened = true,
                viewGroup = binding.adViewGroup,
                youtubeContainer = binding.layoutAds,
                youtubeNativeAdLayout = LayoutInflater.from(context)
                    .inflate(pion.datlt.libads.R.layout.layout_native_full_screen, null),
                onAdLoaded = {
                    isClickAds = true
                    // Preload the reload set so it is ready once the user returns to this page
                    fragment.safePreloadAds(
                        configKeyPriority = "onboardfull2.2",
                        configKey1 = "onboardfull2_native4",
                        true,
                    )
                    fragment.safePreloadAds(
                        configKeyPriority = "onboardfull2.2",
                        configKey1 = "onboardfull2_native5",
                        true,
                    )
                    fragment.safePreloadAds(
                        configKeyPriority = "onboardfull2.2",
                        configKey1 = "onboardfull2_native6",
                        true,
                    )
                }
            )
        }
    }

    override fun showReloadAds() {
        if (!isShowReloadAds && isClickAds) {
            // Only the first set's config entry is checked here. If it is off or missing, the flag
            // stays false, so a later call can try again.
            if (AdsConstant.listConfigAds["onboardfull2.1"]?.isOn == true) {
                isShowReloadAds = true
                binding.layoutAds.post {
                    val context = fragment.context ?: return@post
                    // onAdLoaded is empty, so the reload preloads nothing further and the chain
                    // ends after two sets.
                    fragment.show3NativeFullScreenUsePriority(
                        configKeyPriority = "onboardfull2.2",
                        configKey1 = "onboardfull2_native4",
                        configKey2 = "onboardfull2_native5",
                        configKey3 = "onboardfull2_native6",
                        includeHasBeenOpened = true,
                        viewGroup = binding.adViewGroup,
                        youtubeContainer = binding.layoutAds,
                        youtubeNativeAdLayout = LayoutInflater.from(context)
                            .inflate(pion.datlt.libads.R.layout.layout_native_full_screen, null),
                        onAdLoaded = {}
                    )
                }
            }
        }
    }
}
