/*
 * Shows dialogs bound to a Lifecycle and builds five-option radio pickers on them. showDialogOf is
 * the base: it styles the window, dismisses on pause and drops its observer on dismissal.
 * showDialogSelectOption pairs radio buttons with values by position, and the layout-based pickers
 * feed it buttons found by the ids op1 to op5 together with their own value lists.
 */
package pion.tech.callannouncer.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import pion.tech.callannouncer.R

/**
 * Shows view in a Dialog that is dismissed when lifecycle pauses; onDismiss runs on every
 * dismissal.
 */
fun Context.showDialogOf(lifecycle: Lifecycle, view: View, onDismiss: () -> Unit = {}): Dialog {
    val dialog = Dialog(this)
    // The no-title feature has to be requested before setContentView; Android rejects the request
    // once content is set.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(view)
    // The transparent background and full width leave the look to the layout's own root.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) dialog.dismiss()
    }
    lifecycle.addObserver(observer)
    // Removing the observer here covers every way the dialog closes, so the lifecycle keeps no
    // reference to a closed dialog.
    dialog.setOnDismissListener {
        lifecycle.removeObserver(observer)
        onDismiss()
    }
    dialog.show()
    return dialog
}

/**
 * A choice of values[i] through options[i]; btnApply passes the checked value to onSelected.
 */
fun Context.showDialogSelectOption(
    lifecycle: Lifecycle,
    view: View,
    options: List<RadioButton>,
    values: List<Int>,
    current: Int,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit
) {
    val dialog = showDialogOf(lifecycle, view, onDismiss)
    // A current not in values gives index -1, which getOrNull turns into no checked button instead
    // of an exception.
    options.getOrNull(values.indexOf(current))?.isChecked = true
    view.findViewById<View>(R.id.btnCancel).setPreventDoubleClick { dialog.dismiss() }
    view.findViewById<View>(R.id.btnApply).setPreventDoubleClick {
        // With nothing checked, Apply calls no callback and only closes the dialog.
        val index = options.indexOfFirst { it.isChecked }
        if (index >= 0) onSelected(values[index])
        dialog.dismiss()
    }
}

// The dialog_* layouts below have no binding class, so their views are found by id.
private fun Context.showDialogOptionLayout(
    lifecycle: Lifecycle,
    layoutId: Int,
    values: List<Int>,
    current: Int,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit
) {
    val view = LayoutInflater.from(this).inflate(layoutId, null)
    // The layout must hold op1 to op5 in value order: with showDialogBatteryUnder's list, current
    // 20 checks op3, and op5 means Off (0).
    val options = listOf(R.id.op1, R.id.op2, R.id.op3, R.id.op4, R.id.op5).map { view.findViewById<RadioButton>(it) }
    showDialogSelectOption(lifecycle, view, options, values, current, onDismiss, onSelected)
}

// 0 is Off.
fun Context.showDialogBatteryUnder(
    lifecycle: Lifecycle,
    current: Int,
    dismissEvent: () -> Unit,
    selectEvent: (Int) -> Unit
) = showDialogOptionLayout(
    lifecycle, R.layout.dialog_battery_level_under, listOf(10, 15, 20, 30, 0), current, dismissEvent, selectEvent
)

/**
 * op1 to op5 stand for 1 to 5 repeats.
 */
fun Context.showDialogSelectTimeRepeatAnnounceBattery(
    lifecycle: Lifecycle,
    current: Int,
    dismissAction: () -> Unit,
    selectAction: (Int) -> Unit
) = showDialogOptionLayout(
    lifecycle, R.layout.dialog_battery_announce_repeat, (1..5).toList(), current, dismissAction, selectAction
)

// Seconds between announcements.
fun Context.showDialogSelectDelayBatteryAnnouncer(
    lifecycle: Lifecycle,
    current: Int,
    dismissAction: () -> Unit,
    selectAction: (Int) -> Unit
) = showDialogOptionLayout(
    lifecycle, R.layout.dialog_battery_announcer_delay, (1..5).toList(), current, dismissAction, selectAction
)

// Flash on or off time in ms.
fun Context.showDialogSelectSpeed(
    lifecycle: Lifecycle,
    current: Int,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit
) = showDialogOptionLayout(
    lifecycle, R.layout.dialog_flash_speed, listOf(50, 100, 200, 300, 500), current, onDismiss, onSelected
)

// Number of flashes per notification.
fun Context.showDialogSelectTimeFlashNotification(
    lifecycle: Lifecycle,
    current: Int,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit
) = showDialogOptionLayout(
    lifecycle, R.layout.dialog_app_flash_repeat, (1..5).toList(), current, onDismiss, onSelected
)

fun showDialogComingSoon(context: Context, lifecycle: Lifecycle) {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_coming_soon, null)
    // With no dismiss callback, OK, a pause or a back press simply closes the dialog.
    val dialog = context.showDialogOf(lifecycle, view)
    view.findViewById<View>(R.id.tvOk).setPreventDoubleClick { dialog.dismiss() }
}
