/*
 * Declares the bindable state of the epoxy_select_app_notification_item layout: a drawable, an app
 * name, a boxed checked flag and a click listener. The protected fields are written through
 * abstract setters implemented in a subclass. Each getter returns the last value set, or null
 * before any value is set. The static inflate and bind methods pass this layout id to
 * ViewDataBinding and cast the result to this type, using DataBindingUtil's default component when
 * none is given.
 */
package pion.tech.callannouncer.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public abstract class EpoxySelectAppNotificationItemBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mDrawable;
  @Bindable
  protected String mAppName;
  /**
   * The flag is boxed, so it can be null as well as true or false; getIsChecked returns that null
   * unchanged.
   */
  @Bindable
  protected Boolean mIsChecked;
  @Bindable
  protected View.OnClickListener mOnClick;

  protected EpoxySelectAppNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value in the matching field. The getters below read only those fields, so
   * they reflect what was set, not what the views currently show.
   */
  public abstract void setDrawable(@Nullable Drawable Drawable);

  public abstract void setAppName(@Nullable String AppName);

  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  @Nullable
  public String getAppName() {
    return mAppName;
  }

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EpoxySelectAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxySelectAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.<EpoxySelectAppNotificationItemBinding>inflateInternal(inflater, R.layout.epoxy_select_app_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxySelectAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxySelectAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view itself.
    return ViewDataBinding.<EpoxySelectAppNotificationItemBinding>inflateInternal(inflater, R.layout.epoxy_select_app_notification_item, null, false, component);
  }

  public static EpoxySelectAppNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxySelectAppNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes the view was inflated from
    // epoxy_select_app_notification_item.
    return (EpoxySelectAppNotificationItemBinding)bind(component, view, R.layout.epoxy_select_app_notification_item);
  }
}
