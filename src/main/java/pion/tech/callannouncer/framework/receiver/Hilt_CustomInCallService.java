/*
 * Injects the service's dependencies before InCallService's own onCreate runs, through a
 * ServiceComponentManager made on first use. componentManager() builds it under a double-checked
 * lock, and inject() casts its generated component to CustomInCallService_GeneratedInjector and
 * hands it this service.
 */
package pion.tech.callannouncer.framework.receiver;

import android.telecom.InCallService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of CustomInCallService, in the shape Hilt's processor gives it (no Hilt
 * processor runs in this build): injects the service in onCreate.
 */
public abstract class Hilt_CustomInCallService extends InCallService implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null check in componentManager() sees a manager another thread
   * has fully built.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns any repeat call into a no-op, so the service is injected at most once.
    if (!injected) {
      injected = true;
      ((CustomInCallService_GeneratedInjector) generatedComponent()).injectCustomInCallService(UnsafeCasts.<CustomInCallService>unsafeCast(this));
    }
  }
}
