/*
 * Shows a preview of a TemplateWithButtonCall passed in the fragment's arguments and controls an
 * optional ExoPlayer through the fragment lifecycle. Create it with newInstance so the bundle
 * carries the template. Rendering runs again on each download signal from the shared view model.
 * Playback pauses in onPause, resumes in onResume and is released in onStop.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pion.tech.callannouncer.databinding.FragmentTemplatePreviewBinding
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall

@AndroidEntryPoint
class TemplatePreviewFragment : Hilt_TemplatePreviewFragment<FragmentTemplatePreviewBinding>(
    FragmentTemplatePreviewBinding::inflate
) {
    companion object {
        fun newInstance(templateWithButtonCall: TemplateWithButtonCall): TemplatePreviewFragment {
            val fragment = TemplatePreviewFragment()
            val bundle = Bundle()
            // Any code that reads this argument back must use this same key string.
            bundle.putParcelable("KEY_TEMPLATE_TO_TEMPLATE_PREVIEW", templateWithButtonCall)
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewModel: TemplatePreviewViewModel by viewModels()
    /**
     * The player stays null until it is created elsewhere, and each lifecycle call below uses ?.
     * so nothing happens when there is no player.
     */
    var player: ExoPlayer? = null
    var templateWithButtonCall: TemplateWithButtonCall? = null

    override fun init(view: View) {
        initData()
    }

    override fun subscribeObserver(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // signals sent while stopped are not handled.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commonViewModel.triggerDownloadTemplate.collect {
                    // A signal that arrives before the template is set is dropped, not queued.
                    if (templateWithButtonCall != null) {
                        showUITemplate(templateWithButtonCall!!)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }
}
