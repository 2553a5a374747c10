/*
 * Gives the one navigation action from the SMS announcer screen to general settings as an
 * ActionOnlyNavDirections that carries only the action id.
 */
package pion.tech.callannouncer.framework.presentation.smsannouncer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.callannouncer.R

public class SmsAnnouncerFragmentDirections private constructor() {
  public companion object {
    public fun actionSmsAnnouncerFragmentToGeneralSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smsAnnouncerFragment_to_generalSettingFragment)
  }
}
