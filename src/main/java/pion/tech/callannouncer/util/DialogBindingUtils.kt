/*
 * Builds the app's settings and ad-prompt dialogs from their binding classes. Each is shown
 * through showDialogOf, so it closes when the given lifecycle pauses. A dialog keeps the pending
 * choice in binding variables or locals while the user taps, reports it only on Apply, then
 * dismisses itself; Cancel only dismisses. Every close goes through the same dismiss listener, so
 * a dialog's dismiss callback also runs after Apply. Numeric choices go through
 * showDialogSelectOption, and the reward dialogs hand control to ad callbacks.
 */
package pion.tech.callannouncer.util

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import pion.datlt.libads.utils.adsuntils.show3NativeUsePriority
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.DialogAnnounceDelayBinding
import pion.tech.callannouncer.databinding.DialogAnnounceRepeatBinding
import pion.tech.callannouncer.databinding.DialogAnnouncerInModeBinding
import pion.tech.callannouncer.databinding.DialogAnnouncerLanguageSelectBinding
import pion.tech.callannouncer.databinding.DialogAnnouncerSpeedBinding
import pion.tech.callannouncer.databinding.DialogAnnouncerVolumeBinding
import pion.tech.callannouncer.databinding.DialogAnnouncerWayToStopBinding
import pion.tech.callannouncer.databinding.DialogRewardInterBinding
import pion.tech.callannouncer.databinding.DialogRewardVideoTemplateBinding
import pion.tech.callannouncer.framework.presentation.generalsetting.adapter.LanguageToSpeech
import pion.tech.callannouncer.framework.presentation.generalsetting.adapter.LanguageToSpeechAdapter

/**
 * rd1 to rd5 stand for 1 to 5 announcements, paired by position, so current 3 checks rd3; a
 * current outside 1..5 checks nothing.
 */
fun Context.showDialogCallAnnouncerRepeat(
    lifecycle: Lifecycle,
    current: Int,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit
) = DialogAnnounceRepeatBinding.inflate(LayoutInflater.from(this)).run {
    showDialogSelectOption(
        lifecycle, root, listOf(rd1, rd2, rd3, rd4, rd5), (1..5).toList(), current, onDismiss, onSelected
    )
}

// Seconds between announcements.
fun Context.showDialogCallAnnouncerDelay(
    lifecycle: Lifecycle,
    current: Int,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit
) = DialogAnnounceDelayBinding.inflate(LayoutInflater.from(this)).run {
    // Here rd0 to rd4 stand for 0 to 4 seconds, so current 0 checks rd0; Apply with nothing
    // checked only closes the dialog.
    showDialogSelectOption(
        lifecycle, root, listOf(rd0, rd1, rd2, rd3, rd4), (0..4).toList(), current, onDismiss, onSelected
    )
}

/**
 * Volumes are 0..1 and shown on the seek bars as a share of their max.
 */
fun Context.showDialogAnnouncerVolume(
    lifecycle: Lifecycle,
    callVolume: Float,
    messageVolume: Float,
    notificationVolume: Float,
    onSave: (Float, Float, Float) -> Unit,
    onDismissListener: () -> Unit
) {
    val binding = DialogAnnouncerVolumeBinding.inflate(LayoutInflater.from(this))
    val dialog = showDialogOf(lifecycle, binding.root, onDismissListener)
    binding.apply {
        // Converting volume to progress truncates: 0.337 on a bar with max 100 gives 33, which
        // Apply reports back as 0.33, so applying an untouched dialog can lower a saved volume
        // slightly.
        sbAnnouncerVolumeCall.progress = (callVolume * sbAnnouncerVolumeCall.max).toInt()
        sbAnnouncerVolumeSmS.progress = (messageVolume * sbAnnouncerVolumeSmS.max).toInt()
        sbAnnouncerVolumeNotification.progress = (notificationVolume * sbAnnouncerVolumeNotification.max).toInt()
        btnCancel.setPreventDoubleClick { dialog.dismiss() }
        // Each bar is read as progress over its own max, so all three values return in 0..1
        // whatever max each bar has.
        btnApply.setPreventDoubleClick {
            onSave(
                sbAnnouncerVolumeCall.progress.toFloat() / sbAnnouncerVolumeCall.max,
                sbAnnouncerVolumeSmS.progress.toFloat() / sbAnnouncerVolumeSmS.max,
                sbAnnouncerVolumeNotification.progress.toFloat() / sbAnnouncerVolumeNotification.max
            )
            dialog.dismiss()
        }
    }
}

/**
 * Speech rates for very slow to very fast; each sits in the band that getTextSpeed names.
 */
