/*
 * Declares the speed dialog's title, five speed-choice rows and two buttons as final view fields,
 * plus a bindable nullable Integer index that subclasses must apply through setCurrentIndex. The
 * inflate overloads that take no component use DataBindingUtil's default component, and every
 * overload ends in inflateInternal with the dialog_announcer_speed layout. bind wraps an existing
 * view that holds that layout.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public abstract class DialogAnnouncerSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnFast;

  @NonNull
  public final LinearLayout btnNormal;

  @NonNull
  public final LinearLayout btnSlow;

  @NonNull
  public final LinearLayout btnVeryFast;

  @NonNull
  public final LinearLayout btnVerySlow;

  @NonNull
  public final TextView txvTittle;

  /**
   * Number of the chosen speed row; the concrete binding shows an image as selected when its
   * position 1 to 5 equals this value, and the field may be null.
   */
  @Bindable
  protected Integer mCurrentIndex;

  /**
   * Parameter order is apply, cancel, fast, normal, slow, very fast, very slow, title; the
   * subclass must pass its views in exactly this order.
   */
  protected DialogAnnouncerSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextView btnCancel, LinearLayout btnFast, LinearLayout btnNormal,
      LinearLayout btnSlow, LinearLayout btnVeryFast, LinearLayout btnVerySlow,
      TextView txvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnFast = btnFast;
    this.btnNormal = btnNormal;
    this.btnSlow = btnSlow;
    this.btnVeryFast = btnVeryFast;
    this.btnVerySlow = btnVerySlow;
    this.txvTittle = txvTittle;
  }

  public abstract void setCurrentIndex(@Nullable Integer currentIndex);

  @Nullable
  public Integer getCurrentIndex() {
    return mCurrentIndex;
  }

  @NonNull
  public static DialogAnnouncerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogAnnouncerSpeedBinding>inflateInternal(inflater, R.layout.dialog_announcer_speed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached to any view group.
    return ViewDataBinding.<DialogAnnouncerSpeedBinding>inflateInternal(inflater, R.layout.dialog_announcer_speed, null, false, component);
  }

  public static DialogAnnouncerSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnouncerSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dialog_announcer_speed.
    return (DialogAnnouncerSpeedBinding)bind(component, view, R.layout.dialog_announcer_speed);
  }
}
