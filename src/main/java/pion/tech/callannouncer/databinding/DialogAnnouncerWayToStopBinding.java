/*
 * Declares typed fields for the views of the dialog_announcer_way_to_stop layout and two bindable
 * flags, isPressVolumeButtonSelect and isShakePhoneSelect, whose setters are left to a subclass.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The forms without a component argument fall back to DataBindingUtil's default
 * component. The two flags are separate fields, so both, either or neither may be set.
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

public abstract class DialogAnnouncerWayToStopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnPressVolume;

  @NonNull
  public final LinearLayout btnShakePhone;

  @NonNull
  public final TextView txvTittle;

  /**
   * Last value given to setIsPressVolumeButtonSelect; it is null until set, and the getter returns
   * it as is.
   */
  @Bindable
  protected Boolean mIsPressVolumeButtonSelect;

  /**
   * Last value given to setIsShakePhoneSelect, stored apart from the other flag and not tied to
   * it.
   */
  @Bindable
  protected Boolean mIsShakePhoneSelect;

  /**
   * The subclass passes views it has already resolved; _localFieldCount counts the observable
   * fields it tracks.
   */
  protected DialogAnnouncerWayToStopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, TextView btnCancel, LinearLayout btnPressVolume,
      LinearLayout btnShakePhone, TextView txvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnPressVolume = btnPressVolume;
    this.btnShakePhone = btnShakePhone;
    this.txvTittle = txvTittle;
  }

  public abstract void setIsPressVolumeButtonSelect(@Nullable Boolean isPressVolumeButtonSelect);

  @Nullable
  public Boolean getIsPressVolumeButtonSelect() {
    return mIsPressVolumeButtonSelect;
  }

  public abstract void setIsShakePhoneSelect(@Nullable Boolean isShakePhoneSelect);

  @Nullable
  public Boolean getIsShakePhoneSelect() {
    return mIsShakePhoneSelect;
  }

  @NonNull
  public static DialogAnnouncerWayToStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerWayToStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, but the binding returned is
    // still for the layout itself.
    return ViewDataBinding.<DialogAnnouncerWayToStopBinding>inflateInternal(inflater, R.layout.dialog_announcer_way_to_stop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncerWayToStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerWayToStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnnouncerWayToStopBinding>inflateInternal(inflater, R.layout.dialog_announcer_way_to_stop, null, false, component);
  }

  @NonNull
  public static DialogAnnouncerWayToStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerWayToStopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so view should be the root of
    // dialog_announcer_way_to_stop.
    return (DialogAnnouncerWayToStopBinding)bind(component, view, R.layout.dialog_announcer_way_to_stop);
  }
}
