package pion.tech.callannouncer.framework.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import pion.datlt.libads.utils.adsuntils.showLoadedBannerAdaptive
import pion.datlt.libads.utils.adsuntils.showLoadedInter
import pion.datlt.libads.utils.adsuntils.showLoadedNative

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB

    val commonViewModel: CommonViewModel by activityViewModels()

    abstract fun init(view: View)

    abstract fun subscribeObserver(view: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        subscribeObserver(view)
    }

    /**
     * Navigates only while currentFragment is the current destination, so a second tap or a late
     * callback does not navigate twice.
     */
    fun safeNav(currentFragment: Int, actionId: Int, bundle: Bundle? = null) {
        if (findNavController().currentDestination?.id == currentFragment) {
            findNavController().navigate(actionId, bundle)
        }
    }

    // The navigations of the ad flows (before or after an interstitial) go like safeNav.
    fun safeNavInter(currentFragment: Int, actionId: Int) = safeNav(currentFragment, actionId)

    fun safeNavFromInter(currentFragment: Int, actionId: Int) = safeNav(currentFragment, actionId)

    fun onSystemBack(action: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }
    }

    fun showHideLoading(isShow: Boolean) {
        val loading = LoadingDialog.getInstance()
        if (isShow) loading.show(requireActivity().supportFragmentManager)
        // A show not yet committed already has its manager, and dismiss removes it once it is.
        else if (loading.isAdded || loading.fragmentManager != null) loading.dismiss()
    }

    // The older screens' ad calls, on the libads API.
    fun showAdInterNoPreload(spaceName: String, timeOut: Long, action: () -> Unit) =
        showLoadedInter(adsId = spaceName, maxLoadingTime = timeOut, navOrBack = action)

    fun showAdsBanner(spaceName: String, layoutAds: View, adsViewGroup: View) =
        showLoadedBannerAdaptive(bannerId = spaceName, hideControl = layoutAds, adContainer = adsViewGroup)

    fun showAdNative(spaceName: String, layoutAds: View, adView: View) =
        showLoadedNative(adsId = spaceName, layoutAds = layoutAds, nativeLayout = adView)
}

/**
 * Runs action now if the fragment is resumed, otherwise at its next resume.
 */
fun Fragment.doActionWhenResume(action: () -> Unit) {
    lifecycleScope.launch { withResumed(action) }
}
