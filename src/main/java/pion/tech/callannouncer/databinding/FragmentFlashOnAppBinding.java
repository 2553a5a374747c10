/*
 * Declares the view fields and bindable variables for the fragment_flash_on_app layout, plus
 * static factories that create a binding for it. inflate and bind resolve the concrete binding
 * through ViewDataBinding with that layout id, using DataBindingUtil's default component unless
 * one is passed in. The constructor only stores the views a subclass hands in. That subclass also
 * implements the two setters, and the getters return whatever was last stored, including null.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

public abstract class FragmentFlashOnAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final LinearLayout btnSelectApp;

  @NonNull
  public final TextView btnTestFlash;

  @NonNull
  public final ImageView imvFlashOff;

  @NonNull
  public final ImageView imvFlashOn;

  @NonNull
  public final ImageView imvFlashTime;

  @NonNull
  public final SeekBar sbFlashOffTime;

  @NonNull
  public final SeekBar sbFlashOnTime;

  @NonNull
  public final SeekBar sbFlashTime;

  @NonNull
  public final View splitView;

  @NonNull
  public final SwitchButtonCustom swActiveAppAnnouncer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvCountAppSelected;

  @NonNull
  public final TextView txvFlashOffTime;

  @NonNull
  public final TextView txvFlashOnTime;

  @NonNull
  public final TextView txvFlashTime;

  @NonNull
  public final TextView txvTitleCallAnnouncer;

  /**
   * Nullable. The concrete binding unboxes it with safeUnbox, so null behaves like false.
   */
  @Bindable
  protected Boolean mIsActive;

  /**
   * Stays null until setIsTestTing is called, and getIsTestTing returns null until then.
   */
  @Bindable
  protected Boolean mIsTestTing;

  /**
   * The subclass must pass the views in exactly this parameter order; swapping two views of the
   * same type would compile but wire the wrong view to a field. _localFieldCount is passed to the
   * parent as the number of observable fields.
   */
  protected FragmentFlashOnAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, LinearLayout btnSelectApp, TextView btnTestFlash, ImageView imvFlashOff,
      ImageView imvFlashOn, ImageView imvFlashTime, SeekBar sbFlashOffTime, SeekBar sbFlashOnTime,
      SeekBar sbFlashTime, View splitView, SwitchButtonCustom swActiveAppAnnouncer,
      androidx.constraintlayout.widget.ConstraintLayout toolsBar, TextView txvCountAppSelected,
      TextView txvFlashOffTime, TextView txvFlashOnTime, TextView txvFlashTime,
      TextView txvTitleCallAnnouncer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnSelectApp = btnSelectApp;
    this.btnTestFlash = btnTestFlash;
    this.imvFlashOff = imvFlashOff;
    this.imvFlashOn = imvFlashOn;
    this.imvFlashTime = imvFlashTime;
    this.sbFlashOffTime = sbFlashOffTime;
    this.sbFlashOnTime = sbFlashOnTime;
    this.sbFlashTime = sbFlashTime;
    this.splitView = splitView;
    this.swActiveAppAnnouncer = swActiveAppAnnouncer;
    this.toolsBar = toolsBar;
    this.txvCountAppSelected = txvCountAppSelected;
    this.txvFlashOffTime = txvFlashOffTime;
    this.txvFlashOnTime = txvFlashOnTime;
    this.txvFlashTime = txvFlashTime;
    this.txvTitleCallAnnouncer = txvTitleCallAnnouncer;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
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
   * Delegates using the default binding component; when attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentFlashOnAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashOnAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashOnAppBinding>inflateInternal(inflater, R.layout.fragment_flash_on_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentFlashOnAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashOnAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashOnAppBinding>inflateInternal(inflater, R.layout.fragment_flash_on_app, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_flash_on_app, using the default component.
   */
  public static FragmentFlashOnAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashOnAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (FragmentFlashOnAppBinding)bind(component, view, R.layout.fragment_flash_on_app);
  }
}
