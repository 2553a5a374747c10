/*
 * Hilt-injected view model that holds the home pager's selected index.
 */
package pion.tech.callannouncer.framework.presentation.home

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import pion.tech.callannouncer.framework.presentation.common.BaseViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(): BaseViewModel(){
    /**
     * Starts at 0, and the home fragment's taps set it to 0 or 1.
     */
    val homePagerStateFlow = MutableStateFlow<Int>(0)
}
