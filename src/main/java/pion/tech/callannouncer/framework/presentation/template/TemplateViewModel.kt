/*
 * Keeps three input lists (templates, button calls and categories) as state flows and publishes a
 * filtered list of templates, each paired with its default button call. Callers push data in
 * through the setters. The init block starts filterTemplate, which recombines the three flows
 * whenever any of them changes. It then asks the repository for the templates matching the
 * selected category and keeps only those whose default button call is loaded.
 */
package pion.tech.callannouncer.framework.presentation.template

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.framework.network.model.template.toDomain
import pion.tech.callannouncer.framework.network.model.template.toPresentation
import pion.tech.callannouncer.framework.network.model.templateCategory.TemplateCategoryUIModel
import pion.tech.callannouncer.framework.network.model.templateCategory.toDomain
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository
import pion.tech.callannouncer.framework.presentation.common.BaseViewModel
import pion.tech.callannouncer.framework.presentation.common.launchIO
import pion.tech.callannouncer.util.Result

@HiltViewModel
class TemplateViewModel @Inject constructor(
    val repository: TemplateRepository
) : BaseViewModel() {

    private val _listTemplate = MutableStateFlow<List<TemplateUIModel>>(emptyList())
    val listTemplate: StateFlow<List<TemplateUIModel>> = _listTemplate.asStateFlow()
    fun setListTemplate(list: List<TemplateUIModel>) {
        _listTemplate.value = list
    }

    private val _listButtonCall = MutableStateFlow<List<ButtonCallUIModel>>(emptyList())
    val listButtonCall: StateFlow<List<ButtonCallUIModel>> = _listButtonCall.asStateFlow()
    fun setListButtonCall(list: List<ButtonCallUIModel>) {
        _listButtonCall.value = list
    }

    private val _listCategory = MutableStateFlow<List<TemplateCategoryUIModel>>(emptyList())
    val listCategory: StateFlow<List<TemplateCategoryUIModel>> = _listCategory.asStateFlow()
    fun setListCategory(list: List<TemplateCategoryUIModel>) {
        // Once a non-empty list is held, later calls are ignored, so a selection made through
        // selectCategory is not reset by incoming data; an empty list leaves the door open for the
        // next call.
        if (listCategory.value.isNotEmpty()) return
        if (list.any { it.isSelected }) {
            _listCategory.value = list
        } else {
            // Nothing selected yet: select the first category
            val newList = list.mapIndexed { index, categoryUIModel ->
                if (index == 0) categoryUIModel.copy(isSelected = true) else categoryUIModel
            }
            _listCategory.value = newList
        }
    }
    fun selectCategory(category: TemplateCategoryUIModel) {
        // Each category whose id equals the given one becomes selected and all others are cleared;
        // an id not in the list leaves nothing selected, so filterTemplate stops updating.
        _listCategory.value = _listCategory.value.map {
            it.copy(isSelected = (it.id == category.id))
        }
    }

    private val _listTemplateFilter = MutableStateFlow<List<TemplateWithButtonCall>>(emptyList())
    val listTemplateFilter: StateFlow<List<TemplateWithButtonCall>> = _listTemplateFilter.asStateFlow()
    fun filterTemplate() {
        launchIO {
            // combine reruns the block on every emission of any source; StateFlows hold a value
            // from the start, so it fires right away with empty lists.
            combine(
                _listTemplate,
                _listCategory,
                _listButtonCall
            ) { listTemplate, listCategory, listButtonCall ->
                val category = listCategory.firstOrNull {
                    it.isSelected
                } ?: return@combine

                repository.getTemplateDataByCategory(
                    category.toDomain(),
                    listTemplate.map {
                        it.toDomain()
                    }
                ).collect {
                    if (it is Result.Success) {
                        _listTemplateFilter.value = it.data.map {
                            it.toPresentation()
                        }.mapNotNull {
                            // Templates whose defaultButtonCallId matches no loaded button call
                            // are dropped, so while listButtonCall is empty the filtered list
                            // stays empty.
                            val buttonCall = listButtonCall.firstOrNull { ui ->
                                ui.id == it.defaultButtonCallId
                            }
                            if (buttonCall != null) TemplateWithButtonCall(it, buttonCall) else null
                        }
                    }

                    if (it is Result.Error) {
                        it.error
                        // On error the filtered list is cleared rather than left showing the
                        // previous category.
                        _listTemplateFilter.value = emptyList()
                    }
                }

            }.collect()
        }
    }

    init {
        // Called once here; each further call to filterTemplate would start another collector
        // writing to the same filtered list.
        filterTemplate()
    }


}
