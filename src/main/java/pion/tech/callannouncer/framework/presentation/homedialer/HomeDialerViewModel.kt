/*
 * Hilt view model for the dialer page, adding no state or behavior to BaseViewModel.
 */
package pion.tech.callannouncer.framework.presentation.homedialer

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pion.tech.callannouncer.framework.presentation.common.BaseViewModel

@HiltViewModel
class HomeDialerViewModel @Inject constructor(): BaseViewModel() {

}
