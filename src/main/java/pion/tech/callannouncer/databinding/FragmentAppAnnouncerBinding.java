/*
 * Holds the views and four boxed Boolean flags of the fragment_app_announcer layout. A subclass
 * locates each view and passes it to the constructor, which stores it in a public final field, so
 * callers use the buttons, text inputs, ad containers and the SwitchButtonCustom switch directly.
 * The flags change only through abstract setters and are read back through getters that return
 * null until set. Static inflate and bind methods create or wrap this layout, using
 * DataBindingUtil's default component unless one is passed.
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

import com.makeramen.roundedimageview.RoundedImageView;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

public abstract class FragmentAppAnnouncerBinding extends ViewDataBinding {
  /**
   * Each flag is a Boolean object, so it has three states: null, true and false. The getters
   * return null unchanged.
   */
  @Bindable
  protected Boolean mIsActive;
  @Bindable
  protected Boolean mRingSelected;
  @Bindable
  protected Boolean mVibratedSelected;
  @Bindable
  protected Boolean mSilentSelected;
  /**
   * View fields are final and set once in the constructor, so each binding refers to the same view
   * objects for its whole life.
   */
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
  public final FrameLayout btnSelectApp;
  @NonNull
  public final ImageView btnSetting;
  @NonNull
  public final LinearLayout btnSilent;
  @NonNull
  public final LinearLayout btnTestSound;
  @NonNull
  public final LinearLayout btnVibrate;
  @NonNull
  public final EditText edtTextAfterName;
  @NonNull
  public final EditText edtTextBeforeName;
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
  public final FrameLayout layoutAdsBottom;
  @NonNull
  public final CardView layoutAdsTop;
  @NonNull
  public final SwitchButtonCustom swActiveAppAnnouncer;
  @NonNull
  public final LinearLayout switchContainer;
  @NonNull
  public final TextView txvAnnounceDelay;
  @NonNull
  public final TextView txvAnnouncerRepeat;

  /**
   * Takes the root, the count of observed local fields and every view, in field declaration order.
   * Many parameters share a type (several LinearLayout, FrameLayout and ImageView arguments), so
   * swapping two would still compile and silently bind the wrong view.
   */
  protected FragmentAppAnnouncerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroupBottom, FrameLayout adViewGroupTop, LinearLayout btnAnnounceDelay,
      LinearLayout btnAnnounceRepeat, ImageView btnBack, LinearLayout btnRing,
      FrameLayout btnSelectApp, ImageView btnSetting, LinearLayout btnSilent,
      LinearLayout btnTestSound, LinearLayout btnVibrate, EditText edtTextAfterName,
      EditText edtTextBeforeName, RoundedImageView ic1, RoundedImageView ic2, RoundedImageView ic3,
      ImageView icAppEmpty, LinearLayout iconApplicationContainer, FrameLayout layoutAdsBottom,
      CardView layoutAdsTop, SwitchButtonCustom swActiveAppAnnouncer, LinearLayout switchContainer,
      TextView txvAnnounceDelay, TextView txvAnnouncerRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroupBottom = adViewGroupBottom;
    this.adViewGroupTop = adViewGroupTop;
    this.btnAnnounceDelay = btnAnnounceDelay;
    this.btnAnnounceRepeat = btnAnnounceRepeat;
    this.btnBack = btnBack;
    this.btnRing = btnRing;
    this.btnSelectApp = btnSelectApp;
    this.btnSetting = btnSetting;
    this.btnSilent = btnSilent;
    this.btnTestSound = btnTestSound;
    this.btnVibrate = btnVibrate;
    this.edtTextAfterName = edtTextAfterName;
    this.edtTextBeforeName = edtTextBeforeName;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.icAppEmpty = icAppEmpty;
    this.iconApplicationContainer = iconApplicationContainer;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutAdsTop = layoutAdsTop;
    this.swActiveAppAnnouncer = swActiveAppAnnouncer;
    this.switchContainer = switchContainer;
    this.txvAnnounceDelay = txvAnnounceDelay;
    this.txvAnnouncerRepeat = txvAnnouncerRepeat;
  }

  /**
   * Implemented by a subclass. Each getter below reads back the field that the matching setter
   * stores.
   */
  public abstract void setIsActive(@Nullable Boolean IsActive);

  public abstract void setRingSelected(@Nullable Boolean RingSelected);

  public abstract void setVibratedSelected(@Nullable Boolean VibratedSelected);

  public abstract void setSilentSelected(@Nullable Boolean SilentSelected);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  @Nullable
  public Boolean getRingSelected() {
    return mRingSelected;
  }

  @Nullable
  public Boolean getVibratedSelected() {
    return mVibratedSelected;
  }

  @Nullable
  public Boolean getSilentSelected() {
    return mSilentSelected;
  }

  @NonNull
  public static FragmentAppAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_app_announcer under root, attaching it only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<FragmentAppAnnouncerBinding>inflateInternal(inflater, R.layout.fragment_app_announcer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentAppAnnouncerBinding>inflateInternal(inflater, R.layout.fragment_app_announcer, null, false, component);
  }

  public static FragmentAppAnnouncerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppAnnouncerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // fragment_app_announcer.
    return (FragmentAppAnnouncerBinding)bind(component, view, R.layout.fragment_app_announcer);
  }
}
