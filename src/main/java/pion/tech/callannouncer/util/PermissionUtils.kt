/*
 * Checks and requests Android runtime permissions, plus the default-dialer role and
 * notification-listener access. Check helpers compare ContextCompat.checkSelfPermission against
 * PERMISSION_GRANTED. On Android 13 (TIRAMISU) and later, READ_MEDIA_IMAGES replaces the
 * external-storage permissions. Each Fragment request helper builds a PermissionX chain in a fixed
 * order: a reason dialog for denied permissions, a forward-to-settings dialog, then request. Only
 * the contact request reports its outcome, through an optional callback; for the others, callers
 * must check the matching has... function again later.
 */
package pion.tech.callannouncer.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.app.role.RoleManager
import android.os.Build
import android.telecom.TelecomManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

import com.permissionx.guolindev.PermissionX

fun Context.hasGalleryPermission(): Boolean {
    // The permission is chosen by SDK level, so on API 33+ READ_MEDIA_IMAGES is checked, and on
    // API 32 or lower READ_EXTERNAL_STORAGE is checked.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_MEDIA_IMAGES
    ) == PermissionChecker.PERMISSION_GRANTED
    else ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PermissionChecker.PERMISSION_GRANTED
}

fun Context.hasReadAndWritePermission(): Boolean {
    // On API 33+ this returns true without any check, matching requestReadAndWritePermission,
    // which adds nothing to its list on those versions.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) true
    else ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PermissionChecker.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PermissionChecker.PERMISSION_GRANTED
}

fun Fragment.requestReadAndWritePermission() {
    val permission: MutableList<String> = ArrayList<String>()
    // On API 33+ this block is skipped, so the list passed to PermissionX stays empty.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    // The final request callback ignores its arguments, so granting or denying here triggers
    // nothing in this code.
    PermissionX.init(this).permissions(permission)
        .onExplainRequestReason { scope, deniedList ->
            val message = "Core fundamental are based on these permissions"
            // The denied list is passed through unchanged, so the dialog covers only the
            // permissions still missing, with OK and Cancel as its two buttons.
            scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
        }
        .onForwardToSettings { scope, deniedList ->
            val message = "You need to allow necessary permissions in Settings manually"
            // This runs for permissions PermissionX treats as permanently denied, and points the
            // user to system Settings.
            scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
        }
        .request { allGranted, grantedList, deniedList -> }
}

fun Context.hasCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this, Manifest.permission.CAMERA
    ) == PermissionChecker.PERMISSION_GRANTED
}

fun Fragment.requestGalleryPermission() {
    val permission: MutableList<String> = ArrayList<String>()
    // This keeps the same SDK split as hasGalleryPermission, so a grant here makes that check
    // return true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        permission.add(Manifest.permission.READ_MEDIA_IMAGES)
    else
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    PermissionX.init(this).permissions(permission)
        .onExplainRequestReason { scope, deniedList ->
            val message = "Core fundamental are based on these permissions"
            scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
        }
        .onForwardToSettings { scope, deniedList ->
            val message = "You need to allow necessary permissions in Settings manually"
            scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
        }
        .request { allGranted, grantedList, deniedList -> }
}

fun Fragment.requestCameraPermission() {
    // Only CAMERA is requested, and the result is not reported; callers should re-check with
    // hasCameraPermission.
    PermissionX.init(this)
        .permissions(Manifest.permission.CAMERA)
        .onExplainRequestReason { scope, deniedList ->
            val message = "Core fundamental are based on these permissions"
            scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
        }
        .onForwardToSettings { scope, deniedList ->
            val message = "You need to allow necessary permissions in Settings manually"
            scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
        }
        .request { allGranted, grantedList, deniedList -> }
}

/**
 * Check if READ_CONTACTS permission is granted
 */
fun Context.hasContactPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_CONTACTS
    ) == PermissionChecker.PERMISSION_GRANTED
}

/**
 * Request READ_CONTACTS permission from a Fragment
 */
fun Fragment.requestContactPermission(onGranted: () -> Unit = {}) {
    // The chain follows the same order as the other request helpers, with contact-specific dialog
    // text.
    PermissionX.init(this)
        .permissions(Manifest.permission.READ_CONTACTS)
        .onExplainRequestReason { scope, deniedList ->
            val message = "Contact permission is required to read phone contacts"
            scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
        }
        .onForwardToSettings { scope, deniedList ->
            val message = "You need to allow contact permission in Settings manually"
            scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
        }
        .request { allGranted, grantedList, deniedList -> if (allGranted) onGranted() }
}

/**
 * Check if this app is the default phone/dialer app
 */
fun Context.isDefaultDialer(): Boolean {
    val telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    // If no default dialer is set, the package comparison fails, so the result is false.
    return packageName == telecomManager.defaultDialerPackage
}

/**
 * The Q+ branch of requestSetDefaultDialer passes this code, so the activity's result handler sees
 * the role request outcome under 0.
 */
private const val REQUEST_CODE_DEFAULT_DIALER = 0

/**
 * Open system dialog to set this app as default dialer
 */
fun requestSetDefaultDialer(activity: Activity) {
    // On Android 10+ the dialer role is requested through RoleManager, and return skips the older
    // intent below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val roleManager = activity.getSystemService(RoleManager::class.java)
        activity.startActivityForResult(
            roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER),
            REQUEST_CODE_DEFAULT_DIALER
        )
        return
    }
    // Before Q, the change-default-dialer intent carries this app's package name and is started
    // without waiting for a result.
    val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply {
        putExtra(
            TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
            activity.packageName
        )
    }
    activity.startActivity(intent)
}

/**
 * True once the user has granted this app notification access.
 */
fun hasNotificationPermission(context: Context): Boolean =
    NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

/**
 * Only READ_PHONE_STATE is checked here, whereas hasPhonePermission also requires
 * MODIFY_AUDIO_SETTINGS and READ_CONTACTS.
 */
fun hasPhoneState(context: Context): Boolean = ContextCompat.checkSelfPermission(
    context, Manifest.permission.READ_PHONE_STATE
) == PermissionChecker.PERMISSION_GRANTED

/**
 * The permissions MainActivity.checkPermissionPhone asks for.
 */
fun hasPhonePermission(context: Context): Boolean = listOf(
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.MODIFY_AUDIO_SETTINGS,
    Manifest.permission.READ_CONTACTS
).all { ContextCompat.checkSelfPermission(context, it) == PermissionChecker.PERMISSION_GRANTED }
