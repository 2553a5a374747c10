/*
 * Extension functions that hold the preview screen's behaviour. initView builds the page list,
 * with native ad entries inserted when ads are allowed, and pushes each selected page into the
 * view model. That value then drives the button visibility through setUpUiForCurrentTemplate.
 * Apply goes through an ad or reward gate, then an option dialog, then a default-dialer check,
 * before opening the contact list or saving the template for all contacts. Download gates pro
 * templates behind a rewarded video and others behind an interstitial, then calls
 * viewModel.downloadTemplate. Template ids whose reward was already shown or watched are kept in
 * lists on commonViewModel, so a template is not gated twice.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telecom.TelecomManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import pion.datlt.libads.model.ConfigAds
import pion.datlt.libads.utils.AdsConstant
import pion.datlt.libads.utils.adsuntils.checkConditionShowAds
import pion.datlt.libads.utils.adsuntils.safePreloadAds
import pion.datlt.libads.utils.adsuntils.showLoadedBannerAdaptive
import pion.datlt.libads.utils.adsuntils.showLoadedInter
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.datlt.libads.utils.adsuntils.showLoadedRewardVideo
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.network.model.AdsTemplateItem
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.framework.network.repository.template.TypeTemplateMedia
import pion.tech.callannouncer.framework.presentation.templatePreview.dialog.OptionContactTemplateDialog
import pion.tech.callannouncer.framework.presentation.templatePreview.dialog.SetTemplateSuccessDialog
import pion.tech.callannouncer.framework.presentation.templatePreviewContainer.adapter.TemplatePagerAdapter
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.displayToast
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.invisible
import pion.tech.callannouncer.util.isDefaultDialer
import pion.tech.callannouncer.util.safeDelay
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.showDialogRewardInter
import pion.tech.callannouncer.util.showTemplateRewardVideoDialog
import pion.tech.callannouncer.util.visible

fun TemplatePreviewContainerFragment.initView() {
    val data: TemplateWithButtonCall? = arguments?.let {
        // From API 33 the typed getParcelable is used; older versions use the deprecated call with
        // a safe cast, so a wrong type gives null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable("KEY_TEMPLATE_TO_PREVIEW_CONTAINER", TemplateWithButtonCall::class.java)
        } else {
            @Suppress("DEPRECATION")
            (it.getParcelable("KEY_TEMPLATE_TO_PREVIEW_CONTAINER")) as? TemplateWithButtonCall
        }
    }
    // The shared list from commonViewModel, with ad pages interleaved when ads are allowed.
    val listData =
        filterListAds(commonViewModel.currentListTemplateToPreview.value)

    adapter = TemplatePagerAdapter(this, listData)
    binding.vpMain.adapter = adapter
    binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Ad pages hide the buttons and the ad slot; template pages show both buttons here,
            // and the flow collector later narrows this to the single button that fits the media
            // type.
            adapter?.getCurrentTemplate(position)?.let {
                hiddenLayoutForAds(it)
                viewModel.setCurrentTemplate(adapter?.getCurrentTemplate(position))
            }
        }
    })
    if (isFirstTimeToThisScreen) {
        isFirstTimeToThisScreen = false
        // indexOfFirst gives -1 when no item matches. post delays the jump until the pager has
        // processed the new adapter, and false skips the scroll animation.
        val index = listData.indexOfFirst { it.template?.id == data?.template?.id }
        binding.vpMain.post {
            binding.vpMain.setCurrentItem(index, false)
        }
    }
    commonViewModel.getApiData()
}

fun TemplatePreviewContainerFragment.onBackEvent() {
    // The back icon and the system back both go through backEvent, which shows an interstitial
    // before navigating up.
    binding.ivBack.setPreventDoubleClick { backEvent() }
    onSystemBack { backEvent() }
}

fun TemplatePreviewContainerFragment.hiddenLayoutForAds(templateWithButtonCall: TemplateWithButtonCall) {
    // invisible keeps the buttons' space so the layout does not shift between ad pages and
    // template pages.
    if (templateWithButtonCall.adsItem != null) {
        binding.layoutAds.gone()
        binding.tvDownload.invisible()
        binding.tvApply.invisible()
    } else {
        val config = AdsConstant.listConfigAds["templateprw1"] as ConfigAds?
        if (isClickAds && config?.isCloseWhenClick == true) {
            binding.layoutAds.gone()
        } else {
            binding.layoutAds.visible()
        }
        binding.tvDownload.visible()
        binding.tvApply.visible()
    }
}

fun TemplatePreviewContainerFragment.backEvent() {
    // runCatching drops any exception thrown by navigateUp, for example when the fragment has
    // already left the back stack.
    showLoadedInter(
        nameScreen = "templateprw-back",
        nameId = "templateprw-1ID_interstitial",
        currentFragmentId = R.id.templatePreviewContainerFragment,
        showLoading = true,
        needCheckPremium = false,
        nextAction = { runCatching { findNavController().navigateUp() } },
        dismiss = {

        }
    )
}

/**
 * Wraps around: with 5 pages, Next on index 4 goes to 0. Without an adapter it just advances by
 * one.
 */