private val announceSpeeds = listOf(0.5f, 0.75f, 1f, 1.5f, 2f)

fun Context.showDialogAnnouncerSpeed(
    lifecycle: Lifecycle,
    announceSpeed: Float,
    onSave: (Float) -> Unit,
    onDismissListener: () -> Unit
) {
    val binding = DialogAnnouncerSpeedBinding.inflate(LayoutInflater.from(this))
    val dialog = showDialogOf(lifecycle, binding.root, onDismissListener)
    // The saved rate selects the last listed speed not above it. For 1.2 that is index 2, so
    // currentIndex is 3 (normal); anything below 0.5 gives -1, coerced to 0, so very slow is
    // checked.
    binding.apply {
        // currentIndex is 1-based, as the layout's check images expect.
        currentIndex = announceSpeeds.indexOfLast { announceSpeed >= it }.coerceAtLeast(0) + 1
        // Tapping a button only moves the 1-based currentIndex; nothing is saved until Apply.
        listOf(btnVerySlow, btnSlow, btnNormal, btnFast, btnVeryFast).forEachIndexed { index, button ->
            button.setOnClickListener { currentIndex = index + 1 }
        }
        btnCancel.setPreventDoubleClick { dialog.dismiss() }
        btnApply.setPreventDoubleClick {
            // Apply saves the listed speed, not the original value, so an unchanged 1.2 comes back
            // as 1.0; currentIndex is always set above, so the !! holds.
            onSave(announceSpeeds[currentIndex!! - 1])
            dialog.dismiss()
        }
    }
}

// The same locales the app's own language screen offers.
private val speechLanguageCodes =
    listOf("fr", "en", "es", "ar", "tr", "pt", "ru", "th", "vi", "fa", "in", "pl", "hi", "it", "nl", "bn")

fun Context.showDialogLanguage(
    lifecycle: Lifecycle,
    selectedLang: String,
    onSave: (String) -> Unit,
    onDismissListener: () -> Unit
) {
    val binding = DialogAnnouncerLanguageSelectBinding.inflate(LayoutInflater.from(this))
    val dialog = showDialogOf(lifecycle, binding.root, onDismissListener)
    // currentLang holds the pending choice; if selectedLang is not among the codes no row is
    // checked, yet Apply without a tap still returns selectedLang.
    var currentLang = selectedLang
    // Rebuilt on each call so the checked flag follows currentLang; each name is the language's
    // name written in that language.
    fun listLanguage() = speechLanguageCodes.map {
        LanguageToSpeech(it, Locale(it).getDisplayLanguage(Locale(it)), it == currentLang)
    }
    // lateinit because the click lambda submits to the very adapter it is passed to, which exists
    // only after construction.
    lateinit var adapter: LanguageToSpeechAdapter
    adapter = LanguageToSpeechAdapter { language ->
        currentLang = language.langCode
        adapter.submitList(listLanguage())
    }
    binding.rcvLanguage.layoutManager = LinearLayoutManager(this)
    binding.rcvLanguage.adapter = adapter
    adapter.submitList(listLanguage())
    binding.btnCancel.setPreventDoubleClick { dialog.dismiss() }
    binding.btnApply.setPreventDoubleClick {
        onSave(currentLang)
        dialog.dismiss()
    }
}

fun Context.showDialogWayToStop(
    lifecycle: Lifecycle,
    isStopByShake: Boolean,
    isStopByVolumeButton: Boolean,
    onSaveClicked: (Boolean, Boolean) -> Unit,
    onDismissListener: () -> Unit
) {
    val binding = DialogAnnouncerWayToStopBinding.inflate(LayoutInflater.from(this))
    val dialog = showDialogOf(lifecycle, binding.root, onDismissListener)
    binding.apply {
        // The binding variables are nullable Booleans: toggling with != true turns null into true,
        // and Apply's == true turns null into false.
        isShakePhoneSelect = isStopByShake
        isPressVolumeButtonSelect = isStopByVolumeButton
        btnShakePhone.setOnClickListener { isShakePhoneSelect = isShakePhoneSelect != true }
        btnPressVolume.setOnClickListener { isPressVolumeButtonSelect = isPressVolumeButtonSelect != true }
        btnCancel.setPreventDoubleClick { dialog.dismiss() }
        btnApply.setPreventDoubleClick {
            onSaveClicked(isShakePhoneSelect == true, isPressVolumeButtonSelect == true)
            dialog.dismiss()
        }
    }
}

