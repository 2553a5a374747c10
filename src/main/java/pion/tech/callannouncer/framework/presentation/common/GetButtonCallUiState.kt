/*
 * Lists the states of loading button calls: standby, success with the list, error, or none. Only
 * Success carries data.
 */
package pion.tech.callannouncer.framework.presentation.common

import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel

sealed interface GetButtonCallUiState {
    object Standby : GetButtonCallUiState
    class Success(val listButtonCall: List<ButtonCallUIModel>) : GetButtonCallUiState
    object Error : GetButtonCallUiState
    object None : GetButtonCallUiState
}
