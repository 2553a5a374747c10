/*
 * Presents KeyModule's boolean key-set entry to Dagger as a Factory. It holds no fields, so create
 * hands every caller the same instance, held in a lazily loaded holder class.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer;

import dagger.internal.Factory;

public final class TemplatePreviewContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplatePreviewContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplatePreviewContainerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the JVM initializes this nested class only when create first touches it, the single
   * instance is built on demand and the build is thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final TemplatePreviewContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatePreviewContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
