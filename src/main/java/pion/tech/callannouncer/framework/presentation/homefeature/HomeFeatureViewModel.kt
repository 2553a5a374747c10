/*
 * Hilt-injected view model for the home feature screen, holding nothing beyond BaseViewModel.
 */
package pion.tech.callannouncer.framework.presentation.homefeature

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pion.tech.callannouncer.framework.presentation.common.BaseViewModel

@HiltViewModel
class HomeFeatureViewModel @Inject constructor(

) : BaseViewModel() {
}
