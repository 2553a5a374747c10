/*
 * Registers HomeFeatureViewModel with Hilt's view model map in two parts. BindsModule maps the
 * class key to the injected instance. KeyModule puts the same key into a key set, which lets Hilt
 * know the view model exists without building it.
 */
package pion.tech.callannouncer.framework.presentation.homefeature;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeFeatureViewModel_HiltModules {
  private HomeFeatureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no provider method of its own; Dagger reuses HomeFeatureViewModel's binding under
     * this map key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeFeatureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeFeatureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker; the key is what carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeFeatureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
