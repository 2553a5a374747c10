/*
 * Paints a pill-shaped bar: a grey rounded track across the whole view, then a blue rounded fill
 * from the left edge to progress times the width. setProgress stores the fraction and invalidates,
 * so the next onDraw uses it.
 */
package pion.tech.callannouncer.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal bar filled to a fraction (0 to 1) of its width, as the onboarding pages show it.
 */
open class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Half the height as the corner radius makes both ends fully round.
        val r = height / 2f
        paint.color = Color.parseColor("#E6E6E6")
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, paint)
        paint.color = Color.parseColor("#4894FE")
        // With width 200 and progress 0.25 the fill ends at x = 50.
        canvas.drawRoundRect(0f, 0f, width * progress, height.toFloat(), r, r, paint)
    }
}
