/*
 * Builds navigation actions, with no arguments, from the home screen to seven destinations. Each
 * factory wraps one action id from R in an ActionOnlyNavDirections, which a NavController can
 * navigate with. The private constructor means no instance can be made, so callers use the
 * companion functions.
 */
package pion.tech.callannouncer.framework.presentation.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.callannouncer.R

class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new directions object that carries only the action id and an empty
     * arguments bundle.
     */
    fun actionHomeFragmentToCallAnnouncerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_callAnnouncerFragment)

    fun actionHomeFragmentToSmsAnnouncerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_smsAnnouncerFragment)

    fun actionHomeFragmentToGeneralSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_generalSettingFragment)

    fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    fun actionHomeFragmentToAppAnnouncerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_appAnnouncerFragment)

    fun actionHomeFragmentToFlashOnCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_flashOnCallFragment)

    fun actionHomeFragmentToFlashOnAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_flashOnAppFragment)
  }
}
