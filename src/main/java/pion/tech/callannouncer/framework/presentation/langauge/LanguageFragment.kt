/*
 * Shows a selectable list of languages alongside a native ad. Init wires the back and OK handling,
 * reads the current language, builds the list and starts ad loading. Tapping a language handles
 * the choice, shows the done icon and reloads the native ad.
 */
package pion.tech.callannouncer.framework.presentation.langauge

import android.view.View

import pion.tech.callannouncer.databinding.FragmentLanguageBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.framework.presentation.langauge.adapter.Language
import pion.tech.callannouncer.framework.presentation.langauge.adapter.LanguageAdapter
import pion.tech.callannouncer.util.show

class LanguageFragment : BaseFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {
    val listLanguage: MutableList<Language> = ArrayList()
    val adapter = LanguageAdapter {
        onClickLanguage(it)
        binding.ivDone.show()
        showReloadAdsNative()
    }
    var currentLanguage = "en"
    var inputLanguage = "en"

    override fun init(view: View) {
        backEvent()
        getCurrentLanguage()
        createListLanguage()
        initRecyclerView()
        okEvent()
        preloadAds()
        showAdsNative()
    }

    override fun subscribeObserver(view: View) {
    }

    var isClickAds = false
    var isShowReloadAds = false

    /**
     * Reloads the native ad on return to the screen only when isClickAds is true.
     */
    override fun onResume() {
        super.onResume()
        if (isClickAds) {
            showReloadAdsNative()
        }
    }
}
