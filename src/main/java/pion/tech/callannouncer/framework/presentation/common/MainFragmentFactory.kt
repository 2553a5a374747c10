/*
 * Builds fragments for the nav host. Fragments that need DAOs get them through their constructors,
 * and the splash fragment gets a fixed argument. Any other class falls back to the default
 * reflective creation.
 */
package pion.tech.callannouncer.framework.presentation.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import pion.tech.callannouncer.framework.database.daointerface.AppNotificationDAO
import pion.tech.callannouncer.framework.database.daointerface.OtherAppDAO
import pion.tech.callannouncer.framework.presentation.appannouncer.AppAnnouncerFragment
import pion.tech.callannouncer.framework.presentation.flashalert.FlashAlertSettingFragment
import pion.tech.callannouncer.framework.presentation.splash.SplashFragment
import pion.tech.callannouncer.util.PrefUtil

class MainFragmentFactory @Inject constructor(
    private val prefUtil: PrefUtil,
    private val glide: RequestManager,
    private val appDatabase: OtherAppDAO,
    private val appNotificationDAO: AppNotificationDAO
) : FragmentFactory() {

    /**
     * The manager passes the fully qualified class name, including when it recreates fragments
     * after a restore. Matching here means the DAOs are passed in again on every creation.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {

            SplashFragment::class.java.name -> {
                SplashFragment().apply {
                    val args = Bundle()
                    // Each splash created here gets "key" set to "check new".
                    args.putString("key", "check new")
                    arguments = args
                }
            }

            AppAnnouncerFragment::class.java.name -> {
                AppAnnouncerFragment(appDatabase)
            }

            FlashAlertSettingFragment::class.java.name -> {
                FlashAlertSettingFragment(appNotificationDAO)
            }

            else -> {
                // The default path needs a public no-argument constructor on the fragment class.
                super.instantiate(classLoader, className)
            }
        }
    }
}
