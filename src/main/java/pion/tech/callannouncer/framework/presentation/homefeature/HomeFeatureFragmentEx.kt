/*
 * Extension functions wire up the home screen's clicks. Feature rows open their screens, and four
 * quick-setting switches turn the call, SMS, battery and app announcers on or off, with each flag
 * stored in PrefUtil. Every navigation and toggle goes through showInterAndDoAction, which runs
 * the action inside the interstitial flow. To turn an announcer on, the handler checks
 * notification-listener access (and phone permission for calls) and starts CallService if it is
 * not running. It then sets the flag and the switch. Missing access sends the user to system
 * settings through the fragment's result launchers, and turning an announcer off clears its flag
 * and calls turnOffService.
 */
package pion.tech.callannouncer.framework.presentation.homefeature

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.view.isVisible
import pion.datlt.libads.AdsController
import pion.datlt.libads.utils.adsuntils.show3LoadedInter
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.framework.receiver.CallService
import pion.tech.callannouncer.util.createNotificationChannel
import pion.tech.callannouncer.util.hasNotificationPermission
import pion.tech.callannouncer.util.hasPhonePermission
import pion.tech.callannouncer.util.isAnnouncerIsRunning
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.showDialogComingSoon
import pion.tech.callannouncer.util.turnOffService

/**
 * Expands or collapses the extra settings panel each time the row is clicked, without showing an
 * ad.
 */
fun HomeFeatureFragment.moreQuickSettingEvent() {
    binding.llQuickSetting.setPreventDoubleClick {
        binding.llMoreSetting.isVisible = !binding.llMoreSetting.isVisible
    }
}

/**
 * The toggle handlers decide on/off from PrefUtil, not from the switch, so the switches must be
 * synced from the stored flags for the screen to match that state.
 */
fun HomeFeatureFragment.initView() {
    binding.swCallAnnouncer.setChecked(PrefUtil.isCallAnnouncerActive)
    binding.swAppAnnouncer.setChecked(PrefUtil.isAppAnnouncerActive)
    binding.swSmsAnnouncer.setChecked(PrefUtil.isSmsAnnouncerActive)
    binding.swBatteryAnnouncer.setChecked(PrefUtil.isBatteryAnnouncerActive)
}

/**
 * The navigation is the ad flow's actionBeforeShow, so the screen change is requested before the
 * interstitial appears.
 */
fun HomeFeatureFragment.callAnnouncerEvent() {
    binding.llCallAnnouncer.setPreventDoubleClick {
        showInterAndDoAction {
            safeNavInter(R.id.homeFragment, R.id.action_homeFragment_to_callAnnouncerFragment)
        }
    }
}

fun HomeFeatureFragment.smsAnnouncerEvent() {
    binding.llSmsAnnouncer.setPreventDoubleClick {
        showInterAndDoAction {
            safeNavInter(R.id.homeFragment, R.id.action_homeFragment_to_smsAnnouncerFragment)
        }
    }
}

fun HomeFeatureFragment.appAnnouncerEvent() {
    binding.llAppAnnouncer.setPreventDoubleClick {
        showInterAndDoAction {
            safeNavInter(R.id.homeFragment, R.id.action_homeFragment_to_appAnnouncerFragment)
        }
    }
}

fun HomeFeatureFragment.batteryAnnouncerEvent() {
    binding.llBatteryAnnouncer.setPreventDoubleClick {
        showInterAndDoAction {
            safeNavInter(R.id.homeFragment, R.id.action_homeFragment_to_batteryAnnouncerFragment)
        }
    }
}

fun HomeFeatureFragment.flashAlertEvent() {
    binding.llFlashNotification.setPreventDoubleClick {
        showInterAndDoAction {
            safeNavInter(R.id.homeFragment, R.id.action_homeFragment_to_flashAlertSettingFragment)
        }
    }
}

/**
 * Handles the call announcer switch. It needs phone permission, then notification-listener access,
 * before it starts the service and marks the feature active.
 */
