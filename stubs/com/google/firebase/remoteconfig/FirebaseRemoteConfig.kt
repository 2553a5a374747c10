// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config is not
// served). No server is reached: the app sees its own defaults, and a fetch completes unsuccessfully
// without activating anything.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, Any> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {}

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults = defaults
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(IllegalStateException("no Remote Config server"))

    fun getString(key: String) = defaults[key]?.toString() ?: ""

    fun getLong(key: String) = defaults[key]?.toString()?.toLongOrNull() ?: 0L

    companion object {
        internal val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigSettings {
    var minimumFetchIntervalInSeconds = 43200L
}
