/*
 * Shares navigation requests through LiveData so observers receive the latest NavView posted.
 */
package pion.tech.callannouncer.framework.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NavViewModel @Inject constructor() : ViewModel() {
    private val _nav = MutableLiveData<NavView>()
    val nav: LiveData<NavView>
        get() = _nav

    /**
     * Setting value must happen on the main thread; observers see only the newest value.
     */
    fun navView(navView: NavView) {
        _nav.value = navView
    }
}
