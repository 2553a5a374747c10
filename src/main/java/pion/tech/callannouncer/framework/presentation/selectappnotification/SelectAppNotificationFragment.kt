/*
 * Backs the screen for choosing which apps' notifications are handled. It is built with a PrefUtil
 * and an AppNotificationDAO from the caller, and has the same shape as the other-app selection
 * screen but holds AppNotification entities.
 */
package pion.tech.callannouncer.framework.presentation.selectappnotification

import android.view.View
import pion.tech.callannouncer.databinding.FragmentSelectAppNotificationBinding
import pion.tech.callannouncer.framework.database.daointerface.AppNotificationDAO
import pion.tech.callannouncer.framework.database.entities.AppNotification
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.util.PrefUtil

class SelectAppNotificationFragment(
    val prefUtil: PrefUtil,
    val appNotificationDAO: AppNotificationDAO
) : BaseFragment<FragmentSelectAppNotificationBinding>(FragmentSelectAppNotificationBinding::inflate) {

    val listAllApp = mutableListOf<AppNotification>()
    val listAppSelected = mutableListOf<AppNotification>()
    val listAppUnSelected = mutableListOf<AppNotification>()

    /**
     * Calls backEvent, then getAllApp, then searchEvent. The subscribeObserver override below is
     * empty, so no observers are registered here.
     */
    override fun init(view: View) {
        backEvent()
        getAllApp()
        searchEvent()
    }

    override fun subscribeObserver(view: View) {

    }

}
