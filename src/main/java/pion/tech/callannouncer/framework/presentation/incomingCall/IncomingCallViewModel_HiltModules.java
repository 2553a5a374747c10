/*
 * Registers IncomingCallViewModel with Hilt's view model map. BindsModule maps the class key to
 * the injected instance. KeyModule places the same key in a key set, letting Hilt know the view
 * model exists without constructing it.
 */
package pion.tech.callannouncer.framework.presentation.incomingCall;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IncomingCallViewModel_HiltModules {
  private IncomingCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses IncomingCallViewModel's binding under this map key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IncomingCallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IncomingCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the payload here; true is only a marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IncomingCallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
