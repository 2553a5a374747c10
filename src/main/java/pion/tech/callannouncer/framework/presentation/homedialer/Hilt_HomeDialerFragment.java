/*
 * Wires HomeDialerFragment into dependency injection through Hilt's FragmentComponentManager.
 * Attachment drives the flow: each onAttach override builds the context wrapper once, then inject
 * asks the lazily built manager for its component and casts it to the fragment's injector.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, and
 * ViewModels are created through Hilt's fragment factory.
 */
package pion.tech.callannouncer.framework.presentation.homedialer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;
import pion.tech.callannouncer.framework.presentation.common.BaseFragment;

/**
 * Hilt base class of HomeDialerFragment, in the shape Hilt's processor gives it (no Hilt processor runs in
 * this build): attaches the fragment to the activity's component and injects it.
 */
public abstract class Hilt_HomeDialerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach, or on the first getContext call while attached, and reused after
   * that.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so a thread reading it outside the lock in componentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HomeDialerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    // AndroidX's onAttach(Context) also calls this deprecated overload when the host is an
    // activity, so both can run in one attach; the null check and the injected flag keep the work
    // to once.
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // While detached the parent has no context, so null is returned instead of the kept wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector call, so a second onAttach in the same attach does not
    // inject again.
    if (!injected) {
      injected = true;
      (((HomeDialerFragment_GeneratedInjector) generatedComponent())).injectHomeDialerFragment(UnsafeCasts.<HomeDialerFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds the ViewModels it knows and falls back to the default factory
    // for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
