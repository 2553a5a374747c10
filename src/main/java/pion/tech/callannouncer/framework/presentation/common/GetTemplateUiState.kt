/*
 * Lists the states of loading templates: standby, success with the template list, error, or none.
 * Only Success carries data.
 */
package pion.tech.callannouncer.framework.presentation.common

import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel

sealed interface GetTemplateUiState {
    object Standby : GetTemplateUiState
    class Success(val listTemplate : List<TemplateUIModel>) : GetTemplateUiState
    object Error : GetTemplateUiState
    object None : GetTemplateUiState
}
