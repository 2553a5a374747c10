/*
 * Declares the typed binding for the fragment_call_announcer layout. It holds public final
 * references to the screen's buttons, text fields, ad containers, switch and labels, plus five
 * nullable Boolean properties marked @Bindable. The protected constructor receives views already
 * resolved by a subclass, which must also supply the abstract setters; the getters here return the
 * stored fields. Static inflate overloads create a binding by inflating the layout, and bind
 * overloads wrap an existing view, with the shorter forms supplying DataBindingUtil's default
 * component.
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

public abstract class FragmentCallAnnouncerBinding extends ViewDataBinding {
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

  @NonNull
  public final SwitchButtonCustom swActiveCallAnnouncer;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final TextView txvAnnounceDelay;

  @NonNull
  public final TextView txvAnnouncerRepeat;

  /**
   * These five fields stay null until their setters run, so each getter returns null rather than
   * false before then.
   */
  @Bindable
  protected Boolean mIsActive;

  @Bindable
  protected Boolean mIsSpeakUnknown;

  @Bindable
  protected Boolean mRingSelected;

  @Bindable
  protected Boolean mVibratedSelected;

  @Bindable
  protected Boolean mSilentSelected;

  /**
   * Each view argument must be the matching view from the inflated layout; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected FragmentCallAnnouncerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroupBottom, FrameLayout adViewGroupTop, LinearLayout btnAnnounceDelay,
      LinearLayout btnAnnounceRepeat, ImageView btnBack, LinearLayout btnRing,
      ImageView btnSetting, LinearLayout btnSilent, LinearLayout btnSpeakNumber,
      LinearLayout btnTestSound, LinearLayout btnUnknownNumber, LinearLayout btnVibrate,
      EditText edtTextAfterName, EditText edtTextBeforeName, FrameLayout layoutAdsBottom,
      CardView layoutAdsTop, SwitchButtonCustom swActiveCallAnnouncer, LinearLayout switchContainer,
      TextView txvAnnounceDelay, TextView txvAnnouncerRepeat) {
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
   * The setters are left to a subclass; the getter beside each one returns the field that setter
   * stores.
   */
  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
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
  public static FragmentCallAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged, together with this class's layout
    // resource.
    return ViewDataBinding.<FragmentCallAnnouncerBinding>inflateInternal(inflater, R.layout.fragment_call_announcer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: null root and false attach are passed on, so the caller adds the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallAnnouncerBinding>inflateInternal(inflater, R.layout.fragment_call_announcer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast assumes that
   * view came from fragment_call_announcer.
   */
  public static FragmentCallAnnouncerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallAnnouncerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallAnnouncerBinding)bind(component, view, R.layout.fragment_call_announcer);
  }
}
