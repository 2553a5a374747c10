/*
 * Context and Int helpers used across the app: opening a link, mapping a slider position to a time
 * and back, checking whether a service is running, creating the alert notification channel,
 * stopping CallService once no feature needs it, and testing connectivity. Each extension has a
 * twin that takes plain parameters. Its @JvmName gives it a separate JVM name, because both would
 * otherwise compile to the same static signature.
 */
package pion.tech.callannouncer.util

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import pion.tech.callannouncer.framework.receiver.CallService

fun Context.openBrowser(url: String) {
    var urlString = url
    if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) {
        urlString = "http://$urlString"
    }

    val webpage: Uri = Uri.parse(urlString)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    // If no app can handle the intent, the exception is printed and nothing else happens.
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Int.convertProgressToTime(
    maxValue: Int,
    minValue: Int,
    maxProgress: Int = 100
): Int {
    // Example: max 1000, min 0, progress 50 gives 1000 * 50 / 100 + 0 = 500.
    return (maxValue - minValue) * this / maxProgress + minValue
}

@JvmName("convertProgressToTimeOf") fun convertProgressToTime(progress: Int, maxValue: Int, minValue: Int, maxProgress: Int = 100) = progress.convertProgressToTime(maxValue, minValue, maxProgress)

fun Int.convertTimeToProgress(
    maxValue: Int, minValue: Int, maxProgress: Int = 100
): Int {
    // This is the inverse of convertProgressToTime, with integer truncation: max 1000, min 200 and
    // time 600 give 100 * 400 / 800 = 50. When max equals min, the division by zero throws.
    return (maxProgress * (this - minValue) / (maxValue - minValue))
}

@JvmName("convertTimeToProgressOf") fun convertTimeToProgress(time: Int, maxValue: Int, minValue: Int, maxProgress: Int = 100) = time.convertTimeToProgress(maxValue, minValue, maxProgress)

fun Context?.isAnnouncerIsRunning(serviceClass: Class<*>): Boolean {
    val manager = this?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches the fully qualified class name against every running service the system reports.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true;
        }
    }
    return false;
}

@JvmName("isAnnouncerIsRunningOf") fun isAnnouncerIsRunning(context: Context?, serviceClass: Class<*>) = context.isAnnouncerIsRunning(serviceClass)

fun Context?.createNotificationChannel() {
    // Notification channels exist only from Android 8.0, so earlier versions skip this and need no
    // channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name: CharSequence = Constant.channelName
        val description = Constant.channelDescription
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(Constant.channelID, name, importance)
        channel.description = description
        channel.setShowBadge(true)
        val notificationManager =
            this?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

@JvmName("createNotificationChannelOf") fun createNotificationChannel(context: Context?) = context.createNotificationChannel()


fun Context?.turnOffService() {
    // CallService stops only when every announcer and flash flag is off and a context is present,
    // so any enabled flag keeps it running.
    if (!PrefUtil.isCallAnnouncerActive &&
        !PrefUtil.isSmsAnnouncerActive &&
        !PrefUtil.isAppAnnouncerActive &&
        !PrefUtil.isFlashOnCallActive &&
        !PrefUtil.isFlashOnAppActive &&
        !PrefUtil.isBatteryAnnouncerActive &&
        this != null
    ) {
        Intent(this, CallService::class.java).also { intent ->
            this.stopService(intent)
        }
    }
}

@JvmName("turnOffServiceOf") fun turnOffService(context: Context?) = context.turnOffService()

fun Context.haveInternet(): Boolean {
    return try {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val allNetworks: Array<NetworkInfo> = connectivityManager.allNetworkInfo
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        // Only WIFI and MOBILE network types count, so a connection of any other type leaves the
        // result false.
        for (network in allNetworks) {
            if (network.typeName.equals(
                    "WIFI",
                    ignoreCase = true
                )
            ) if (network.isConnected) haveConnectedWifi = true
            if (network.typeName.equals(
                    "MOBILE",
                    ignoreCase = true
                )
            ) if (network.isConnected) haveConnectedMobile = true
        }
        haveConnectedWifi || haveConnectedMobile
    } catch (e: Exception) {
        System.err.println(e.toString())
        false
    }

}
