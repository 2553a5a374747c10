/*
 * Extension functions that run the language picker screen: they build a fixed language list, track
 * which entry is selected, handle the back and done buttons, and show or preload native ads. All
 * state lives on LanguageFragment: listLanguage, adapter, currentLanguage, inputLanguage,
 * isShowReloadAds and isClickAds. getCurrentLanguage has to run before the done button is tapped,
 * because okEvent compares currentLanguage against the inputLanguage it records.
 * createListLanguage has to fill listLanguage before initRecyclerView binds it. On done, an
 * unchanged language navigates onward, while a changed one calls setLocale and tags the activity
 * intent action according to whether the screen was opened from settingFragment.
 */
package pion.tech.callannouncer.framework.presentation.langauge

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.show3NativeUsePriority
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.langauge.adapter.Language
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

/**
 * The previous back stack entry picks the mode. When that entry is settingFragment, both the
 * system back and the back icon pop this screen. Otherwise the back icon is hidden and system back
 * is not intercepted here.
 */
fun LanguageFragment.backEvent() {
    val isFromSetting =
        findNavController().previousBackStackEntry != null && findNavController().previousBackStackEntry?.destination != null && findNavController().previousBackStackEntry?.destination?.id == R.id.settingFragment
    if (isFromSetting) {
        // The fragment is passed as the lifecycle owner, so the callback is tied to this
        // fragment's lifecycle rather than living as long as the activity. The true argument
        // registers it already enabled.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            onBackPressed()
        }
        binding.ivBack.setPreventDoubleClickScaleView {
            onBackPressed()
        }
    } else {
        binding.ivBack.gone()
    }
}

/**
 * Pops only the top entry, which returns to settingFragment in the only case that wires this up.
 */
fun LanguageFragment.onBackPressed() {
    findNavController().popBackStack()
}

/**
 * Stores the activity's language in both fields; inputLanguage stays fixed as the baseline for
 * okEvent's change check. The host activity must be MainActivity, or the cast throws
 * ClassCastException.
 */
fun LanguageFragment.getCurrentLanguage() {
    currentLanguage = (activity as MainActivity).currentLanguage()
    inputLanguage = currentLanguage
}

