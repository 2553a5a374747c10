package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pion.tech.callannouncer.R;

/**
 * An abstract base class which generated internal binding implementations should extend.
 * This adds all the support necessary for the binding mechanism.
 */
public abstract class DialogLoadingApiBinding extends ViewDataBinding {

  /**
   * Lottie view from dialog_loading_api. It is assigned once in the constructor.
   */
  @NonNull
  public final LottieAnimationView spinKit;

  /**
   * An constructor which internal binding implementations should delegate to.
   */
  protected DialogLoadingApiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LottieAnimationView spinKit) {
    // The root and local field count go to the base class before spinKit is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinKit = spinKit;
  }

  /**
   * Convenience entry point used from generated inflate methods.
   */
  @NonNull
  public static DialogLoadingApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience entry point used from generated inflate methods.
   *
   * @deprecated Prefer to use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} as it
   * uses the default binding component.
   */
  @Deprecated
  @NonNull
  public static DialogLoadingApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library picks the concrete class from the layout id. root and attachToRoot
    // keep their LayoutInflater meaning.
    return ViewDataBinding.<DialogLoadingApiBinding>inflateInternal(inflater, R.layout.dialog_loading_api, root, attachToRoot, component);
  }

  /**
   * Convenience entry point used from generated inflate methods.
   */
  @NonNull
  public static DialogLoadingApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience entry point used from generated inflate methods.
   *
   * @deprecated Prefer to use {@link #inflate(LayoutInflater)} as it
   * uses the default binding component.
   */
  @Deprecated
  @NonNull
  public static DialogLoadingApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout root are not applied.
    return ViewDataBinding.<DialogLoadingApiBinding>inflateInternal(inflater, R.layout.dialog_loading_api, null, false, component);
  }

  /**
   * Convenience entry point used from generated bind methods.
   */
  @NonNull
  public static DialogLoadingApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience entry point used from generated bind methods.
   *
   * @deprecated Prefer to use {@link #bind(View)} as it
   * uses the default binding component.
   */
  @Deprecated
  @NonNull
  public static DialogLoadingApiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_loading_api layout. The layout id tells the
    // library which binding to create.
    return (DialogLoadingApiBinding)ViewDataBinding.bind(component, view, R.layout.dialog_loading_api);
  }
}
