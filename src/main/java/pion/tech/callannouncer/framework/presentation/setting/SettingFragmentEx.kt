/*
 * Gives the settings fragment its behaviour: back handling, the pager with its two mode buttons,
 * and native ads. After setup, the page-change callback redraws the mode buttons, so the button
 * handlers only set currentMode and move the pager. A click on the first native ad sets
 * isClickAds, which makes onResume show a second ad, and isShowReloadAds limits that to once.
 */
package pion.tech.callannouncer.framework.presentation.setting

import androidx.activity.addCallback
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.framework.presentation.setting.SettingFragment.ModeSetting
import pion.tech.callannouncer.framework.presentation.setting.extension.showReloadNativeAds
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

fun SettingFragment.backEvent() {
    // The fragment is the callback's lifecycle owner, so the callback goes away with it; system
    // back and the on-screen button both pop the back stack.
    activity?.onBackPressedDispatcher?.addCallback(this, true) { onBackPressed() }
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun SettingFragment.onBackPressed() {
    findNavController().popBackStack()
}

fun SettingFragment.initView() {
    with(binding) {
        // Draws the mode buttons for currentMode before any page has been selected.
        setModeSetting(currentMode)
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every position other than 0 counts as general, which matches the adapter's two
                // pages.
                currentMode = when (position) {
                    0 -> ModeSetting.ANNOUNCER_MODE
                    else -> ModeSetting.GENERAL_MODE
                }
                binding.setModeSetting(currentMode)

            }
        })
    }
}

fun SettingFragment.announcerEvent() {
    binding.btnAnnouncer.setPreventDoubleClick {
        currentMode = ModeSetting.ANNOUNCER_MODE
        // currentMode is set here, and onPageSelected sets it again and redraws the buttons when
        // the smooth scroll lands.
        binding.viewPager.setCurrentItem(0, true)
    }
}

fun SettingFragment.generalEvent() {
    binding.btnGeneral.setPreventDoubleClick {
        currentMode = ModeSetting.GENERAL_MODE
        binding.viewPager.setCurrentItem(1, true)
    }
}

fun SettingFragment.showNative() {
    showLoadedNative(
        adUnitId = "Setting1.1",
        nameRemoteConfig = "Setting1.1_native",
        adsViewGroup = binding.adsViewGroup,
        layoutAds = binding.layoutAds
    ) {
        // Only this first ad's click callback flags a reload; the reload ad below passes no
        // callback.
        isClickAds = true
    }
}

fun SettingFragment.showReloadNative() {
    // The guard makes the reload ad show at most once per fragment instance, however many times
    // the fragment resumes.
    if (isShowReloadAds) return
    isShowReloadAds = true
    showLoadedNative(
        adUnitId = "Setting1.2",
        nameRemoteConfig = "Setting1.2_native",
        adsViewGroup = binding.adsViewGroup,
        layoutAds = binding.layoutAds
    )
}

fun SettingFragment.handlerLogicShowReloadAnnouncerAds() {
    // ViewPager2 keeps its pages in an internal RecyclerView, its first child
    (binding.viewPager[0] as RecyclerView).findViewHolderForAdapterPosition(binding.viewPager.currentItem)
        ?.let {
            // Only the announcer page has a reload ad; if the holder is missing or is the general
            // page, nothing happens.
            if (it is PagerSettingAdapter.AnnouncerSettingViewHolder) {
                it.showReloadNativeAds()
            }
        }
}
