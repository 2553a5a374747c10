// Stand-in for cn.iwgang.simplifyspan.unit.SpecialTextUnit and SpecialClickableUnit (SimplifySpan is
// not served): a text with its colour, style, underline and click, as spans.
package cn.iwgang.simplifyspan.unit

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

class SpecialTextUnit(val text: String) {
    private var textColor: Int? = null
    private var textStyle: Int? = null
    private var underline = false
    private var clickableUnit: SpecialClickableUnit? = null

    fun setTextColor(color: Int) = apply { textColor = color }

    /** A Typeface style such as Typeface.BOLD. */
    fun setTextStyle(style: Int) = apply { textStyle = style }

    fun showUnderline() = apply { underline = true }

    fun setClickableUnit(unit: SpecialClickableUnit) = apply { clickableUnit = unit }

    internal fun spans() = listOfNotNull(
        textColor?.let { ForegroundColorSpan(it) },
        textStyle?.let { StyleSpan(it) },
        if (underline) UnderlineSpan() else null,
        clickableUnit?.span
    )
}

/** Makes the text view follow links, so that the unit's text answers taps. */
class SpecialClickableUnit(private val textView: TextView, private val onClickListener: (TextView, ClickableSpan) -> Unit) {
    private var tag: String? = null
    private var underline = false

    init {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setTag(tag: String) = apply { this.tag = tag }

    fun showUnderline() = apply { underline = true }

    internal val span = object : ClickableSpan() {
        override fun onClick(widget: View) = onClickListener(textView, this)

        // Keeps the text colour set by the text unit; underlines only when asked.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = underline
        }
    }
}
