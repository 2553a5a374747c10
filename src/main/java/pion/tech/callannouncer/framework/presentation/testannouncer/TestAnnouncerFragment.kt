/*
 * Declares the test-announcer screen as a BaseFragment that inflates FragmentTestAnnouncerBinding.
 * Its init and subscribeObserver overrides have empty bodies, so the class sets up nothing itself.
 */
package pion.tech.callannouncer.framework.presentation.testannouncer

import android.view.View
import pion.tech.callannouncer.databinding.FragmentTestAnnouncerBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment

class TestAnnouncerFragment : BaseFragment<FragmentTestAnnouncerBinding>(FragmentTestAnnouncerBinding::inflate) {
    override fun init(view: View) {

    }

    override fun subscribeObserver(view: View) {

    }
}
