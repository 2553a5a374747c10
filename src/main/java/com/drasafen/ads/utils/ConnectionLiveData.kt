/*
 * Publishes whether a network is reachable, as a Boolean, to lifecycle-aware observers. When
 * observers become active, the value is reset to false and a callback is registered that posts
 * true on onAvailable and false on onLost. When observers go inactive, that callback is
 * unregistered. Values are posted, so they may come from the callback thread and reach observers
 * later on the main thread.
 */
package com.drasafen.ads.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData

class ConnectionLiveData(var context: Context): LiveData<Boolean>() {
    private var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var connectivityManagerCallback : ConnectivityManager.NetworkCallback
    override fun onActive() {
        super.onActive()
        var isOnline = false
        // Each active period starts as offline, so observers see false until the system reports a
        // network.
        postValue(isOnline)
        connectivityManagerCallback =object : ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                postValue(true)
            }
            override fun onLost(network: Network) {
                postValue(false)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
        } catch (e: java.lang.Exception) {

        }
        try {
            // From API 24 the callback follows the system default network. Older versions listen
            // to any network with the internet capability, so losing one such network posts false
            // even if another remains.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
            } else {
                val builder = NetworkRequest.Builder()
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                connectivityManager.registerNetworkCallback(builder.build(), connectivityManagerCallback)
            }
        } catch (e: java.lang.Exception) {
            // Assume online when the callback cannot be registered
            postValue(true)
        }
    }
    override fun onInactive() {
        super.onInactive()
        try {
            // If onActive never ran, the lateinit callback is unset, and the resulting exception
            // is swallowed here.
            connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
        } catch (e: java.lang.Exception) {
        }
    }
}
