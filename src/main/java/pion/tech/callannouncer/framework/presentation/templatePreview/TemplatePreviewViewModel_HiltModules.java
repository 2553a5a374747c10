/*
 * Makes TemplatePreviewViewModel available to Hilt's view model lookup with two Dagger modules.
 * BindsModule adds the instance to the class-keyed map of ViewModel bindings. KeyModule lists the
 * same class in the key set, which marks it as a class Hilt may create.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplatePreviewViewModel_HiltModules {
  private TemplatePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds aliases the map entry to TemplatePreviewViewModel's existing binding instead of
     * supplying a new one.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TemplatePreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TemplatePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key added to the set matters, so the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TemplatePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
