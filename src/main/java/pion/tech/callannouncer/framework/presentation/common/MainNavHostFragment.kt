/*
 * Nav host that receives the factory from Hilt and puts it on its child manager, so every
 * destination is created through it.
 */
package pion.tech.callannouncer.framework.presentation.common

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {

    @Inject
    lateinit var fragmentFactory: MainFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after super.onAttach, so injection is done, and before any child fragment is
        // created or restored.
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
