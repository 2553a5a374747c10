/*
 * Builds the full-screen ad page that the adapter inserts after page 2 when the "onboardfull1.1"
 * config is on. bind sets a swipe hint and shows a full-screen native ad filled from three loaded
 * slots by priority. A library layout is inflated to serve as the loading view. A click on that ad
 * sets a flag and preloads three slots under "onboardfull1.2". One later showReloadAds call can
 * then show them in the same layouts. Unlike pages 1 to 3, this page has no next-button handler.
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

class OnboardViewHolderFull(
    val binding: PagerOnboardFullBinding, val fragment: OnboardingFragment,
) : ViewPagerOnboardAdapter.OnboardViewHolder(binding.root) {

    /**
     * Set only by the first ad's click callback. showReloadAds requires it.
     */
    private var isClickAds = false
    /**
     * Ensures at most one reload per holder instance.
     */
    private var isShowReloadAds = false

    override fun bind() {
        // The fragment context is null when the fragment is detached. In that case the hint text
        // is left unchanged.
        fragment.context?.let {
            // For example, a string value "Swipe" becomes "< Swipe >".
            binding.tvSwipe.text = "< ${it.getString(R.string.swipe_to_continue)} >"
        }
        showNativeAds()
    }

    private fun showNativeAds() {
        binding.layoutAds.post {
            // Checked again inside post because the fragment can detach between bind and the
            // posted run. If it has, the ad is not shown.
            val context = fragment.context ?: return@post
            fragment.show3NativeFullScreenUsePriority(
                id1 = "onboardfull1.1",
                idLoaded1 = "onboardfull1_native1",
                idLoaded2 = "onboardfull1_native2",
                idLoaded3 = "onboardfull1_native3",
                isAlwaysLoad = true,
                nativeLayout = binding.adViewGroup,
                shimmerLayout = binding.layoutAds,
                nativeLoading = LayoutInflater.from(context)
                    .inflate(pion.datlt.libads.R.layout.layout_native_full_screen, null),
                onAdsClick = {
                    isClickAds = true
                    fragment.safePreloadAds(
                        id = "onboardfull1.2",
                        idLoaded = "onboardfull1_native4",
                        isAlwaysLoad = true,
                    )
                    fragment.safePreloadAds(
                        id = "onboardfull1.2",
                        idLoaded = "onboardfull1_native5",
                        isAlwaysLoad = true,
                    )
                    fragment.safePreloadAds(
                        id = "onboardfull1.2",
                        idLoaded = "onboardfull1_native6",
                        isAlwaysLoad = true,
                    )
                },
            )
        }
    }

    override fun showReloadAds() {
        // The gate matches page 1's but uses the "onboardfull1.1" key, which is the same config
        // that decides whether the adapter includes this page.
        if (!isShowReloadAds && isClickAds && AdsConstant.listConfigAds["onboardfull1.1"]?.isOn == true) {
            // Set before posting, so a repeat call cannot queue a second reload.
            isShowReloadAds = true
            binding.layoutAds.post {
                // If the context is gone, the reload is skipped. The flag stays true, so later
                // calls do not retry.
                val context = fragment.context ?: return@post
                // Shows the three slots preloaded by the click callback in place of the first ad.
                fragment.show3NativeFullScreenUsePriority(
                    id1 = "onboardfull1.2",
                    idLoaded1 = "onboardfull1_native4",
                    idLoaded2 = "onboardfull1_native5",
                    idLoaded3 = "onboardfull1_native6",
                    isAlwaysLoad = true,
                    nativeLayout = binding.adViewGroup,
                    shimmerLayout = binding.layoutAds,
                    nativeLoading = LayoutInflater.from(context)
                        .inflate(pion.datlt.libads.R.layout.layout_native_full_screen, null),
                    onAdsClick = {

                    },
                )
            }
        }
    }
}
