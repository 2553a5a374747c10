/*
 * Backs the screen for choosing which other apps get announced. It is built with a PrefUtil and an
 * OtherAppDAO passed in by the caller, and its init calls backEvent, getAllApp and searchEvent in
 * that order.
 */
package pion.tech.callannouncer.framework.presentation.selectapp

import android.view.View
import pion.tech.callannouncer.databinding.FragmentSelectAppAnnounceBinding
import pion.tech.callannouncer.framework.database.daointerface.OtherAppDAO
import pion.tech.callannouncer.framework.database.entities.OtherApp
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.util.PrefUtil

class SelectAppAnnounceFragment(
    val prefUtil: PrefUtil,
    val otherAppDAO: OtherAppDAO,
) : BaseFragment<FragmentSelectAppAnnounceBinding>(FragmentSelectAppAnnounceBinding::inflate) {

    /**
     * The three lists start empty and are public and mutable, so any holder of the fragment can
     * change them.
     */
    val listAllApp = mutableListOf<OtherApp>()
    val listAppSelected = mutableListOf<OtherApp>()
    val listAppUnSelected = mutableListOf<OtherApp>()

    override fun init(view: View) {
        backEvent()
        getAllApp()
        searchEvent()
    }

    override fun subscribeObserver(view: View) {
    }
}
