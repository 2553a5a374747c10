/*
 * Declares the views and two bindable Boolean variables for the fragment_flash_on_call layout,
 * plus static inflate and bind factories. The factories obtain the binding through ViewDataBinding
 * with this layout id and DataBindingUtil's default component, unless a component is passed in. A
 * subclass supplies the views to the constructor and implements setIsActive and setIsTestTing. The
 * getters return the stored values, which are null before any set.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

public abstract class FragmentFlashOnCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsViewGroup;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnTestFlash;

  @NonNull
  public final ImageView imvFlashOff;

  @NonNull
  public final ImageView imvFlashOn;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final SeekBar sbFlashOffTime;

  @NonNull
  public final SeekBar sbFlashOnTime;

  @NonNull
  public final View splitView;

  @NonNull
  public final SwitchButtonCustom swActiveAppAnnouncer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvFlashOffTime;

  @NonNull
  public final TextView txvFlashOnTime;

  @NonNull
  public final TextView txvTitleCallAnnouncer;

  /**
   * Nullable, and stays null until setIsActive runs.
   */
  @Bindable
  protected Boolean mIsActive;

  @Bindable
  protected Boolean mIsTestTing;

  /**
   * The views must arrive in this parameter order; several share a type, so a mix-up would still
   * compile. _localFieldCount goes to the parent as the number of observable fields.
   */
  protected FragmentFlashOnCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsViewGroup, TextView btnApply, TextView btnTestFlash, ImageView imvFlashOff,
      ImageView imvFlashOn, FrameLayout layoutAds, SeekBar sbFlashOffTime, SeekBar sbFlashOnTime,
      View splitView, SwitchButtonCustom swActiveAppAnnouncer,
      androidx.constraintlayout.widget.ConstraintLayout toolsBar, TextView txvFlashOffTime,
      TextView txvFlashOnTime, TextView txvTitleCallAnnouncer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsViewGroup = adsViewGroup;
    this.btnApply = btnApply;
    this.btnTestFlash = btnTestFlash;
    this.imvFlashOff = imvFlashOff;
    this.imvFlashOn = imvFlashOn;
    this.layoutAds = layoutAds;
    this.sbFlashOffTime = sbFlashOffTime;
    this.sbFlashOnTime = sbFlashOnTime;
    this.splitView = splitView;
    this.swActiveAppAnnouncer = swActiveAppAnnouncer;
    this.toolsBar = toolsBar;
    this.txvFlashOffTime = txvFlashOffTime;
    this.txvFlashOnTime = txvFlashOnTime;
    this.txvTitleCallAnnouncer = txvTitleCallAnnouncer;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  public abstract void setIsTestTing(@Nullable Boolean isTestTing);

  @Nullable
  public Boolean getIsTestTing() {
    return mIsTestTing;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static FragmentFlashOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashOnCallBinding>inflateInternal(inflater, R.layout.fragment_flash_on_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlashOnCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFlashOnCallBinding>inflateInternal(inflater, R.layout.fragment_flash_on_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_flash_on_call.
   */
  public static FragmentFlashOnCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashOnCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (FragmentFlashOnCallBinding)bind(component, view, R.layout.fragment_flash_on_call);
  }
}
