/*
 * Declares the view references and bindable state for the SMS announcer screen's layout, plus the
 * factory methods that create a binding for it. The constructor receives each view already located
 * by a subclass and keeps it in a public final field. Five nullable Boolean variables describe the
 * screen state. Their getters read the stored fields, while their setters are abstract, so a
 * subclass decides how a change reaches the views. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_sms_announcer,
 * and it uses the default DataBindingComponent unless one is passed in.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

public abstract class FragmentSmsAnnouncerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewGroupBottom;

  @NonNull
  public final FrameLayout adViewGroupTop;

  @NonNull
  public final LinearLayout btnAnnounceDelay;

  @NonNull
  public final LinearLayout btnAnnounceRepeat;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnRing;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout btnSilent;

  @NonNull
  public final LinearLayout btnSpeakNumber;

  @NonNull
  public final LinearLayout btnTestSound;

  @NonNull
  public final LinearLayout btnUnknownNumber;

  @NonNull
  public final LinearLayout btnVibrate;

  @NonNull
  public final EditText edtTextAfterName;

  @NonNull
  public final EditText edtTextBeforeName;

  @NonNull
  public final FrameLayout layoutAdsBottom;

  @NonNull
  public final CardView layoutAdsTop;

  /**
   * Switch whose checked state FragmentSmsAnnouncerBindingImpl drives from mIsActive.
   */
  @NonNull
  public final SwitchButtonCustom swActiveCallAnnouncer;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final TextView txvAnnounceDelay;

  @NonNull
  public final TextView txvAnnouncerRepeat;

  /**
   * Null is allowed here; FragmentSmsAnnouncerBindingImpl unboxes these values with safeUnbox, so
   * null binds the same as false.
   */
  @Bindable
  protected Boolean mIsActive;

  @Bindable
  protected Boolean mIsSpeakUnknown;

  /**
   * Ring, vibrate and silent each keep a separate flag, and no rule in this class keeps them
   * exclusive, so several can be true at once.
   */
  @Bindable
  protected Boolean mRingSelected;

  @Bindable
  protected Boolean mVibratedSelected;

  @Bindable
  protected Boolean mSilentSelected;

  protected FragmentSmsAnnouncerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroupBottom, FrameLayout adViewGroupTop, LinearLayout btnAnnounceDelay,
      LinearLayout btnAnnounceRepeat, ImageView btnBack, LinearLayout btnRing, ImageView btnSetting,
      LinearLayout btnSilent, LinearLayout btnSpeakNumber, LinearLayout btnTestSound,
      LinearLayout btnUnknownNumber, LinearLayout btnVibrate, EditText edtTextAfterName,
      EditText edtTextBeforeName, FrameLayout layoutAdsBottom, CardView layoutAdsTop,
      SwitchButtonCustom swActiveCallAnnouncer, LinearLayout switchContainer,
      TextView txvAnnounceDelay, TextView txvAnnouncerRepeat) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
    // FragmentSmsAnnouncerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroupBottom = adViewGroupBottom;
    this.adViewGroupTop = adViewGroupTop;
    this.btnAnnounceDelay = btnAnnounceDelay;
    this.btnAnnounceRepeat = btnAnnounceRepeat;
    this.btnBack = btnBack;
    this.btnRing = btnRing;
    this.btnSetting = btnSetting;
    this.btnSilent = btnSilent;
    this.btnSpeakNumber = btnSpeakNumber;
    this.btnTestSound = btnTestSound;
    this.btnUnknownNumber = btnUnknownNumber;
    this.btnVibrate = btnVibrate;
    this.edtTextAfterName = edtTextAfterName;
    this.edtTextBeforeName = edtTextBeforeName;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutAdsTop = layoutAdsTop;
    this.swActiveCallAnnouncer = swActiveCallAnnouncer;
    this.switchContainer = switchContainer;
    this.txvAnnounceDelay = txvAnnounceDelay;
    this.txvAnnouncerRepeat = txvAnnouncerRepeat;
  }

  /**
   * The subclass implementation stores the value, marks it dirty, notifies observers and schedules
   * a rebind.
   */
  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    // Returns the last value given to setIsActive, or null if none has been set yet.
    return mIsActive;
  }

  public abstract void setIsSpeakUnknown(@Nullable Boolean isSpeakUnknown);

  @Nullable
  public Boolean getIsSpeakUnknown() {
    return mIsSpeakUnknown;
  }

  public abstract void setRingSelected(@Nullable Boolean ringSelected);

  @Nullable
  public Boolean getRingSelected() {
    return mRingSelected;
  }

  public abstract void setVibratedSelected(@Nullable Boolean vibratedSelected);

  @Nullable
  public Boolean getVibratedSelected() {
    return mVibratedSelected;
  }

  public abstract void setSilentSelected(@Nullable Boolean silentSelected);

  @Nullable
  public Boolean getSilentSelected() {
    return mSilentSelected;
  }

  @NonNull
  public static FragmentSmsAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *
   *  {@link #inflate(LayoutInflater, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentSmsAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root when attachToRoot is true; otherwise root only supplies
    // layout parameters and the new view stays detached.
    return ViewDataBinding.<FragmentSmsAnnouncerBinding>inflateInternal(inflater, R.layout.fragment_sms_announcer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} or
   *
   *  {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSmsAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false create the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSmsAnnouncerBinding>inflateInternal(inflater, R.layout.fragment_sms_announcer, null, false, component);
  }

  @NonNull
  public static FragmentSmsAnnouncerBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_sms_announcer layout; the binding
    // reads the existing views out of it instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentSmsAnnouncerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_sms_announcer layout id and casts it to this type.
    return (FragmentSmsAnnouncerBinding)bind(component, view, R.layout.fragment_sms_announcer);
  }
}
