/*
 * Extension functions that carry out the onboarding screen's actions on the fragment. They step
 * the pager one page at a time, set up its adapter, swallow back presses, open the store's
 * subscription page, and leave for home either after interstitial ads or directly.
 */
package pion.tech.callannouncer.framework.presentation.onboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.activity.addCallback

import pion.datlt.libads.utils.adsuntils.show3LoadedInter
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.onboard.adapter.ViewPagerOnboardAdapter

internal fun OnboardingFragment.nextPager() {
    val currentItem = binding.vpMain.currentItem
    binding.vpMain.setCurrentItem(currentItem + 1, true)
}

internal fun OnboardingFragment.previousPager() {
    val currentItem = binding.vpMain.currentItem
    binding.vpMain.setCurrentItem(currentItem - 1, true)
}

internal fun OnboardingFragment.initViewPager() {
    adapter = ViewPagerOnboardAdapter(this@initViewPager)
    // Keeps up to 5 pages on each side of the current one alive, so their holders, and any ads in
    // them, are not rebuilt when swiping back.
    binding.vpMain.offscreenPageLimit = 5
    binding.vpMain.adapter = adapter
}

internal fun OnboardingFragment.backEvent() {
    // The callback is enabled, empty and tied to this fragment's lifecycle, so back presses do
    // nothing while onboarding is shown.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
    }
}

internal fun OnboardingFragment.onRestore() {
    // Opens the store's subscription management page; if no app can handle the view intent, the
    // ActivityNotFoundException is only logged.
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?&package=co.drasafen.callername.callannouncer")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        anfe.printStackTrace()
    }
}

internal fun OnboardingFragment.goToHomeEvent(isShowAds: Boolean) {
    if (isShowAds) {
        // Passes three interstitial ids and a 500 ms loading dialog to the ad helper; navigation
        // happens only in onDone, through the variant meant for leaving from an interstitial.
        show3LoadedInter(
            "onboardiap",
            "onboardiap_interstitial1",
            "onboardiap_interstitial2",
            "onboardiap_interstitial3",
            flagNavBackToId = R.id.onboardingFragment,
            isShowLoadingDialog = true,
            timeShowLoading = 500L,
            isScreenType = false,
            onDone = {
                safeNavFromInter(
                    R.id.onboardingFragment,
                    R.id.action_onboardingFragment_to_homeFragment
                )
            }
        )
    } else {
        // Without ads, navigation happens at once, with the same source id and action as the ad
        // path.
        safeNav(
            R.id.onboardingFragment,
            R.id.action_onboardingFragment_to_homeFragment
        )
    }
}
