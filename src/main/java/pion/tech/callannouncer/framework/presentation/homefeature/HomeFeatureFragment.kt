/*
 * Sets up a home screen fragment that Hilt injects and whose view comes from a generated binding.
 * It registers four launchers that start an activity for a result. Its init step runs a fixed
 * sequence: native ads, view setup, then event hooks for each feature and each quick setting.
 */
package pion.tech.callannouncer.framework.presentation.homefeature

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import pion.tech.callannouncer.databinding.FragmentHomeFeatureBinding

@AndroidEntryPoint
class HomeFeatureFragment :
    Hilt_HomeFeatureFragment<FragmentHomeFeatureBinding>(FragmentHomeFeatureBinding::inflate) {

    /**
     * These are property initializers so they are registered while the fragment is constructed,
     * because AndroidX requires registerForActivityResult to be called before the fragment is
     * started.
     */
    val resultCallAnnouncerNotificationPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    val resultSmsAnnouncerNotificationPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    val resultAppAnnouncerNotificationPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    val resultBatteryAnnouncerPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * The view argument goes unused here. Ads and view setup run before any event hooks are
     * attached.
     */
    override fun init(view: View) {
        showNativeAds()
        initView()
        moreQuickSettingEvent()
        callAnnouncerEvent()
        smsAnnouncerEvent()
        appAnnouncerEvent()
        batteryAnnouncerEvent()
        flashAlertEvent()
        setCallScreenEvent()
        setWallPaperEvent()
        callAnnouncerQuickSettingEvent()
        smsAnnouncerQuickSettingEvent()
        appAnnouncerQuickSettingEvent()
        batteryAnnouncerQuickSettingEvent()
    }

    override fun subscribeObserver(view: View) {

    }

}
