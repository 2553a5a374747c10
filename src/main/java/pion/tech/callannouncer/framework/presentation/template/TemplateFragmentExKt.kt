/*
 * Extension functions on TemplateFragment set up its category and template lists, send both back
 * paths through an interstitial ad before navigating up, preload and show the screen's ads, and
 * switch a loading dialog from three view-model states. filterListAds inserts native-ad rows into
 * the template list. These functions read and write the fragment's binding, adapters,
 * commonViewModel and isInitAds flag, so they share that state.
 */
package pion.tech.callannouncer.framework.presentation.template

import androidx.navigation.fragment.findNavController
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.showLoadedBannerAdaptive
import pion.datlt.libads.utils.adsuntils.checkConditionShowAds
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.showLoadedInter
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.network.model.AdsTemplateItem
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.presentation.common.GetButtonCallUiState
import pion.tech.callannouncer.framework.presentation.common.GetTemplateCategoryUiState
import pion.tech.callannouncer.framework.presentation.common.GetTemplateUiState
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.setPreventDoubleClick

fun TemplateFragment.initView() {
    binding.rvCategory.adapter = categoryAdapter
    binding.rvTemplate.adapter = templateAdapter
    // The fragment is registered as listener on both adapters, and templateAdapter also keeps a
    // reference to the fragment itself.
    categoryAdapter.setListener(this)
    templateAdapter.setListener(this)
    templateAdapter.setFragment(this)
}

fun TemplateFragment.onBackEvent() {
    // The toolbar back icon and the system back press both call backEvent, so they share one
    // ad-then-navigate path.
    binding.ivBack.setPreventDoubleClick {
        backEvent()
    }

    onSystemBack {
        backEvent()
    }
}

fun TemplateFragment.backEvent() {
    // The "templatelist-back" tag and interstitial space used here are among those that preloadAds
    // loads ahead of time.
    showLoadedInter(
        actionTag = "templatelist-back",
        adIdTag = "templatelist-1ID_interstitial",
        screenId = R.id.templateFragment,
        isScreenType = true,
        isForceShow = false,
        onClose = {
            runCatching {
                // Navigation happens inside onClose, and runCatching discards any exception thrown
                // by navigateUp.
                findNavController().navigateUp()
            }
        },
        onFailed = {}
    )
}

fun TemplateFragment.preloadAds() {
    safePreloadAds("templatecontent", "templatecontent_native1", false)
    safePreloadAds("templatecontent", "templatecontent_native2", false)
    // One interstitial space is preloaded for three action tags, so the back, choose-category and
    // choose-content actions share it.
    safePreloadAds(
        listOf(
            "templatelist-back",
            "templatelist-choosecate",
            "templatelist-choosecontent"
        ),
        "templatelist-1ID_interstitial"
    )
}

fun TemplateFragment.logicHideLoadingDialog() {
    val getTemplateUiState = commonViewModel.getTemplateUiState.value
    val getTemplateCategoryUiState = commonViewModel.getTemplateCategoryUiState.value
    val getButtonCallUiState = commonViewModel.getButtonCallUiState.value
    // The cases are checked in order, so an Error in any one state hides the dialog even while the
    // others are still pending. All three must be Success for the second case, and any other mix
    // keeps the dialog shown.
    when {
        getTemplateUiState is GetTemplateUiState.Error || getTemplateCategoryUiState is GetTemplateCategoryUiState.Error || getButtonCallUiState is GetButtonCallUiState.Error -> {
            showHideLoading(false)
        }

        getTemplateUiState is GetTemplateUiState.Success && getTemplateCategoryUiState is GetTemplateCategoryUiState.Success && getButtonCallUiState is GetButtonCallUiState.Success -> {
            showHideLoading(false)
        }

        else -> {
            showHideLoading(true)
        }
    }
}

fun TemplateFragment.showAds() {
    // Only the first call shows an ad while isInitAds stays true.
    if (!isInitAds) {
        // The flag is set before showing, so later calls skip the whole block.
        isInitAds = true
        val configAds = AdsConstant.listConfigAds["templatelist"]
        // A missing "templatelist" config gives a null type, which falls through to the adaptive
        // banner.
        if (configAds?.type == "native") {
            showLoadedNative(
                actionTag = "templatelist",
                adIdTag = "templatelist_native",
                adViewGroup = binding.adViewGroup,
                shimmerLayout = binding.layoutAds
            )
        } else {
            showLoadedBannerAdaptive(
                actionTag = "templatelist",
                adIdTag = "templatelist_adaptive",
                adViewGroup = binding.adViewGroup,
                shimmerLayout = binding.layoutAds
            )
        }
    }
}

fun TemplateFragment.filterListAds(listTemplate: List<TemplateWithButtonCall>): List<TemplateWithButtonCall> {
    val isNeedAds = checkConditionShowAds(
        requireContext(),
        "templatecontent"
    )

    // When ads are not allowed, the same list instance is returned unchanged, and an empty input
    // gives an empty result either way.
    if (!isNeedAds) return listTemplate

    val newList = mutableListOf<TemplateWithButtonCall>()

    var count = 0
    val tagNativeAds1 = AdsTemplateItem(
        configName = "templatecontent",
        spaceName = "templatecontent_native1"
    )

    val tagNativeAds2 = AdsTemplateItem(
        configName = "templatecontent",
        spaceName = "templatecontent_native2"
    )

    var isNeedDisplayAds = false

    var isDisplayAds1 = true

    // An ad follows the first item and then every N items, alternating between the two ad slots
    listTemplate.forEachIndexed { index, item ->
        newList.add(item)
        count++
        if (index == 0) {
            isNeedDisplayAds = true
            count = 0
        } else if (count == Constant.numberOfContentBetweenTemplateList) {
            isNeedDisplayAds = true
            count = 0
        }

        if (isNeedDisplayAds) {
            isNeedDisplayAds = false
            val ads = if (isDisplayAds1) {
                isDisplayAds1 = false
                tagNativeAds1
            } else {
                isDisplayAds1 = true
                tagNativeAds2
            }
            newList.add(
                TemplateWithButtonCall(
                    adsItem = ads
                )
            )
        }
    }

    return newList
}
