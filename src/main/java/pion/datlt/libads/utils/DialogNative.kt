/*
 * Shows a full-screen, non-cancelable dialog that holds a native ad, after styling the ad layout
 * from a named config and handing it to AdsController. One dialog and one listener live in this
 * singleton and are shared by show, dismiss, runWhenNativeDismiss and isShowing. The ad's close
 * and click callbacks, a failed load and the close button all end in dismiss, which clears the
 * dialog and notifies the listener. Each styling step is wrapped in runCatching, so a bad color
 * string skips only that step.
 */
package pion.datlt.libads.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import pion.datlt.libads.AdsController
import pion.datlt.libads.R
import pion.datlt.libads.callback.AdCallback
import pion.datlt.libads.databinding.DialogNativeAfterInterBinding
import pion.datlt.libads.utils.adsuntils.setLastTimeShowInter

object DialogNative {
    private var dialog: Dialog? = null
    private var listener: NativeInterListener? = null

    fun show(context: Activity, configName: String, spaceName: String, listener: NativeInterListener? = null) {
        // The listener is replaced even when a dialog is already up, so later callbacks go to the
        // newest caller.
        DialogNative.listener = listener
        // When a dialog is already visible, no second one is built and the caller is told the
        // native ad is showing.
        if (dialog?.isShowing == true) {
            listener?.onShowNative()
            return
        }
        dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_native_after_inter, null)
        dialog?.setContentView(view)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val binding = DialogNativeAfterInterBinding.bind(view)
        val viewHolderNative =
            LayoutInflater.from(context).inflate(R.layout.layout_native_inter_full_screen, null)

        // An unknown configName skips all styling and leaves the layout's own colors.
        AdsConstant.listConfigAds[configName]?.let {
            runCatching {
                val adViewGroup = viewHolderNative.findViewById<ConstraintLayout>(R.id.adViewHolder)
                adViewGroup.setBackgroundColor(Color.parseColor(it.backGroundColor))
            }
            runCatching {
                val adHeadline = viewHolderNative.findViewById<TextView>(R.id.ad_headline)
                val adBody = viewHolderNative.findViewById<TextView>(R.id.ad_body)
                adHeadline.setTextColor(Color.parseColor(it.textContentColor))
                adBody.setTextColor(Color.parseColor(it.textContentColor))
            }
            runCatching {
                val cusGradient = mutableListOf<Int>()
                // Each color is parsed on its own, so invalid entries are dropped while valid ones
                // are kept.
                it.ctaGradientListColor?.forEach { color ->
                    kotlin.runCatching {
                        cusGradient.add(Color.parseColor(color))
                    }
                }
                // The gradient is always given at least two colors: an empty list falls back to
                // cta_color twice, and a single color is doubled, so one valid red entry gives a
                // solid red button.
                if (cusGradient.isEmpty()) {
                    runCatching { }
                    cusGradient.add(context.getColor(R.color.cta_color))
                    cusGradient.add(context.getColor(R.color.cta_color))
                } else if (cusGradient.size == 1) {
                    // thêm phần item cũ vào
                    cusGradient.add(cusGradient[0])
                }
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    cusGradient.toIntArray()
                )
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                // ctaConnerRadius is read as dp and converted with the system display metrics, so
                // 8 dp at density 2.0 becomes 16 px.
                gradientDrawable.cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.ctaConnerRadius,
                    Resources.getSystem().displayMetrics
                )

                val adCallToAction = viewHolderNative.findViewById<TextView>(R.id.ad_call_to_action)
                // The tint is cleared so it does not recolor the gradient set next.
                adCallToAction.backgroundTintList = null
                adCallToAction.background = gradientDrawable
                adCallToAction.setTextColor(Color.parseColor(it.textCTAColor))
                // A null ctaRatio keeps the layout's own ratio for the call-to-action view.
                it.ctaRatio?.let { ratio ->
                    val params = adCallToAction.layoutParams as ConstraintLayout.LayoutParams?
                    params?.dimensionRatio = ratio
                    adCallToAction.layoutParams = params
                }
            }
        }

        // The styled viewHolderNative is passed as loadingView, and the ad is placed into the
        // dialog's adViewGroup.
        AdsController.getInstance().showLoadedAds(
            spaceName = spaceName,
            viewAdsHolder = binding.adViewGroup,
            loadingView = viewHolderNative,
            rmCached = 2,
            adCallback = object : AdCallback {
                override fun onAdShow() {
                    listener?.onShowNative()
                }

                // Closing records the last interstitial time for configName, while a failed load
                // below dismisses without recording it.
                override fun onAdClose() {
                    setLastTimeShowInter(configName)
                    dismiss()
                }

                override fun onAdFailToLoad(messageError: String) {
                    dismiss()
                }
                override fun onAdClick() {
                    super.onAdClick()
                    dismiss()
                    setLastTimeShowInter(configName)
                }
            }
        )
        binding.btnCloseNativeFull.setOnClickListener {
            setLastTimeShowInter(configName)
            dismiss()
        }
        // Showing only when not yet visible avoids calling show twice on the same dialog.
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    /**
     * onCloseNative fires even when no dialog exists, so each repeated call notifies the listener
     * again.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        listener?.onCloseNative()
    }

    /**
     * A new dismiss listener replaces any earlier one, so only the latest callback runs, and with
     * nothing showing it runs at once.
     */
    fun runWhenNativeDismiss(onDismiss: () -> Unit) {
        if (dialog?.isShowing == true) {
            dialog?.setOnDismissListener { onDismiss.invoke() }
        } else {
            onDismiss.invoke()
        }
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

}
