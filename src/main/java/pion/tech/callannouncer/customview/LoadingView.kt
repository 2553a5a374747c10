package pion.tech.callannouncer.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * Splash loading bar: startAnim fills it from empty to full over the given duration.
 */
class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressView(context, attrs) {
    fun startAnim(duration: Long) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { setProgress(it.animatedValue as Float) }
            start()
        }
    }
}
