package pion.tech.callannouncer.framework.receiver

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.content.ContextCompat
import pion.tech.callannouncer.R
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.createNotificationChannel

/**
 * Foreground service that keeps the announcers running while the app is closed: it shows a
 * notification on Constant.channelID and registers BatteryReceiver, whose power and battery
 * broadcasts can't be declared in the manifest. turnOffService stops it.
 */
class CallService : Service() {
    private val batteryReceiver = BatteryReceiver()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        val notification = Notification.Builder(this, Constant.channelID)
            .setSmallIcon(R.drawable.ic_app)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(Constant.channelDescription)
            .setOngoing(true)
            .build()
        startForeground(1, notification)
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        ContextCompat.registerReceiver(this, batteryReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }
}
