/*
 * Registers TemplateViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the class-keyed map of ViewModel bindings. KeyModule adds the
 * same class to the key set, which Hilt consults to decide whether it can create that class.
 */
package pion.tech.callannouncer.framework.presentation.template;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplateViewModel_HiltModules {
  private TemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With Binds, the map entry reuses TemplateViewModel's own binding, so no factory method is
     * written here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TemplateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TemplateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no information: only the presence of the class key in the set matters,
     * so it is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
