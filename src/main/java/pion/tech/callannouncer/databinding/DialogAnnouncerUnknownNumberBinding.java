/*
 * Declares the typed view fields and one bindable variable, isSpeakUnknown, for the
 * dialog_announcer_unknown_number layout, and leaves to a subclass how the variable reaches the
 * views. Every static inflate and bind overload routes to ViewDataBinding's inflateInternal or
 * bind with that layout id, and the layout id picks the concrete binding. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class DialogAnnouncerUnknownNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnSpeakNumber;

  @NonNull
  public final LinearLayout btnSpeakUnknown;

  @NonNull
  public final TextView txvTittle;

  /**
   * Holds the last value handed to setIsSpeakUnknown; it is null until one is set, and the getter
   * returns it unchanged, null included.
   */
  @Bindable
  protected Boolean mIsSpeakUnknown;

  /**
   * Called by the concrete subclass with views it has already looked up; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected DialogAnnouncerUnknownNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, TextView btnCancel, LinearLayout btnSpeakNumber,
      LinearLayout btnSpeakUnknown, TextView txvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnSpeakNumber = btnSpeakNumber;
    this.btnSpeakUnknown = btnSpeakUnknown;
    this.txvTittle = txvTittle;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change only when
   * bindings next run, not during this call.
   */
  public abstract void setIsSpeakUnknown(@Nullable Boolean isSpeakUnknown);

  @Nullable
  public Boolean getIsSpeakUnknown() {
    return mIsSpeakUnknown;
  }

  @NonNull
  public static DialogAnnouncerUnknownNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerUnknownNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, but the binding returned is
    // still for the layout itself, not for root.
    return ViewDataBinding.<DialogAnnouncerUnknownNumberBinding>inflateInternal(inflater, R.layout.dialog_announcer_unknown_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncerUnknownNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerUnknownNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnnouncerUnknownNumberBinding>inflateInternal(inflater, R.layout.dialog_announcer_unknown_number, null, false, component);
  }

  @NonNull
  public static DialogAnnouncerUnknownNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerUnknownNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class is built for view, so view should be
    // the root of dialog_announcer_unknown_number.
    return (DialogAnnouncerUnknownNumberBinding)bind(component, view, R.layout.dialog_announcer_unknown_number);
  }
}
