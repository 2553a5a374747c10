/*
 * Supplies the two navigation actions out of the splash screen, one to the home screen and one to
 * the all-packages permission introduction. Each returns an ActionOnlyNavDirections that wraps its
 * action id and has no arguments.
 */
package pion.tech.callannouncer.framework.presentation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.callannouncer.R

public class SplashFragmentDirections private constructor() {
  public companion object {
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    public fun actionSplashFragmentToIntroducePermissionQueryAllPackageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_introducePermissionQueryAllPackageFragment)
  }
}