fun HomeFeatureFragment.callAnnouncerQuickSettingEvent() {
    binding.swCallAnnouncer.setPreventDoubleClick {
        if (!PrefUtil.isCallAnnouncerActive) {
            context?.let { context ->
                if (hasPhonePermission(context)) {
                    if (hasNotificationPermission(context)) {
                        // Skips starting CallService when it already runs, since the other
                        // announcers use the same service.
                        if (!isAnnouncerIsRunning(context, CallService::class.java)) {
                            createNotificationChannel(context)
                            val serviceIntent = Intent(context, CallService::class.java)
                            // From Android 8.0 (API 26) the service must be started with
                            // startForegroundService, which also obliges it to call
                            // startForeground soon after.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(serviceIntent)
                            } else {
                                context.startService(serviceIntent)
                            }
                        }
                        // The flag and the switch change only inside the ad callback, so the
                        // switch shows "on" only after the service start has been requested.
                        showPreloadInterAndDoAction {
                            PrefUtil.isCallAnnouncerActive = true
                            binding.swCallAnnouncer.setChecked(true)
                        }
                    } else {
                        // Blocks app-open ads before the user leaves for the system settings
                        // screen.
                        AdsController.setBlockOpenAds(true)
                        val settingsIntent =
                            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                        // Nothing is saved here; the result callback of
                        // resultCallAnnouncerNotificationPermission decides what happens when the
                        // user comes back.
                        resultCallAnnouncerNotificationPermission.launch(settingsIntent)
                    }
                } else {
                    (activity as MainActivity?)?.checkPermissionPhone {
                        // If the user denies, the flag stays false and no service is started.
                        if (!it) return@checkPermissionPhone
                        // After the grant, this repeats the notification-access, service-start and
                        // flag-setting steps of the branch above.
                        if (hasNotificationPermission(context)) {
                            if (!isAnnouncerIsRunning(
                                    context,
                                    CallService::class.java
                                )
                            ) {
                                createNotificationChannel(context)
                                val serviceIntent =
                                    Intent(context, CallService::class.java)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    context.startForegroundService(
                                        serviceIntent
                                    )
                                } else {
                                    context.startService(
                                        serviceIntent
                                    )
                                }
                            }
                            showPreloadInterAndDoAction {
                                PrefUtil.isCallAnnouncerActive = true
                                binding.swCallAnnouncer.setChecked(true)
                            }
                        } else {
                            AdsController.setBlockOpenAds(true)
                            val settingsIntent =
                                Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                            resultCallAnnouncerNotificationPermission.launch(
                                settingsIntent
                            )
                        }
                    }
                }
            }
        } else {
            // Turning it off clears the flag and the switch, then calls turnOffService.
            showPreloadInterAndDoAction {
                PrefUtil.isCallAnnouncerActive = false
                binding.swCallAnnouncer.setChecked(false)
                // By the time the ad callback runs the fragment may be detached, so a null context
                // skips stopping the service.
                context?.let { it1 -> turnOffService(it1) }
            }
        }
    }
}

/**
 * Same flow as the call switch but without the phone-permission step. It also starts CallService
 * and uses its own result launcher.
 */
fun HomeFeatureFragment.smsAnnouncerQuickSettingEvent() {
    binding.swSmsAnnouncer.setPreventDoubleClick {
        context?.let { context ->
            if (!PrefUtil.isSmsAnnouncerActive) {
                if (hasNotificationPermission(context)) {
                    if (!isAnnouncerIsRunning(
                            context,
                            CallService::class.java
                        )
                    ) {
                        createNotificationChannel(context)
                        val serviceIntent = Intent(context, CallService::class.java)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(
                                serviceIntent
                            )
                        } else {
                            context.startService(
                                serviceIntent
                            )
                        }
                    }
                    showPreloadInterAndDoAction {
                        PrefUtil.isSmsAnnouncerActive = true
                        binding.swSmsAnnouncer.setChecked(true)
                    }
                } else {
                    AdsController.setBlockOpenAds(true)
                    val settingsIntent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    resultSmsAnnouncerNotificationPermission.launch(settingsIntent)
                }
            } else {
                showPreloadInterAndDoAction {
                    PrefUtil.isSmsAnnouncerActive = false
                    binding.swSmsAnnouncer.setChecked(false)
                    // Reads the fragment's context when the callback runs, not the context
                    // captured at click time.
                    turnOffService(this@smsAnnouncerQuickSettingEvent.context)
                }
            }
        }
    }
}

/**
 * Battery switch, following the SMS switch's flow, with resultBatteryAnnouncerPermission handling
 * the return from settings.
 */