fun TemplatePreviewContainerFragment.nextEvent() {
    binding.ivNext.setPreventDoubleClick {
        adapter?.itemCount?.let { size ->
            if (binding.vpMain.currentItem == size - 1) {
                binding.vpMain.setCurrentItem(0, true)
            } else {
                binding.vpMain.setCurrentItem(binding.vpMain.currentItem + 1, true)
            }
        } ?: binding.vpMain.setCurrentItem(binding.vpMain.currentItem + 1, true)
    }
}

fun TemplatePreviewContainerFragment.previousEvent() {
    binding.ivPrevious.setPreventDoubleClick {
        // Wraps backward: on index 0 it goes to itemCount - 1, or to 0 when there is no adapter.
        if (binding.vpMain.currentItem == 0) {
            binding.vpMain.setCurrentItem(adapter?.itemCount?.minus(1) ?: 0, true)
        } else {
            binding.vpMain.setCurrentItem(binding.vpMain.currentItem - 1, true)
        }
    }
}

/**
 * Adds an ad page after every Constant.numberOfContentBetweenTemplatePreview templates. With a
 * value of 3 and 7 templates, the list becomes T T T A T T T A T, with no leading ad and a
 * trailing ad only when the size is a multiple. If the value is 0 or below, the counter never
 * matches, so no ads are added. When the ad condition fails, the list is returned unchanged.
 */
fun TemplatePreviewContainerFragment.filterListAds(listTemplate: List<TemplateWithButtonCall>): List<TemplateWithButtonCall> {
    if (!requireContext().checkConditionShowAds("templateprw1")) return listTemplate
    val listResult = mutableListOf<TemplateWithButtonCall>()
    var index = 0
    // Insert a native ad item after every configured number of templates
    listTemplate.onEach {
        val admobItem = TemplateWithButtonCall(
            adsItem = AdsTemplateItem(
                "templateprw2",
                "templateprw2_native"
            )
        )
        listResult.add(it)
        index++
        if (index == Constant.numberOfContentBetweenTemplatePreview) {
            index = 0
            listResult.add(admobItem)
        }
    }
    return listResult
}

