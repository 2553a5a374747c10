/*
 * Abstract data-binding base for the flash alert settings screen. It exposes final references to
 * that layout's views and three nullable bindable Boolean variables that the getters read back.
 * The setters are abstract, so a concrete subclass decides how a stored value reaches the views.
 * The static inflate and bind overloads all resolve through ViewDataBinding with layout
 * fragment_flash_alert_setting; the overloads without a component use DataBindingUtil's default
 * one.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

/**
 * A subclass passes already-found views into the constructor, so these fields are final and set
 * once.
 */
public abstract class FragmentFlashAlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final FrameLayout adViewGroupCenter;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnFlashOnAppSpeedOff;

  @NonNull
  public final LinearLayout btnFlashOnAppSpeedOn;

  @NonNull
  public final LinearLayout btnFlashOnCallSpeedOff;

  @NonNull
  public final LinearLayout btnFlashOnCallSpeedOn;

  @NonNull
  public final LinearLayout btnFlashTime;

  @NonNull
  public final FrameLayout btnSelectApp;

  @NonNull
  public final LinearLayout btnTestFlashOnCall;

  @NonNull
  public final LinearLayout btnTestFlashOnNotification;

  @NonNull
  public final RoundedImageView ic1;

  @NonNull
  public final RoundedImageView ic2;

  @NonNull
  public final RoundedImageView ic3;

  @NonNull
  public final ImageView icAppEmpty;

  @NonNull
  public final LinearLayout iconApplicationContainer;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final CardView layoutAdsCenter;

  @NonNull
  public final SwitchButtonCustom swFlashOnApp;

  @NonNull
  public final SwitchButtonCustom swFlashOnCall;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvFlashOffAppSpeed;

  @NonNull
  public final TextView txvFlashOffCallSpeed;

  @NonNull
  public final TextView txvFlashOnAppSpeed;

  @NonNull
  public final TextView txvFlashOnCallSpeed;

  @NonNull
  public final TextView txvFlashOnCallTest;

  @NonNull
  public final TextView txvFlashTime;

  @Bindable
  protected Boolean mIsFLashOnCallActive;

  @Bindable
  protected Boolean mIsFLashOnNotificationActive;

  @Bindable
  protected Boolean mIsTesting;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the view arguments are assigned to the fields one for one.
   */
  protected FragmentFlashAlertSettingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout adViewGroup,
      @NonNull FrameLayout adViewGroupCenter, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnFlashOnAppSpeedOff, @NonNull LinearLayout btnFlashOnAppSpeedOn,
      @NonNull LinearLayout btnFlashOnCallSpeedOff, @NonNull LinearLayout btnFlashOnCallSpeedOn,
      @NonNull LinearLayout btnFlashTime, @NonNull FrameLayout btnSelectApp,
      @NonNull LinearLayout btnTestFlashOnCall,
      @NonNull LinearLayout btnTestFlashOnNotification, @NonNull RoundedImageView ic1,
      @NonNull RoundedImageView ic2, @NonNull RoundedImageView ic3, @NonNull ImageView icAppEmpty,
      @NonNull LinearLayout iconApplicationContainer, @NonNull FrameLayout layoutAds,
      @NonNull CardView layoutAdsCenter, @NonNull SwitchButtonCustom swFlashOnApp,
      @NonNull SwitchButtonCustom swFlashOnCall, @NonNull ConstraintLayout toolsBar,
      @NonNull TextView txvFlashOffAppSpeed, @NonNull TextView txvFlashOffCallSpeed,
      @NonNull TextView txvFlashOnAppSpeed, @NonNull TextView txvFlashOnCallSpeed,
      @NonNull TextView txvFlashOnCallTest, @NonNull TextView txvFlashTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.adViewGroupCenter = adViewGroupCenter;
    this.btnBack = btnBack;
    this.btnFlashOnAppSpeedOff = btnFlashOnAppSpeedOff;
    this.btnFlashOnAppSpeedOn = btnFlashOnAppSpeedOn;
    this.btnFlashOnCallSpeedOff = btnFlashOnCallSpeedOff;
    this.btnFlashOnCallSpeedOn = btnFlashOnCallSpeedOn;
    this.btnFlashTime = btnFlashTime;
    this.btnSelectApp = btnSelectApp;
    this.btnTestFlashOnCall = btnTestFlashOnCall;
    this.btnTestFlashOnNotification = btnTestFlashOnNotification;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.icAppEmpty = icAppEmpty;
    this.iconApplicationContainer = iconApplicationContainer;
    this.layoutAds = layoutAds;
    this.layoutAdsCenter = layoutAdsCenter;
    this.swFlashOnApp = swFlashOnApp;
    this.swFlashOnCall = swFlashOnCall;
    this.toolsBar = toolsBar;
    this.txvFlashOffAppSpeed = txvFlashOffAppSpeed;
    this.txvFlashOffCallSpeed = txvFlashOffCallSpeed;
    this.txvFlashOnAppSpeed = txvFlashOnAppSpeed;
    this.txvFlashOnCallSpeed = txvFlashOnCallSpeed;
    this.txvFlashOnCallTest = txvFlashOnCallTest;
    this.txvFlashTime = txvFlashTime;
  }

  /**
   * Abstract; the concrete binding stores the value and decides how it is pushed to the views.
   */
  public abstract void setIsFLashOnCallActive(@Nullable Boolean IsFLashOnCallActive);

  /**
   * Returns the last value stored by the subclass setter, or null if none.
   */
  @Nullable
  public Boolean getIsFLashOnCallActive() {
    return mIsFLashOnCallActive;
  }

  public abstract void setIsFLashOnNotificationActive(
      @Nullable Boolean IsFLashOnNotificationActive);

  @Nullable
  public Boolean getIsFLashOnNotificationActive() {
    return mIsFLashOnNotificationActive;
  }

  public abstract void setIsTesting(@Nullable Boolean IsTesting);

  @Nullable
  public Boolean getIsTesting() {
    return mIsTesting;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need no binding component of their own.
   */
  @NonNull
  public static FragmentFlashAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_flash_alert_setting into root, attaching it only if
   * attachToRoot is true, and returns the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentFlashAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_flash_alert_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentFlashAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is never attached here.
    return ViewDataBinding.<FragmentFlashAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_flash_alert_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentFlashAlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashAlertSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped bind on ViewDataBinding is keyed by the layout id; the cast narrows its result
    // to this abstract type.
    return (FragmentFlashAlertSettingBinding)bind(component, view, R.layout.fragment_flash_alert_setting);
  }
}
