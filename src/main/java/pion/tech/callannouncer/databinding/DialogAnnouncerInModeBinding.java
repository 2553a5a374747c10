/*
 * Data-binding base for R.layout.dialog_announcer_in_mode. Besides six view references, it holds
 * three nullable @Bindable Boolean flags. The setters are abstract, so the value handling lives in
 * a concrete subclass obtained through inflateInternal or bind, while the getters here just return
 * the stored fields. Each non-deprecated factory forwards to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class DialogAnnouncerInModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAnnounceInNormalMode;

  @NonNull
  public final LinearLayout btnAnnounceInSilentMode;

  @NonNull
  public final LinearLayout btnAnnounceInVibrateMode;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView txvTittle;

  /**
   * Boxed and never initialized here, so each flag is null until its setter runs; a getter can
   * then return null, and unboxing its result directly would throw.
   */
  @Bindable
  protected Boolean mIsAnnounceInNormal;

  @Bindable
  protected Boolean mIsAnnounceInVibrate;

  @Bindable
  protected Boolean mIsAnnounceInSilent;

  /**
   * Protected, so instances come from a subclass reached through the static inflate and bind
   * methods; _localFieldCount and the component go to ViewDataBinding unchanged.
   */
  protected DialogAnnouncerInModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAnnounceInNormalMode, LinearLayout btnAnnounceInSilentMode,
      LinearLayout btnAnnounceInVibrateMode, TextView btnApply, TextView btnCancel,
      TextView txvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnnounceInNormalMode = btnAnnounceInNormalMode;
    this.btnAnnounceInSilentMode = btnAnnounceInSilentMode;
    this.btnAnnounceInVibrateMode = btnAnnounceInVibrateMode;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.txvTittle = txvTittle;
  }

  /**
   * No body here: the subclass decides how a new value is stored and passed on to the views.
   */
  public abstract void setIsAnnounceInNormal(@Nullable Boolean isAnnounceInNormal);

  @Nullable
  public Boolean getIsAnnounceInNormal() {
    return mIsAnnounceInNormal;
  }

  public abstract void setIsAnnounceInVibrate(@Nullable Boolean isAnnounceInVibrate);

  @Nullable
  public Boolean getIsAnnounceInVibrate() {
    return mIsAnnounceInVibrate;
  }

  public abstract void setIsAnnounceInSilent(@Nullable Boolean isAnnounceInSilent);

  @Nullable
  public Boolean getIsAnnounceInSilent() {
    return mIsAnnounceInSilent;
  }

  @NonNull
  public static DialogAnnouncerInModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated overload below is the one place that names
    // the layout for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerInModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it;
    // attachToRoot is passed straight through, unlike the view-binding classes, which attach with
    // addView.
    return ViewDataBinding.<DialogAnnouncerInModeBinding>inflateInternal(inflater, R.layout.dialog_announcer_in_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncerInModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerInModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and has no container layout
    // params.
    return ViewDataBinding.<DialogAnnouncerInModeBinding>inflateInternal(inflater, R.layout.dialog_announcer_in_mode, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static DialogAnnouncerInModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnouncerInModeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the layout id passed, and its result is cast to
    // this type.
    return (DialogAnnouncerInModeBinding)bind(component, view, R.layout.dialog_announcer_in_mode);
  }
}
