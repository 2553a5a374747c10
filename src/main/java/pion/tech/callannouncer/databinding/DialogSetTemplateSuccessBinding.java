package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

/**
 * An abstract base class which generated internal binding implementations should extend.
 * This adds all the support necessary for the binding mechanism.
 */
public abstract class DialogSetTemplateSuccessBinding extends ViewDataBinding {

  /**
   * An constructor which internal binding implementations should delegate to.
   */
  protected DialogSetTemplateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields to set, so the constructor only passes the root and field count on.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Convenience entry point used from generated inflate methods.
   */
  @NonNull
  public static DialogSetTemplateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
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
  public static DialogSetTemplateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves the concrete class from the layout id. root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<DialogSetTemplateSuccessBinding>inflateInternal(inflater, R.layout.dialog_set_template_success, root, attachToRoot, component);
  }

  /**
   * Convenience entry point used from generated inflate methods.
   */
  @NonNull
  public static DialogSetTemplateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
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
  public static DialogSetTemplateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params on the layout root are not applied. The caller attaches
    // the root.
    return ViewDataBinding.<DialogSetTemplateSuccessBinding>inflateInternal(inflater, R.layout.dialog_set_template_success, null, false, component);
  }

  /**
   * Convenience entry point used from generated bind methods.
   */
  @NonNull
  public static DialogSetTemplateSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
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
  public static DialogSetTemplateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_set_template_success layout for the library to produce
    // this binding.
    return (DialogSetTemplateSuccessBinding)ViewDataBinding.bind(component, view, R.layout.dialog_set_template_success);
  }
}
