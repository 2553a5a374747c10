/*
 * Supplies HomeFeatureViewModel instances to Dagger. The view model needs no dependencies, so one
 * shared factory serves every request, and each get call builds a new view model.
 */
package pion.tech.callannouncer.framework.presentation.homefeature;

import dagger.internal.Factory;

public final class HomeFeatureViewModel_Factory implements Factory<HomeFeatureViewModel> {
  @Override
  public HomeFeatureViewModel get() {
    return newInstance();
  }

  public static HomeFeatureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFeatureViewModel newInstance() {
    return new HomeFeatureViewModel();
  }

  /**
   * The holder defers building the shared factory until create first runs, using the JVM's
   * once-only class initialization.
   */
  private static final class InstanceHolder {
    private static final HomeFeatureViewModel_Factory INSTANCE = new HomeFeatureViewModel_Factory();
  }
}
