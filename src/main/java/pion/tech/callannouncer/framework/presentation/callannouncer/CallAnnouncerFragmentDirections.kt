/*
 * Builds navigation directions from the call announcer screen to general settings as an action ID
 * with no arguments.
 */
package pion.tech.callannouncer.framework.presentation.callannouncer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pion.tech.callannouncer.R

public class CallAnnouncerFragmentDirections private constructor() {
  public companion object {
    /**
     * Each call returns a fresh directions object for the same action.
     */
    public fun actionCallAnnouncerFragmentToGeneralSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_callAnnouncerFragment_to_generalSettingFragment)
  }
}
