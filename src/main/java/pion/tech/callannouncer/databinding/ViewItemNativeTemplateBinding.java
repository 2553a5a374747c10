/*
 * Abstract data binding for the view_item_native_template layout, holding a CardView and a
 * FrameLayout. Subclasses locate the two views and hand them to the constructor. The static
 * methods create instances through ViewDataBinding, using the library's default binding component
 * unless one is supplied as an Object.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public abstract class ViewItemNativeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final CardView layoutAds;

  protected ViewItemNativeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroup, CardView layoutAds) {
    // _localFieldCount goes to ViewDataBinding, which uses it when tracking observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.layoutAds = layoutAds;
  }

  @NonNull
  public static ViewItemNativeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component, passed as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ViewItemNativeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null when a
    // detached view is wanted.
    return ViewDataBinding.<ViewItemNativeTemplateBinding>inflateInternal(inflater, R.layout.view_item_native_template, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNativeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached with an explicit binding component, passed as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ViewItemNativeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached tree bound with the given component.
    return ViewDataBinding.<ViewItemNativeTemplateBinding>inflateInternal(inflater, R.layout.view_item_native_template, null, false, component);
  }

  @NonNull
  public static ViewItemNativeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with an explicit binding component, passed as a plain Object.
   */
  @Deprecated
  public static ViewItemNativeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, so it is cast here. The view must be the root
    // of a view_item_native_template layout.
    return (ViewItemNativeTemplateBinding)bind(component, view, R.layout.view_item_native_template);
  }
}
