/*
 * Declares the String header value for the epoxy_select_app_header layout, together with the
 * static inflate and bind entry points that create or wrap that layout. Each overload without a
 * component fills in DataBindingUtil's default component, and every path casts the result to this
 * type.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public abstract class EpoxySelectAppHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mTextHeader;

  protected EpoxySelectAppHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass. getTextHeader reads back the field it stores, and returns null
   * until a value has been set.
   */
  public abstract void setTextHeader(@Nullable String TextHeader);

  @Nullable
  public String getTextHeader() {
    return mTextHeader;
  }

  @NonNull
  public static EpoxySelectAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxySelectAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates epoxy_select_app_header under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<EpoxySelectAppHeaderBinding>inflateInternal(inflater, R.layout.epoxy_select_app_header, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxySelectAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxySelectAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<EpoxySelectAppHeaderBinding>inflateInternal(inflater, R.layout.epoxy_select_app_header, null, false, component);
  }

  public static EpoxySelectAppHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxySelectAppHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // epoxy_select_app_header.
    return (EpoxySelectAppHeaderBinding)bind(component, view, R.layout.epoxy_select_app_header);
  }
}
