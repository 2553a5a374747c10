// Stand-in for com.google.android.gms.tasks.Task and OnCompleteListener, as returned by the Firebase
// Remote Config stand-in: a task that is already complete.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<T>(val isSuccessful: Boolean) {
    /** Like the real task, the listener runs later on the main thread, not inside this call. */
    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>) = apply {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
