// Stand-in for com.google.firebase.ktx.Firebase (Firebase is not served): the entry object that
// Firebase.remoteConfig hangs on.
package com.google.firebase.ktx

object Firebase
