/*
 * Exposes KeyModule's key-set entry as a Dagger Factory. get boxes provide's boolean, and create
 * returns a single shared instance built on first use.
 */
package pion.tech.callannouncer.framework.presentation.iap;

import dagger.internal.Factory;

public final class IapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value lives in one place.
   */
  public static boolean provide() {
    return IapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
