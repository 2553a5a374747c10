/*
 * Lists the states of loading app categories: standby, success with the list, error, or none. Only
 * Success carries data.
 */
package pion.tech.callannouncer.framework.presentation.common

import pion.tech.callannouncer.framework.network.model.AppCategoryEntity

sealed interface GetAppCategoryUiState {
    object Standby : GetAppCategoryUiState
    class Success(val listAppCategory: List<AppCategoryEntity>) : GetAppCategoryUiState
    object Error : GetAppCategoryUiState
    object None : GetAppCategoryUiState
}
