/*
 * Builds navigation directions from the flash-on-app screen to the app notification selection
 * screen as an action with no arguments.
 */
package pion.tech.callannouncer.framework.presentation.flashonapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pion.tech.callannouncer.R

public class FlashOnAppFragmentDirections private constructor() {
  public companion object {
    public fun actionFlashOnAppFragmentToSelectAppNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flashOnAppFragment_to_selectAppNotificationFragment)
  }
}
