/*
 * Dialer page whose init wires the keypad and then the call button; its launcher carries the
 * default-dialer request.
 */
package pion.tech.callannouncer.framework.presentation.homedialer

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import pion.tech.callannouncer.databinding.FragmentHomeDialerBinding

@AndroidEntryPoint
class HomeDialerFragment :
    Hilt_HomeDialerFragment<FragmentHomeDialerBinding>(FragmentHomeDialerBinding::inflate) {

    /**
     * Registered at construction, as registerForActivityResult requires; the empty callback
     * ignores the result, and the next call tap checks the role again.
     */
    val resultDefaultDial: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun init(view: View) {
        initCallView()
        callEvent()
    }

    override fun subscribeObserver(view: View) {

    }

}
