/*
 * Builds navigation directions for leaving the app announcer screen, either to general settings or
 * to app selection, each as an action with no arguments.
 */
package pion.tech.callannouncer.framework.presentation.appannouncer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pion.tech.callannouncer.R

public class AppAnnouncerFragmentDirections private constructor() {
  public companion object {
    /**
     * Calls need no arguments because the action ID alone picks the destination.
     */
    public fun actionAppAnnouncerFragmentToGeneralSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appAnnouncerFragment_to_generalSettingFragment)

    public fun actionAppAnnouncerFragmentToSelectAppAnnounceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appAnnouncerFragment_to_selectAppAnnounceFragment)
  }
}
