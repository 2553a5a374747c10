/*
 * Lists the states of loading template categories: standby, success holding the list, error, or
 * none. Only Success carries any data.
 */
package pion.tech.callannouncer.framework.presentation.common

import pion.tech.callannouncer.framework.network.model.templateCategory.TemplateCategoryUIModel

sealed interface GetTemplateCategoryUiState {
    object Standby : GetTemplateCategoryUiState
    class Success(val listTemplateCategory : List<TemplateCategoryUIModel>) : GetTemplateCategoryUiState
    object Error : GetTemplateCategoryUiState
    object None: GetTemplateCategoryUiState
}
