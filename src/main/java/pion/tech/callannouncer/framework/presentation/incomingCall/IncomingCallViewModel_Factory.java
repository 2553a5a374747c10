/*
 * Builds IncomingCallViewModel from an Application supplied by Dagger. Unlike the parameterless
 * factories, this one is not shared: create makes a new factory bound to the given provider.
 */
package pion.tech.callannouncer.framework.presentation.incomingCall;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingCallViewModel_Factory implements Factory<IncomingCallViewModel> {
  private final Provider<Application> applicationProvider;

  public IncomingCallViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IncomingCallViewModel get() {
    // The Application is looked up on each get call, not when the factory is built, so the lookup
    // happens only when a view model is requested.
    return newInstance(applicationProvider.get());
  }

  /**
   * Returns a new factory each time because it captures the supplied provider.
   */
  public static IncomingCallViewModel_Factory create(Provider<Application> applicationProvider) {
    return new IncomingCallViewModel_Factory(applicationProvider);
  }

  public static IncomingCallViewModel newInstance(Application application) {
    return new IncomingCallViewModel(application);
  }
}
