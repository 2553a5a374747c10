// Stand-in for com.google.firebase.remoteconfig.ktx (Firebase Remote Config is not served).
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

/**
 * The block runs on the settings object itself here, whereas the Firebase library runs it on a
 * FirebaseRemoteConfigSettings.Builder and then builds.
 */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.() -> Unit) = FirebaseRemoteConfigSettings().apply(init)