fun TemplatePreviewContainerFragment.applyEvent() {
    // The template and buttonCall are both required. The option dialog is shown only after
    // checkRewardAndDoAction has passed its ad or reward gate.
    binding.tvApply.setPreventDoubleClick {
        val currentTemplateButtonCall = viewModel.currentTemplateWithButtonCall.value
        if (currentTemplateButtonCall?.template == null || currentTemplateButtonCall.buttonCall == null) {
            displayToast(R.string.something_error)
            return@setPreventDoubleClick
        }
        val dialogShowOptionCallAnnouncerForSpecialContact =
            OptionContactTemplateDialog()
        dialogShowOptionCallAnnouncerForSpecialContact.setListener(object :
            OptionContactTemplateDialog.Listener {
            override fun onSpecialContactClick() {
                // Both options need this app to be the default dialer; otherwise the role is
                // requested, the dialog stays open, and resultDefaultDial reloads contacts
                // afterward.
                if (requireContext().isDefaultDialer()) {
                    dialogShowOptionCallAnnouncerForSpecialContact.dismiss()
                    // This re-reads the view model value when the option is tapped, not the
                    // snapshot captured on the Apply click.
                    val bundle = Bundle().apply {
                        putParcelable(
                            "KEY_TEMPLATE_UI_MODEL_TO_LIST_CONTACT",
                            viewModel.currentTemplateWithButtonCall.value
                        )
                    }
                    safeNav(
                        R.id.templatePreviewContainerFragment,
                        R.id.action_templatePreviewContainerFragment_to_contactListFragment, bundle
                    )
                } else {
                    requestDefaultDialer()
                }
            }

            override fun onAllContactClick() {
                if (requireContext().isDefaultDialer()) {
                    dialogShowOptionCallAnnouncerForSpecialContact.dismiss()
                    // The loading overlay stays until handlerLogicInsertConfig calls onSuccess or
                    // onError, and each callback hides it.
                    showHideLoading(true)
                    // With isDefaultConfig set, the contacts and the default number are passed
                    // along, so the template is also the call screen of numbers without a config.
                    commonViewModel.handlerLogicInsertConfig(
                        template = currentTemplateButtonCall.template,
                        buttonCall = currentTemplateButtonCall.buttonCall,
                        listContact = viewModel.listContact.value + ContactUIModel("", Constant.DEFAULT_NUMBER_CONFIG),
                        isDefaultConfig = true,
                        onSuccess = {
                            showHideLoading(false)
                            showSetTemplateSuccessDialog()
                        }, onError = {
                            showHideLoading(false)
                            displayToast(getString(R.string.error_when_setup_template))
                        }
                    )
                } else {
                    requestDefaultDialer()
                }
            }

            override fun onCloseDialog() {
                dialogShowOptionCallAnnouncerForSpecialContact.dismiss()
            }
        })
        checkRewardAndDoAction {
            dialogShowOptionCallAnnouncerForSpecialContact.show(
                childFragmentManager
            )
        }
    }
}

fun TemplatePreviewContainerFragment.showSetTemplateSuccessDialog() {
    val dialogSetTemplateSuccess = SetTemplateSuccessDialog()
    dialogSetTemplateSuccess.show(childFragmentManager)
    // The success dialog closes by itself after 5 seconds through safeDelay.
    safeDelay(5_000) { dialogSetTemplateSuccess.dismiss() }
}

