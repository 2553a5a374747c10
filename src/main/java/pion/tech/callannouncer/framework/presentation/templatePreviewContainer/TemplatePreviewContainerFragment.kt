/*
 * Shows the templates to preview in a swipeable pager, with an ad slot and Apply and Download
 * buttons. init wires up the views, listeners and ads, and subscribeObserver refreshes the buttons
 * from three flows. The flows are the current page's template, the shared download trigger, and
 * the download state. A successful download fires the shared trigger, whose collector refreshes
 * the buttons again, so the button shown can change once the video is stored. The fragment fields
 * keep state across view recreation and are read by the extension functions in
 * TemplatePreviewContainerFragmentEx.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentTemplatePreviewContainerBinding
import pion.tech.callannouncer.framework.presentation.templatePreviewContainer.adapter.TemplatePagerAdapter
import pion.tech.callannouncer.util.displayToast

@AndroidEntryPoint
class TemplatePreviewContainerFragment : Hilt_TemplatePreviewContainerFragment<FragmentTemplatePreviewContainerBinding>(FragmentTemplatePreviewContainerBinding::inflate) {

    val viewModel: TemplatePreviewContainerViewModel by viewModels()
    /**
     * Created in initView; the next and previous handlers fall back to plain index steps while it
     * is null.
     */
    var adapter: TemplatePagerAdapter? = null

    /**
     * Set to true when the bottom native ad is clicked (see showAds). hiddenLayoutForAds then
     * hides the ad slot if the config closes the ad on click; it is reset when the view is
     * destroyed.
     */
    var isClickAds = false

    /**
     * Registered when the fragment is constructed, as the result API requires. The callback
     * reloads contacts after the dialer role request returns, whatever the user chose.
     */
    val resultDefaultDial: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.getContact()
    }

    /**
     * A fragment field, so it outlives view recreation; initView jumps to the passed template only
     * on the first view.
     */
    var isFirstTimeToThisScreen = true

    /**
     * initView must run first, because it creates the adapter that the next and previous handlers
     * read for the page count.
     */
    override fun init(view: View) {
        initView()
        onBackEvent()
        nextEvent()
        previousEvent()
        applyEvent()
        downloadEvent()
        showAds()
    }

    override fun subscribeObserver(view: View) {
        // Each flow is collected only while the view lifecycle is at least STARTED
        val templateOwner = viewLifecycleOwner
        templateOwner.lifecycleScope.launch {
            templateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentTemplateWithButtonCall.collect {
                    updateCurrentTemplateUi()
                }
            }
        }
        val triggerOwner = viewLifecycleOwner
        triggerOwner.lifecycleScope.launch {
            triggerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Fired by this screen after a successful download, so the buttons are rebuilt and
                // Apply can replace Download.
                commonViewModel.triggerDownloadTemplate.collect {
                    updateCurrentTemplateUi()
                }
            }
        }
        val downloadOwner = viewLifecycleOwner
        downloadOwner.lifecycleScope.launch {
            downloadOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.downloadTemplateUIState.collect { state ->
                    when (state) {
                        is DownloadTemplateUiState.Standby -> {
                            // Standby stands for a download in progress, so it is the only state
                            // that shows the loading overlay.
                            showHideLoading(true)
                        }

                        is DownloadTemplateUiState.Success -> {
                            showHideLoading(false)
                            // The flow collected above then refreshes this screen.
                            commonViewModel.triggerDownloadTemplate()
                        }

                        is DownloadTemplateUiState.Error -> {
                            showHideLoading(false)
                            displayToast(getString(R.string.download_failed))
                        }

                        DownloadTemplateUiState.None -> {
                            showHideLoading(false)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isClickAds = false
    }

}
