/*
 * Registers IapViewModel with Hilt's view model map. BindsModule maps the class key to the
 * injected instance, while KeyModule records the same key in a key set so the view model is known
 * without being built.
 */
package pion.tech.callannouncer.framework.presentation.iap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IapViewModel_HiltModules {
  private IapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses IapViewModel's existing binding rather than adding a provider.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; true is a marker value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