fun Context.showDialogAnnouncerInMode(
    lifecycle: Lifecycle,
    isAnnounceInNormalMode: Boolean,
    isAnnounceInVibrateMode: Boolean,
    isAnnounceInSilentMode: Boolean,
    onApplyClicked: (Boolean, Boolean, Boolean) -> Unit,
    onDismissListener: () -> Unit
) {
    val binding = DialogAnnouncerInModeBinding.inflate(LayoutInflater.from(this))
    val dialog = showDialogOf(lifecycle, binding.root, onDismissListener)
    binding.apply {
        // Each mode toggles on its own, so any mix, none included, can be applied.
        isAnnounceInNormal = isAnnounceInNormalMode
        isAnnounceInVibrate = isAnnounceInVibrateMode
        isAnnounceInSilent = isAnnounceInSilentMode
        btnAnnounceInNormalMode.setOnClickListener { isAnnounceInNormal = isAnnounceInNormal != true }
        btnAnnounceInVibrateMode.setOnClickListener { isAnnounceInVibrate = isAnnounceInVibrate != true }
        btnAnnounceInSilentMode.setOnClickListener { isAnnounceInSilent = isAnnounceInSilent != true }
        btnCancel.setPreventDoubleClick { dialog.dismiss() }
        btnApply.setPreventDoubleClick {
            onApplyClicked(isAnnounceInNormal == true, isAnnounceInVibrate == true, isAnnounceInSilent == true)
            dialog.dismiss()
        }
    }
}

/**
 * Counts down 3 s, then runs nextAction (the rewarded ad); Cancel runs close instead.
 */
fun Context.showDialogRewardInter(lifecycle: Lifecycle, close: () -> Unit, nextAction: () -> Unit) {
    val binding = DialogRewardInterBinding.inflate(LayoutInflater.from(this))
    // lateinit because the dismiss callback, given before the timer exists, must cancel it; any
    // close, whether Cancel, a pause or onFinish, stops the countdown.
    lateinit var timer: CountDownTimer
    // A lifecycle pause within the 3 s closes the dialog without calling close or nextAction.
    val dialog = showDialogOf(lifecycle, binding.root) { timer.cancel() }
    timer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Adding 1 rounds the remaining seconds up: just under 3000 ms left shows 3s, 1990 ms
            // shows 2s, 990 ms shows 1s.
            binding.txvAdsShowAfter.text = "${getString(R.string.ad_show_after)} ${millisUntilFinished / 1000 + 1}s"
        }

        override fun onFinish() {
            // The dialog closes before the ad action starts, and its dismiss callback then cancels
            // a timer that has already finished.
            dialog.dismiss()
            nextAction()
        }
    }.start()
    binding.btnCancel.setPreventDoubleClick {
        dialog.dismiss()
        close()
    }
}

fun Context.showTemplateRewardVideoDialog(lifecycle: Lifecycle, onWatchVideo: () -> Unit, onBuyVip: () -> Unit) {
    val binding = DialogRewardVideoTemplateBinding.inflate(LayoutInflater.from(this))
    // No dismiss callback is passed, so closing with the X reports nothing to the caller.
    val dialog = showDialogOf(lifecycle, binding.root)
    binding.ivClose.setPreventDoubleClick { dialog.dismiss() }
    binding.llWatchVideoAds.setPreventDoubleClick {
        dialog.dismiss()
        onWatchVideo()
    }
    binding.llBuyVip.setPreventDoubleClick {
        dialog.dismiss()
        onBuyVip()
    }
}

/**
 * Shows the preloaded exitapp native in the dialog; Exit runs onExit.
 */
fun Context.showDialogExitApp(lifecycle: Lifecycle, fragment: Fragment, onDismiss: () -> Unit, onExit: () -> Unit) {
    // Inflated with no parent because the dialog supplies the window; the ad call and both buttons
    // then look up their views in this tree.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_exit_app, null)
    val dialog = showDialogOf(lifecycle, view, onDismiss)
    // The three exitapp native keys and two of the dialog's frame layouts go to
    // show3NativeUsePriority under the screen name exitapp.
    fragment.show3NativeUsePriority(
        nameScreen = "exitapp",
        nativeAdsKey1 = "exitapp_native1",
        nativeAdsKey2 = "exitapp_native2",
        nativeAdsKey3 = "exitapp_native3",
        adViewGroup = view.findViewById<FrameLayout>(R.id.adViewGroup),
        empty = view.findViewById<FrameLayout>(R.id.layoutAds),
    )
    view.findViewById<View>(R.id.btnCancel).setPreventDoubleClick { dialog.dismiss() }
    // Exit dismisses, so both onDismiss and onExit run.
    view.findViewById<View>(R.id.btnExit).setPreventDoubleClick {
        dialog.dismiss()
        onExit()
    }
}
