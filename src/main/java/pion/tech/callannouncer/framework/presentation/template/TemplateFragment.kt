/*
 * Shows template categories and a filtered list of templates, fed by shared state on
 * commonViewModel and a fragment-scoped TemplateViewModel. Template, category and button-call
 * results arriving on the shared view model are copied into the local view model, which publishes
 * the category list and the filtered template list to the two adapters. Category clicks change the
 * filter through the view model; template clicks hand the filtered list to the shared view model
 * and navigate to the preview container with the chosen item.
 */
package pion.tech.callannouncer.framework.presentation.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentTemplateBinding
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.network.model.templateCategory.TemplateCategoryUIModel
import pion.tech.callannouncer.framework.presentation.common.GetButtonCallUiState
import pion.tech.callannouncer.framework.presentation.common.GetTemplateCategoryUiState
import pion.tech.callannouncer.framework.presentation.common.GetTemplateUiState
import pion.tech.callannouncer.framework.presentation.template.adapter.TemplateAdapter
import pion.tech.callannouncer.framework.presentation.template.adapter.TemplateCategoryAdapter

@AndroidEntryPoint
class TemplateFragment : Hilt_TemplateFragment<FragmentTemplateBinding>(FragmentTemplateBinding::inflate),
    TemplateCategoryAdapter.Listener, TemplateAdapter.Listener {

    val viewModel: TemplateViewModel by viewModels()
    val categoryAdapter = TemplateCategoryAdapter()
    val templateAdapter = TemplateAdapter()
    var isInitAds = false

    /**
     * Views and back handling are set up first, and ads are preloaded before they are shown.
     */
    override fun init(view: View) {
        initView()
        onBackEvent()
        preloadAds()
        showAds()
    }

    override fun subscribeObserver(view: View) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED; they are cancelled on
            // stop and started again on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    commonViewModel.getTemplateUiState.collect {
                        if (it is GetTemplateUiState.Success) viewModel.setListTemplate(it.listTemplate)
                        // Runs on every emission, including loading and error states, not only on
                        // success.
                        logicHideLoadingDialog()
                    }
                }
                launch {
                    commonViewModel.getTemplateCategoryUiState.collect {
                        if (it is GetTemplateCategoryUiState.Success) viewModel.setListCategory(it.listTemplateCategory)
                        logicHideLoadingDialog()
                    }
                }
                launch {
                    commonViewModel.getButtonCallUiState.collect {
                        if (it is GetButtonCallUiState.Success) viewModel.setListButtonCall(it.listButtonCall)
                        logicHideLoadingDialog()
                    }
                }
                launch { viewModel.listCategory.collect { categoryAdapter.submitList(it) } }
                // Collected directly rather than in a launch because it is the last collector in
                // the block; the adapter receives the list after filterListAds has processed it.
                viewModel.listTemplateFilter.collect { templateAdapter.submitList(filterListAds(it)) }
            }
        }
    }

    override fun onCategoryClick(item: TemplateCategoryUIModel) {
        // The view model applies the selection, and the new filtered list reaches the adapter
        // through the collector above.
        viewModel.selectCategory(item)
    }

    override fun onItemClick(item: TemplateWithButtonCall) {
        // The preview pages through the templates of the shown category, without the list's ad rows.
        commonViewModel.setCurrentListTemplateToPreview(viewModel.listTemplateFilter.value)
        // The chosen item travels as a Parcelable under this key, so the preview container must
        // read the same key.
        val bundle = Bundle().apply { putParcelable("KEY_TEMPLATE_TO_PREVIEW_CONTAINER", item) }
        safeNav(R.id.templateFragment, R.id.action_templateFragment_to_templatePreviewContainerFragment, bundle)
    }
}
