/*
 * Taps Subscribe on the monthly plan and checks, through a listener on IAPConnector, that billing
 * answers with one error. The user must stay on the IAP screen with none of the three premium
 * flags set.
 */
package pion.tech.callannouncer.framework.presentation.iap

import com.example.libiap.IAPConnector
import com.example.libiap.SubscribeInterface
import com.example.libiap.model.ProductModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pion.datlt.libads.utils.AdsConstant
import pion.tech.callannouncer.R
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.toHome
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.PrefUtil

/** Job "premium purchase": home's premium button, the plans, Subscribe. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    @Test
    fun subscribeAsksBillingForTheChosenPlanAndAnUnpaidAnswerLeavesTheUserFreeOnTheScreen() = AppDriver().use { app ->
        val answers = mutableListOf<String>()
        // Only errors are kept; a success would leave the list empty and fail the check.
        val billing = object : SubscribeInterface {
            override fun subscribeSuccess(productModel: ProductModel) {}
            override fun subscribeError(error: String) { answers += error }
        }
        IAPConnector.addIAPListener(billing)
        try {
            app.toHome()
            app.tap(R.id.ivPremium)
            assertEquals("iapFragment", app.destination)
            app.tap(R.id.llMonthly)
            app.tap(R.id.tvSubscribe)
            assertEquals(listOf("billing unavailable: iapmonthly not purchased"), answers)
            assertEquals("iapFragment", app.destination)
            // All three premium flags must stay false.
            assertFalse(PrefUtil.isPremium || Constant.isPremium || AdsConstant.isPremium)
        } finally {
            // The listener list is a static field, so it is reached by reflection and this
            // listener is removed in finally, even when an assertion fails.
            @Suppress("UNCHECKED_CAST")
            (IAPConnector::class.java.getDeclaredField("listeners").apply { isAccessible = true }
                .get(null) as MutableList<SubscribeInterface>).remove(billing)
        }
    }
}
