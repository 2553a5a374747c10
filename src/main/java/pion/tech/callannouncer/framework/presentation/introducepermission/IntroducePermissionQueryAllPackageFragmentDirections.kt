/*
 * Provides the single navigation action, with no arguments, from the permission notice screen to
 * home. It is reached through the companion, because the private constructor prevents instances.
 */
package pion.tech.callannouncer.framework.presentation.introducepermission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.callannouncer.R

class IntroducePermissionQueryAllPackageFragmentDirections private constructor() {
  companion object {
    fun actionIntroducePermissionQueryAllPackageFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introducePermissionQueryAllPackageFragment_to_homeFragment)
  }
}
