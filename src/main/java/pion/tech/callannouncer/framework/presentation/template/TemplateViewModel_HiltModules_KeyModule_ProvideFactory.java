/*
 * Exposes KeyModule's boolean key-set entry to Dagger as a Factory. The factory has no state, so
 * create returns a single shared instance kept in a holder class.
 */
package pion.tech.callannouncer.framework.presentation.template;

import dagger.internal.Factory;

public final class TemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder class on the first call to create, so the instance is built
   * once and needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final TemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
