/*
 * Hooks TemplatePreviewContainerViewModel into Hilt's view model lookup through two Dagger
 * modules. BindsModule contributes the instance to the class-keyed map of ViewModel bindings.
 * KeyModule records the same class in the key set, which Hilt checks to decide whether it can
 * create the class.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplatePreviewContainerViewModel_HiltModules {
  private TemplatePreviewContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the abstract method onto TemplatePreviewContainerViewModel's own binding, so no
     * factory is written here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TemplatePreviewContainerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TemplatePreviewContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, because the set entry is marked by its class key and the value is
     * ignored.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TemplatePreviewContainerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