fun TemplatePreviewContainerFragment.requestDefaultDialer() {
    try {
        // From API 29 the dialer role is requested through RoleManager; older versions use the
        // TelecomManager change-default-dialer intent with this package. A failure to launch is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val roleManager = requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            resultDefaultDial.launch(intent)
        } else {
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply {
                putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    requireContext().packageName
                )
            }
            resultDefaultDial.launch(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TemplatePreviewContainerFragment.updateCurrentTemplateUi() {
    // Does nothing while the current item has no template.
    viewModel.currentTemplateWithButtonCall.value?.template?.let {
        setUpUiForCurrentTemplate(it)
    }
}

fun TemplatePreviewContainerFragment.showAds() {
    // Preloads the native ad used by the pager's ad pages and the reward ad for Apply. One
    // interstitial id is shared by the apply, download and back placements, and the download
    // reward is preloaded only when its config is on.
    safePreloadAds(
        idLocations = "templateprw2",
        nativeId = "templateprw2_native",
        false
    )

    safePreloadAds(
        idLocations = "templateprw-apply1",
        nativeId = "templateprw-apply1_inter-reward"
    )
    safePreloadAds(
        idLocations = listOf("templateprw-apply2", "templateprw-download2", "templateprw-back"),
        nativeId = "templateprw-1ID_interstitial"
    )

    val configDownload = AdsConstant.listConfigAds["templateprw-download1"] as ConfigAds?
    if (configDownload?.isOn == true) {
        safePreloadAds(
            idLocations = "templateprw-download1",
            nativeId = "templateprw-download1_rewarded"
        )
    }

    // The bottom slot shows a native ad or an adaptive banner depending on the config type; any
    // other type shows neither.
    val configNative = AdsConstant.listConfigAds["templateprw1"] as ConfigAds?
    when (configNative?.type) {
        "native" -> {
            showLoadedNative(
                idLocation = "templateprw1",
                nativeId = "templateprw1_native",
                adContainer = binding.adViewGroup,
                hideControl = binding.layoutAds
            ) {
                // Lets hiddenLayoutForAds close the slot on later page changes.
                isClickAds = true
            }
        }
    }

    val configBanner = AdsConstant.listConfigAds["templateprw1"] as ConfigAds?
    when (configBanner?.type) {
        "banner_adaptive" -> {
            showLoadedBannerAdaptive(
                idLocation = "templateprw1",
                bannerId = "templateprw1_adaptive",
                adContainer = binding.adViewGroup,
                hideControl = binding.layoutAds
            )
        }
    }
}

fun TemplatePreviewContainerFragment.downloadEvent() {
    binding.tvDownload.setPreventDoubleClick {
        val currentTemplateButtonCall = viewModel.currentTemplateWithButtonCall.value
        if (currentTemplateButtonCall?.template == null || currentTemplateButtonCall.buttonCall == null) {
            displayToast(R.string.something_error)
            return@setPreventDoubleClick
        }
        // A template whose id is already in the watched-reward list is treated as not pro, so its
        // reward video is not asked for again.
        showInterOrRewardVideoAndDoAction(
            templateId = currentTemplateButtonCall.template.id,
            isPro = if (commonViewModel.listIdTemplateDownloadWatchedReward.contains(currentTemplateButtonCall.template.id + ",")) {
                false
            } else {
                currentTemplateButtonCall.template.isPro
            }
        ) {
            viewModel.downloadTemplate(currentTemplateButtonCall.template)
        }
    }
}

/**
 * Pro templates with download ads allowed get a dialog offering a rewarded video or the purchase
 * screen. A completed reward records the template id and runs action. When dismiss reports false,
 * the interstitial path runs instead. Non-pro templates, or screens where ads are not allowed, go
 * straight to the interstitial.
 */
fun TemplatePreviewContainerFragment.showInterOrRewardVideoAndDoAction(
    templateId: String,
    isPro: Boolean?,
    action: () -> Unit
) {
    if (requireContext().checkConditionShowAds("templateprw-download1")) {
        if (isPro == true) {
            context?.let { context ->
                context.showTemplateRewardVideoDialog(lifecycle, {
                    val nameId = "templateprw-download1_rewarded"
                    val nameScreen = "templateprw-download1"
                    val currentFragmentId = R.id.templatePreviewContainerFragment
                    showLoadedRewardVideo(
                        nameScreen = nameScreen,
                        nameId = nameId,
                        maxLoadingTime = 7000L,
                        isPreload = false,
                        currentFragmentId = currentFragmentId,
                        showLoading = true,
                        loadingTime = 500L,
                        needCheckPremium = false,
                        dismiss = {
                            if (!it) {
                                showInterDownload(action)
                            }
                        }
                    ) {
                        commonViewModel.listIdTemplateDownloadWatchedReward.add(templateId + ",")
                        action.invoke()
                    }
                }) {
                    safeNav(
                        R.id.templatePreviewContainerFragment,
                        R.id.action_templatePreviewContainerFragment_to_iapFragment
                    )
                }
            }
        } else {
            showInterDownload(action)
        }
    } else {
        showInterDownload(action)
    }
}

fun TemplatePreviewContainerFragment.checkRewardAndDoAction(action: () -> Unit) {
    // Any of the three premium flags skips every ad and runs action at once.
    if (PrefUtil.isPremium ||
        AdsConstant.isPremium ||
        Constant.isPremium
    ) {
        action()
    } else {
        val config = AdsConstant.listConfigAds["templateprw-apply1"] as ConfigAds?
        val checkShow = commonViewModel.listTemplateHadShowReward.contains(
            viewModel.currentTemplateWithButtonCall.value?.template?.id
        )
        // The reward dialog appears only for pro templates, when the apply reward config is on and
        // this template has not already had it offered.
        if (config?.isOn == true && !checkShow
            && viewModel.currentTemplateWithButtonCall.value?.template?.isPro == true
        ) {
            context?.let { context ->
                context.showDialogRewardInter(
                    lifecycle,
                    close = {

                    },
                    nextAction = {
                        viewModel.currentTemplateWithButtonCall.value?.template?.id?.let {
                            // The id is recorded before the video plays, so the dialog is not
                            // offered again for this template even if the video is not finished.
                            commonViewModel.listTemplateHadShowReward.add(it)
                        }
                        showLoadedRewardVideo(
                            nameScreen = "templateprw-apply1",
                            nameId = "templateprw-apply1_inter-reward",
                            isPreload = true,
                            currentFragmentId = R.id.templatePreviewContainerFragment,
                            loadingTime = 500L,
                            showLoading = true,
                            needCheckPremium = false,
                            dismiss = {
                                if (!it) {
                                    // Shown when dismiss reports false; action is not run in that
                                    // case.
                                    Toast.makeText(
                                        this@checkRewardAndDoAction.context,
                                        getString(R.string.no_ads),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            },
                            nextAction = action
                        )
                    }
                )
            }
            // Stops here so the interstitial fallback below does not also run.
            return
        }
        // Unlike the other interstitials here, this one sets needCheckPremium to true; action is
        // passed as nextAction.
        showLoadedInter(
            nameScreen = "templateprw-apply2",
            nameId = "templateprw-1ID_interstitial",
            isPreload = true,
            currentFragmentId = R.id.templatePreviewContainerFragment,
            loadingTime = 500L,
            showLoading = true,
            needCheckPremium = true,
            nextAction = action,
            dismiss = {

            }
        )
    }
}

fun TemplatePreviewContainerFragment.showInterDownload(
    action: () -> Unit
) {
    // action is tied to dismiss and nextAction is empty, so the download starts only when the
    // interstitial's dismiss callback fires.
    showLoadedInter(
        nameScreen = "templateprw-download2",
        nameId = "templateprw-1ID_interstitial",
        maxLoadingTime = 7000L,
        isPreload = true,
        currentFragmentId = R.id.templatePreviewContainerFragment,
        loadingTime = 500L,
        showLoading = true,
        needCheckPremium = false,
        nextAction = {

        },
        dismiss = action
    )
}

fun TemplatePreviewContainerFragment.setUpUiForCurrentTemplate(template: TemplateUIModel) {
    val currentTypeTemplate = viewModel.getTemplateMediaType(template)
    val currentVideoFile = viewModel.getTemplateVideoFile(template)
    // Both buttons are hidden first, and then exactly one is shown: IMAGE shows Apply, and VIDEO
    // shows Apply once the file is stored, otherwise Download. Any other media type leaves both
    // hidden.
    binding.tvApply.gone()
    binding.tvDownload.gone()

    when (currentTypeTemplate) {
        TypeTemplateMedia.IMAGE -> {
            binding.tvApply.visible()
        }

        TypeTemplateMedia.VIDEO -> if (currentVideoFile != null) {
            binding.tvApply.visible()
        } else {
            binding.tvDownload.visible()
        }
    }

}
