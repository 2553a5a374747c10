/*
 * Supplies the two pages of the settings pager: position 0 builds the announcer page and any other
 * position builds the general page, since the view type equals the position. Each holder's bind
 * runs extension functions from the setting extension package, and those functions read the
 * holder's binding, context and lifecycle. The announcer holder keeps text-to-speech, audio, test
 * and ad state for those functions to use, and the adapter calls stopTest on it when its view
 * leaves the window. The general holder receives settingEvent as its languageEvent.
 */
package pion.tech.callannouncer.framework.presentation.setting

import android.content.Context
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.PagerSettingAnnouncerBinding
import pion.tech.callannouncer.databinding.PagerSettingGeneralBinding
import pion.tech.callannouncer.framework.presentation.setting.extension.announceLanguageEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.announceSpeedEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.announceVolumeEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.disturbModeEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.endTimeEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.showNativeAds
import pion.tech.callannouncer.framework.presentation.setting.extension.startTimeEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.stopTest
import pion.tech.callannouncer.framework.presentation.setting.extension.testEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.wayToStopEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.gdprEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.onClickLanguage
import pion.tech.callannouncer.framework.presentation.setting.extension.openInspectorEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.privacyPolicyEvent
import pion.tech.callannouncer.framework.presentation.setting.extension.resetGDPR
import pion.tech.callannouncer.framework.presentation.setting.extension.showVersion

/**
 * The fragment reference goes only to announcer holders, and settingEvent goes only to the general
 * holder.
 */
class PagerSettingAdapter(
    val lifecycle: Lifecycle,
    val fragment: SettingFragment,
    val settingEvent: () -> Unit
) : RecyclerView.Adapter<PagerSettingAdapter.SettingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        // Every view type other than 0 yields a general page, so with two items, position 1 maps
        // there.
        return if (viewType == 0)
            AnnouncerSettingViewHolder(
                PagerSettingAnnouncerBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pager_setting_announcer, parent, false)
                ), parent.context, lifecycle, fragment
            )
        else GeneralSettingViewHolder(
            PagerSettingGeneralBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pager_setting_general, parent, false)
            ), parent.context, lifecycle, settingEvent
        )
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        holder.bind()
    }

    override fun onViewDetachedFromWindow(holder: SettingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Swiping away from the announcer page detaches its view, so a test started there is
        // stopped; the general holder has nothing to stop.
        if (holder is AnnouncerSettingViewHolder) holder.stopTest()
    }

    override fun getItemCount(): Int = 2

    // Page position doubles as view type: 0 is the announcer page, 1 the general page
    override fun getItemViewType(position: Int): Int = position

    /**
     * Common base so onBindViewHolder can call bind without knowing which of the two pages it
     * holds.
     */
    abstract class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    /**
     * Inner so it can reach adapter members; its fields are read and changed by the announcer
     * extension functions that bind and the adapter call.
     */
    inner class AnnouncerSettingViewHolder(
        val binding: PagerSettingAnnouncerBinding,
        val context: Context,
        val lifecycle: Lifecycle,
        val fragment: SettingFragment
    ) : SettingViewHolder(binding.root) {
        /**
         * Holder-level state stays null, 0 or false until the extensions set it, and it lasts as
         * long as this holder instance.
         */
        var textToSpeech: TextToSpeech? = null
        var audioManager: AudioManager? = null
        var originalVolume = 0
        var isTesting = false
        /**
         * Flags for the reload native ad, which the fragment's onResume requests on this holder
         * through showReloadNativeAds.
         */
        var isShowedReloadAds = false
        var isNeedShowReloadAds = false
        /**
         * bind can run again when the holder is re-bound, and each of these setup calls then runs
         * again in this order.
         */
        override fun bind() {
            announceVolumeEvent()
            announceSpeedEvent()
            announceLanguageEvent()
            wayToStopEvent()
            testEvent()
            disturbModeEvent()
            startTimeEvent()
            endTimeEvent()
            showNativeAds()
        }


    }

    /**
     * languageEvent is the adapter's settingEvent, which SettingFragment sets to navigate from the
     * settings screen to the language screen.
     */
    inner class GeneralSettingViewHolder(
        val binding: PagerSettingGeneralBinding,
        val context: Context,
        val lifecycle: Lifecycle,
        val languageEvent: () -> Unit
    ) : SettingViewHolder(binding.root) {
        /**
         * Runs the general page's setup calls, such as privacy policy, language, version, GDPR and
         * inspector, each time this holder is bound.
         */
        override fun bind() {
            privacyPolicyEvent()
            onClickLanguage()
            showVersion()
            gdprEvent()
            resetGDPR()
            openInspectorEvent()
        }


    }
}