fun LanguageFragment.initRecyclerView() {
    binding.rcvLanguage.apply {
        layoutManager = LinearLayoutManager(this@initRecyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = this@initRecyclerView.adapter
        // With no item animator, rows update without change animations when each tap resubmits the
        // whole list.
        itemAnimator = null
    }
    bindListToRecyclerView()
}

/**
 * Rebuilds every item as a new Language object, with isSelected true only where localeCode matches
 * the tapped item. For example, tapping "de" marks only Deutsch and clears every other row.
 * Building new objects leaves the previously submitted items untouched. If two entries shared a
 * code, both would be marked.
 */
fun LanguageFragment.onClickLanguage(language: Language) {
    currentLanguage = language.localeCode
    val newListLanguage = arrayListOf<Language>()
    listLanguage.forEachIndexed { _, languageItem ->
        newListLanguage.add(
            Language(
                nameCountry = languageItem.nameCountry,
                thumbnail = languageItem.thumbnail,
                localeCode = languageItem.localeCode,
                isSelected = language.localeCode == languageItem.localeCode
            )
        )
    }
    // Clearing and refilling keeps the same listLanguage instance, so other functions that hold
    // the fragment's list still see the update.
    listLanguage.clear()
    listLanguage.addAll(newListLanguage)
    bindListToRecyclerView()
}

fun LanguageFragment.bindListToRecyclerView() {
    // Hands the adapter a fresh copy instead of listLanguage itself, so each submit passes a new
    // list instance.
    val newList = arrayListOf<Language>().apply { addAll(listLanguage) }
    adapter.submitList(newList)
}

fun LanguageFragment.createListLanguage() {
    // Clearing first means repeated calls rebuild the 20 entries in this fixed order instead of
    // appending duplicates. The positional arguments are the display name and then the locale code
    // later passed to setLocale.
    listLanguage.clear()
    listLanguage.add(Language("한국인", "ko", thumbnail = "https://flagcdn.com/w320/kr.png"))
    listLanguage.add(Language("日本人", "ja", thumbnail = "https://flagcdn.com/w320/jp.png"))
    listLanguage.add(Language("中國人", "zh", thumbnail = "https://flagcdn.com/w320/cn.png"))
    listLanguage.add(Language("Deutsch", "de", thumbnail = "https://flagcdn.com/w320/de.png"))
    listLanguage.add(Language("Français", "fr", thumbnail = "https://flagcdn.com/w320/fr.png"))
    listLanguage.add(Language("English", "en", thumbnail = "https://flagcdn.com/w320/gb.png"))
    listLanguage.add(Language("Español", "es", thumbnail = "https://flagcdn.com/w320/es.png"))
    listLanguage.add(Language("عربي", "ar", thumbnail = "https://flagcdn.com/w320/sa.png"))
    listLanguage.add(Language("Türkçe", "tr", thumbnail = "https://flagcdn.com/w320/tr.png"))
    listLanguage.add(Language("Português", "pt", thumbnail = "https://flagcdn.com/w320/pt.png"))
    listLanguage.add(Language("P\u0443\u0441\u0441\u043a\u0438\u0439", "ru", thumbnail = "https://flagcdn.com/w320/ru.png"))
    listLanguage.add(Language("ไทย", "th", thumbnail = "https://flagcdn.com/w320/th.png"))
    listLanguage.add(Language("Việt Nam", "vi", thumbnail = "https://flagcdn.com/w320/vn.png"))
    listLanguage.add(Language("فارسی", "fa", thumbnail = "https://flagcdn.com/w320/ir.png"))
    listLanguage.add(Language("Indo", "in", thumbnail = "https://flagcdn.com/w320/id.png"))
    listLanguage.add(Language("Język polski", "pl", thumbnail = "https://flagcdn.com/w320/pl.png"))
    listLanguage.add(Language("हिंदी", "hi", thumbnail = "https://flagcdn.com/w320/in.png"))
    listLanguage.add(Language("Italiano", "it", thumbnail = "https://flagcdn.com/w320/it.png"))
    listLanguage.add(Language("Nederlands", "nl", thumbnail = "https://flagcdn.com/w320/nl.png"))
    listLanguage.add(Language("বাংলা", "bn", thumbnail = "https://flagcdn.com/w320/bd.png"))
}

fun LanguageFragment.okEvent() {
    binding.ivDone.setPreventDoubleClickScaleView {
        // Read at click time, so it reflects the back stack as it is when the user taps done.
        val isFromSetting =
            findNavController().previousBackStackEntry != null && findNavController().previousBackStackEntry?.destination != null && findNavController().previousBackStackEntry?.destination?.id == R.id.settingFragment
        // An unchanged selection skips setLocale entirely.
        if (currentLanguage == inputLanguage) {
            if (isFromSetting) {
                PrefUtil.isJustChangeLanguageFromSetting = true
                // Pops back to splashFragment and keeps it, since inclusive is false. The
                // preference flag is set before the pop so whatever reads it on that path sees
                // true.
                findNavController().popBackStack(R.id.splashFragment, false)
            } else {
                safeNav(
                    currentFragment = R.id.languageFragment,
                    actionId = R.id.action_languageFragment_to_onboardingFragment
                )
            }
        } else {
            (activity as MainActivity).setLocale(currentLanguage)
            // No navigation happens in this branch. The intent action only records where the
            // change came from, for code that reads the intent after setLocale.
            if (isFromSetting) {
                activity?.intent?.action = "afterChangeLanguageFromSetting"
            } else {
                activity?.intent?.action = "afterChangeLanguageFromFirstOpen"
            }
        }
    }
}

fun LanguageFragment.showAdsNative() {
    // When MainActivity.isBlockNativeLanguage is set, neither ad slot is filled. Otherwise the
    // bottom slot tries three prioritized ids and the top slot shows an already loaded native. Any
    // ad click sets isClickAds.
    if (!MainActivity.isBlockNativeLanguage) {
        show3NativeUsePriority(
            adsId = "Language1.1",
            adsIdHigh1 = "language1_native1",
            adsIdHigh2 = "language1_native2",
            adsIdHigh3 = "language1_native3",
            viewGroup = binding.adViewGroup,
            shimmerFrameLayout = binding.layoutAds,
            onClickCallback = {
                isClickAds = true
            }
        )

        showLoadedNative(
            adsId = "language2.1",
            nativeName = "language2.1_native",
            viewGroup = binding.adViewGroupTop,
            shimmerFrameLayout = binding.layoutAdsTop,
            onClickCallback = {
                isClickAds = true
            }
        )
    }
}

fun LanguageFragment.showReloadAdsNative() {
    // The flag makes the reload run at most once while isShowReloadAds stays false only initially.
    if (!isShowReloadAds) {
        isShowReloadAds = true
        // The ".2" ads are shown only if the config for the first-round id exists and is on. A
        // missing key skips that slot silently, and the new ad goes into the same view groups as
        // the first round.
        AdsConstant.listConfigAds["Language1.1"]?.let { configAds ->
            if (configAds.isOn) {
                show3NativeUsePriority(
                    adsId = "Language1.2",
                    adsIdHigh1 = "language1_native4",
                    adsIdHigh2 = "language1_native5",
                    adsIdHigh3 = "language1_native6",
                    viewGroup = binding.adViewGroup,
                    shimmerFrameLayout = binding.layoutAds,
                    onClickCallback = {
                        isClickAds = true
                    }
                )
            }
        }

        // The top slot is checked independently, so one slot can reload while the other does not.
        AdsConstant.listConfigAds["language2.1"]?.let { configAds ->
            if (configAds.isOn) {
                showLoadedNative(
                    adsId = "language2.2",
                    nativeName = "language2.2_native",
                    viewGroup = binding.adViewGroupTop,
                    shimmerFrameLayout = binding.layoutAdsTop,
                    onClickCallback = {
                        isClickAds = true
                    }
                )
            }
        }
    }
}

fun LanguageFragment.preloadAds() {
    // Warms up the onboarding ads while this screen is open. Each call is independent and issued
    // in sequence, and several names share one adsId.
    safePreloadAds(
        adsId = "onboard1.1",
        nativeName = "onboard1_native1",
        isNativeAds = true,
    )
    safePreloadAds(
        adsId = "onboard1.1",
        nativeName = "onboard1_native2",
        isNativeAds = true,
    )
    safePreloadAds(
        adsId = "onboard1.1",
        nativeName = "onboard1_native3",
        isNativeAds = true,
    )

    safePreloadAds(
        adsId = "onboard2",
        nativeName = "onboard2_native",
        isNativeAds = true,
    )

    // The onboardfull entries pass nativeAdsType = 0; the others use the library default.
    safePreloadAds(
        adsId = "onboardfull1.1",
        nativeName = "onboardfull1_native1",
        isNativeAds = true,
        nativeAdsType = 0,
    )
    safePreloadAds(
        adsId = "onboardfull1.1",
        nativeName = "onboardfull1_native2",
        isNativeAds = true,
        nativeAdsType = 0,
    )
    safePreloadAds(
        adsId = "onboardfull1.1",
        nativeName = "onboardfull1_native3",
        isNativeAds = true,
        nativeAdsType = 0,
    )

    safePreloadAds(
        adsId = "onboard3",
        nativeName = "onboard3_native",
        isNativeAds = true,
    )

    safePreloadAds(
        adsId = "onboardfull2.1",
        nativeName = "onboardfull2_native1",
        isNativeAds = true,
        nativeAdsType = 0,
    )
    safePreloadAds(
        adsId = "onboardfull2.1",
        nativeName = "onboardfull2_native2",
        isNativeAds = true,
        nativeAdsType = 0,
    )
    safePreloadAds(
        adsId = "onboardfull2.1",
        nativeName = "onboardfull2_native3",
        isNativeAds = true,
        nativeAdsType = 0,
    )

    safePreloadAds(
        adsId = "onboardiap",
        nativeName = "onboardiap_interstitial1",
        isNativeAds = true,
    )
    safePreloadAds(
        adsId = "onboardiap",
        nativeName = "onboardiap_interstitial2",
        isNativeAds = true,
    )
    safePreloadAds(
        adsId = "onboardiap",
        nativeName = "onboardiap_interstitial3",
        isNativeAds = true,
    )
}
