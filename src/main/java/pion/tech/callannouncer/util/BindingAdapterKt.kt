/*
 * Data-binding attribute isDisableSeekbar disables a SeekBar and dims it to 70% opacity when true,
 * and a null value leaves the bar unchanged.
 */
@file:JvmName("BindingAdapterKt")

package pion.tech.callannouncer.util

import android.widget.SeekBar
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["isDisableSeekbar"], requireAll = true)
fun SeekBar.disableWhenTesting(isDisableSeekbar: Boolean?) {
    isDisableSeekbar?.let {
        isEnabled = !isDisableSeekbar
        alpha = if (isDisableSeekbar) {
            0.7f
        } else {
            1f
        }
    }
}
