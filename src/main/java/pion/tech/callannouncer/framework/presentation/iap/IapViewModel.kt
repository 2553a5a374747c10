/*
 * Holds the plan choice shared by the purchase screen's card taps and its subscribe button.
 */
package pion.tech.callannouncer.framework.presentation.iap

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import pion.tech.callannouncer.framework.presentation.common.BaseViewModel
import pion.tech.callannouncer.framework.presentation.onboard.viewpager.OnboardViewHolderIap

@HiltViewModel
class IapViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Starts at YEARLY, so subscribing without tapping a card buys the yearly product.
     */
    val subscriptionType = MutableStateFlow<OnboardViewHolderIap.SubscriptionType>(OnboardViewHolderIap.SubscriptionType.YEARLY)

}
