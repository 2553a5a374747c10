/*
 * View, ImageView and Fragment helpers: visibility setters with alias names, a click filter,
 * keyboard control, a spin animation, Glide loading with callbacks, and a delay bound to the
 * fragment's view lifecycle. The click filter keeps a single last-click time shared by every view
 * that uses it.
 */
package pion.tech.callannouncer.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.gone() {
    visibility = View.GONE
}

fun View.inv() {
    visibility = View.INVISIBLE
}

fun View.invisible() = inv()

/**
 * The minimum gap in ms between two accepted taps; lastClickTime starts one interval below zero so
 * the first tap passes even right after boot.
 */
private const val CLICK_INTERVAL = 500L

// Shared by all views, so a second tap anywhere within the interval is ignored.
private var lastClickTime = -CLICK_INTERVAL

fun View.setPreventDoubleClick(onClick: () -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // For example, a tap at 1000 ms runs and is recorded, one at 1300 ms is dropped without
        // being recorded, and one at 1500 ms runs again.
        if (now - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = now
            onClick()
        }
    }
}

/**
 * The shrink-and-restore animation plays only for taps the filter lets through, and onClick runs
 * at once, not after the animation.
 */
fun View.setPreventDoubleClickScaleView(onClick: () -> Unit) = setPreventDoubleClick {
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
        .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(100) }
    onClick()
}

// The search fields: the keyboard goes to the focused view inside this one.
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Falls back to this view when nothing inside it has focus.
    imm.showSoftInput(findFocus() ?: this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.animRotation() {
    // Spins around the view's centre at steady speed, one turn per second, until the animation is
    // cleared.
    startAnimation(
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
}

fun View.setBackgroundTint(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

fun ImageView.loadImage(url: Any?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadWithCallback(
    url: Any?,
    onLoadStart: () -> Unit,
    onLoadDone: () -> Unit,
    onError: () -> Unit
) {
    onLoadStart()
    // onLoadStart runs before the request is made; both listener methods return false so Glide
    // still handles the view itself.
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            onError()
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            onLoadDone()
            return false
        }
    }).into(this)
}

/**
 * Runs action after timeMillis unless the fragment's view is destroyed first.
 */
fun Fragment.safeDelay(timeMillis: Long, action: () -> Unit) {
    // viewLifecycleOwner throws when the fragment has no view, so call this only while the view
    // exists; the coroutine is cancelled along with that view.
    viewLifecycleOwner.lifecycleScope.launch {
        delay(timeMillis)
        action()
    }
}

fun Fragment.displayToast(resId: Int) = displayToast(getString(resId))

fun Fragment.displayToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