fun HomeFeatureFragment.batteryAnnouncerQuickSettingEvent() {
    binding.swBatteryAnnouncer.setPreventDoubleClick {
        context?.let { context ->
            if (!PrefUtil.isBatteryAnnouncerActive) {
                if (hasNotificationPermission(context)) {
                    if (!isAnnouncerIsRunning(
                            context,
                            CallService::class.java
                        )
                    ) {
                        createNotificationChannel(context)
                        val serviceIntent = Intent(context, CallService::class.java)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(
                                serviceIntent
                            )
                        } else {
                            context.startService(
                                serviceIntent
                            )
                        }
                    }
                    showPreloadInterAndDoAction {
                        PrefUtil.isBatteryAnnouncerActive = true
                        binding.swBatteryAnnouncer.setChecked(true)
                    }
                } else {
                    AdsController.setBlockOpenAds(true)
                    val settingsIntent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    resultBatteryAnnouncerPermission.launch(settingsIntent)
                }
            } else {
                showPreloadInterAndDoAction {
                    PrefUtil.isBatteryAnnouncerActive = false
                    binding.swBatteryAnnouncer.setChecked(false)
                    turnOffService(this@batteryAnnouncerQuickSettingEvent.context)
                }
            }
        }
    }
}

/**
 * App-notification switch, following the SMS switch's flow.
 */
fun HomeFeatureFragment.appAnnouncerQuickSettingEvent() {
    binding.swAppAnnouncer.setPreventDoubleClick {
        context?.let { context ->
            if (!PrefUtil.isAppAnnouncerActive) {
                if (hasNotificationPermission(context)) {
                    if (!isAnnouncerIsRunning(
                            context,
                            CallService::class.java
                        )
                    ) {
                        createNotificationChannel(context)
                        val serviceIntent = Intent(context, CallService::class.java)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(
                                serviceIntent
                            )
                        } else {
                            context.startService(
                                serviceIntent
                            )
                        }
                    }
                    showPreloadInterAndDoAction {
                        PrefUtil.isAppAnnouncerActive = true
                        binding.swAppAnnouncer.setChecked(true)
                    }
                } else {
                    AdsController.setBlockOpenAds(true)
                    val settingsIntent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    resultAppAnnouncerNotificationPermission.launch(settingsIntent)
                }
            } else {
                showPreloadInterAndDoAction {
                    PrefUtil.isAppAnnouncerActive = false
                    binding.swAppAnnouncer.setChecked(false)
                    // Unlike the SMS and battery handlers, this stops the service with the context
                    // captured at click time.
                    turnOffService(context)
                }
            }
        }
    }
}

/**
 * Opens the call-screen template picker behind the same interstitial flow.
 */
fun HomeFeatureFragment.setCallScreenEvent() {
    binding.flSetCallScreen.setPreventDoubleClick {
        showInterAndDoAction {
            safeNavInter(R.id.homeFragment, R.id.action_homeFragment_to_templateFragment)
        }
    }
}

/**
 * Shows a dialog tied to the fragment's lifecycle instead of navigating, and shows no ad.
 */
fun HomeFeatureFragment.setWallPaperEvent() {
    binding.llSetWallpager.setPreventDoubleClick {
        showDialogComingSoon(requireContext(), lifecycle)
    }
}

/**
 * Shows an already loaded native ad for the Home2 keys in layoutAds, with adViewGroup passed as
 * the temporary frame.
 */
fun HomeFeatureFragment.showNativeAds() {
    showLoadedNative(
        "Home2",
        "Home2_native",
        layoutAds = binding.layoutAds,
        frAdsTmp = binding.adViewGroup
    )
}

/**
 * Only delegates to showInterAndDoAction, so toggles and row clicks share one ad path.
 */
fun HomeFeatureFragment.showPreloadInterAndDoAction(action: () -> Unit) {
    showInterAndDoAction {
        action.invoke()
    }
}

/**
 * Passes three interstitial keys under one placement, tied to the home destination. The action
 * runs as actionBeforeShow, and the rewarded-ad callback does nothing.
 */
fun HomeFeatureFragment.showInterAndDoAction(action: () -> Unit) {
    show3LoadedInter(
        "Home_Choosefunction",
        "Home_Choosefunction_interstitial1",
        "Home_Choosefunction_interstitial2",
        "Home_Choosefunction_interstitial3",
        id = (R.id.homeFragment),
        preloadShowHigh = true,
        actionBeforeShow = {
            action.invoke()
        },
        onActionWithAdsReward = {},
        shouldPreload = true
    )
}
