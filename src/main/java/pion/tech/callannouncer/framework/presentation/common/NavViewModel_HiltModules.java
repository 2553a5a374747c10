/*
 * Registers NavViewModel with Hilt's ViewModel lookup by class name. BindsModule places the
 * injected instance into a map under that name, and KeyModule adds the same name to a set of keys.
 */
package pion.tech.callannouncer.framework.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavViewModel_HiltModules {
  private NavViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, or the two entries would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("pion.tech.callannouncer.framework.presentation.common.NavViewModel")
    public abstract ViewModel binds(NavViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pion.tech.callannouncer.framework.presentation.common.NavViewModel";
    }
  }
}
