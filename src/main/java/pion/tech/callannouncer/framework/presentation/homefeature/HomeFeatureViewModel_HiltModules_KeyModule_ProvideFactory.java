/*
 * Exposes KeyModule's constant key-set entry to Dagger as a Factory. get boxes the boolean
 * returned by provide, and create returns one shared, lazily built instance.
 */
package pion.tech.callannouncer.framework.presentation.homefeature;

import dagger.internal.Factory;

public final class HomeFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeFeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value is defined in one place.
   */
  public static boolean provide() {
    return HomeFeatureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HomeFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
