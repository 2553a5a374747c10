package pion.tech.callannouncer.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * On/off switch drawn as a rounded track with a white thumb. Callers set the state with
 * setChecked; a click toggles it until a caller replaces the click listener.
 */
class SwitchButtonCustom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var checked = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setOnClickListener { setChecked(!checked) }
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * d).toInt(), widthMeasureSpec),
            resolveSize((24 * d).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val r = h / 2
        paint.color = if (checked) Color.parseColor("#4894FE") else Color.parseColor("#CCCCCC")
        canvas.drawRoundRect(0f, 0f, w, h, r, r, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (checked) w - r else r, r, r * 0.8f, paint)
    }
}
