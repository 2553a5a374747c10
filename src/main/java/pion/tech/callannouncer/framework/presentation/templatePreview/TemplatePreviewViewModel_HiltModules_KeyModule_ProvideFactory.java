/*
 * Wraps KeyModule's key-set entry as a Dagger Factory of Boolean. get and provide both return the
 * module's constant, and create hands out one shared, stateless instance.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview;

import dagger.internal.Factory;

public final class TemplatePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplatePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplatePreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when the JVM first initializes this nested class, which happens on the
   * first call to create, so it needs no synchronization.
   */
  private static final class InstanceHolder {
    private static final TemplatePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
