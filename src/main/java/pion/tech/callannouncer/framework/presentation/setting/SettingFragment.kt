/*
 * Hosts the two-page settings pager and its native ads. init wires back navigation, the pager and
 * its mode buttons, then shows the first ad. onResume shows a reload ad once if an ad was clicked,
 * and then asks the visible announcer page to handle its own reload ad.
 */
package pion.tech.callannouncer.framework.presentation.setting

import android.view.View
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentSettingBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment

class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {
    /**
     * Built once on first access; its callback navigates to the language screen and is handed to
     * the general page.
     */
    val adapter by lazy {
        PagerSettingAdapter(lifecycle, this) {
            safeNav(
                R.id.settingFragment,
                R.id.action_settingFragment_to_languageFragment
            )
        }
    }
    var currentMode = ModeSetting.ANNOUNCER_MODE
    override fun init(view: View) {
        backEvent()
        initView()
        announcerEvent()
        generalEvent()
        showNative()
    }

    override fun subscribeObserver(view: View) {
    }

    /**
     * Set by the first native ad's click callback, so returning to the screen after an ad click
     * triggers the reload ad.
     */
    var isClickAds = false
    var isShowReloadAds = false
    override fun onResume() {
        super.onResume()
        if (isClickAds) {
            showReloadNative()
        }
        handlerLogicShowReloadAnnouncerAds()
    }

    enum class ModeSetting {
        ANNOUNCER_MODE,
        GENERAL_MODE
    }
}
