/*
 * Creates HomeDialerViewModel instances, which need no dependencies. The create method returns one
 * shared factory held in InstanceHolder, and each get call returns a new view model through
 * newInstance.
 */
package pion.tech.callannouncer.framework.presentation.homedialer;

import dagger.internal.Factory;

public final class HomeDialerViewModel_Factory implements Factory<HomeDialerViewModel> {
  @Override
  public HomeDialerViewModel get() {
    return newInstance();
  }

  public static HomeDialerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDialerViewModel newInstance() {
    return new HomeDialerViewModel();
  }

  private static final class InstanceHolder {
    private static final HomeDialerViewModel_Factory INSTANCE = new HomeDialerViewModel_Factory();
  }
}
