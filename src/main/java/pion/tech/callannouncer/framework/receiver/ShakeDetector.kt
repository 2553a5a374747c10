/*
 * Turns accelerometer readings into a shake callback. Each accepted event compares the sum of x, y
 * and z with the last stored sample and scales that change by the elapsed time. onShake is called
 * when the result is above shakeThreshold, and isEnable can turn it off.
 */
package pion.tech.callannouncer.framework.receiver

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.util.Log
import kotlin.math.abs

class ShakeDetector(
    private val shakeThreshold: Float,
    private val onShake: () -> Unit
): SensorEventListener{
    companion object {
        private const val SHAKE_TIME_THRESHOLD = 1000L
    }

    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    private var lastTimestamp: Long = 0
    var isEnable: Boolean = true

    override fun onSensorChanged(event: SensorEvent?) {
        if(!isEnable) return
        val sensorEvent = event ?: return
        val x = sensorEvent.values[0]
        val y = sensorEvent.values[1]
        val z = sensorEvent.values[2]
        val currentTime = sensorEvent.timestamp
        val deltaTime = currentTime - lastTimestamp
        // This returns before the sample is stored, so the next event is still measured against
        // the older sample.
        if (deltaTime < SHAKE_TIME_THRESHOLD) {
            return
        }
        // Example: a change of 2 over 20,000,000 timestamp units gives 2 / 2e7 × 1e8 = 10, so at
        // that gap a change above 30 is needed to pass 150.
        val shake = abs(x + y + z - lastX - lastY - lastZ) / deltaTime * 100_000_000
        if (shake > shakeThreshold) {
            Log.d("CHECKSHAKE", "onSensorChanged: $shake")
            onShake()
        }
        lastX = x
        lastY = y
        lastZ = z
        lastTimestamp = currentTime
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

}
