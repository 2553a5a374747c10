/*
 * Registers HomeDialerViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model binding into the HiltViewModelMap map under its class key.
 * KeyModule adds true under the same key to the HiltViewModelMap.KeySet map.
 */
package pion.tech.callannouncer.framework.presentation.homedialer;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeDialerViewModel_HiltModules {
  private HomeDialerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeDialerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeDialerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeDialerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
