/*
 * Declares the binding for the pager_setting_announcer layout, exposing its views as final fields
 * alongside a bindable isDisturbModeOn value. The class is abstract: its constructor only stores
 * views that a subclass has already located, and setIsDisturbModeOn is left to that subclass,
 * which pushes the value into the views. The static inflate and bind methods create instances
 * through the data binding library. They use the library's default binding component unless one is
 * passed explicitly as an Object.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class PagerSettingAnnouncerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final LinearLayout btnAnnounceLanguage;

  @NonNull
  public final LinearLayout btnAnnounceSpeed;

  @NonNull
  public final LinearLayout btnAnnounceVolume;

  @NonNull
  public final LinearLayout btnAnnounceWayToStop;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final LinearLayout btnTestSound;

  @NonNull
  public final CardView layoutAds;

  @NonNull
  public final SwitchButtonCustom swDoNotDisturb;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView txvAnnounceVolume;

  @NonNull
  public final TextView txvCurrentLanguage;

  @NonNull
  public final TextView txvEndTime;

  @NonNull
  public final TextView txvSpeed;

  @NonNull
  public final TextView txvStartTime;

  @NonNull
  public final TextView txvWayToStop;

  /**
   * Backing value for the isDisturbModeOn variable. It stays null until the setter runs, and the
   * Bindable mark lets registered observers be told when it changes.
   */
  @Bindable
  protected Boolean mIsDisturbModeOn;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments are stored as given, with no null checks here.
   */
  protected PagerSettingAnnouncerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroup, LinearLayout btnAnnounceLanguage, LinearLayout btnAnnounceSpeed,
      LinearLayout btnAnnounceVolume, LinearLayout btnAnnounceWayToStop, LinearLayout btnEndTime,
      LinearLayout btnStartTime, LinearLayout btnTestSound, CardView layoutAds,
      SwitchButtonCustom swDoNotDisturb, LinearLayout timeContainer, TextView txvAnnounceVolume,
      TextView txvCurrentLanguage, TextView txvEndTime, TextView txvSpeed, TextView txvStartTime,
      TextView txvWayToStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.btnAnnounceLanguage = btnAnnounceLanguage;
    this.btnAnnounceSpeed = btnAnnounceSpeed;
    this.btnAnnounceVolume = btnAnnounceVolume;
    this.btnAnnounceWayToStop = btnAnnounceWayToStop;
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.btnTestSound = btnTestSound;
    this.layoutAds = layoutAds;
    this.swDoNotDisturb = swDoNotDisturb;
    this.timeContainer = timeContainer;
    this.txvAnnounceVolume = txvAnnounceVolume;
    this.txvCurrentLanguage = txvCurrentLanguage;
    this.txvEndTime = txvEndTime;
    this.txvSpeed = txvSpeed;
    this.txvStartTime = txvStartTime;
    this.txvWayToStop = txvWayToStop;
  }

  /**
   * Implementations store the value and schedule the views to be refreshed from it; null is
   * allowed.
   */
  public abstract void setIsDisturbModeOn(@Nullable Boolean isDisturbModeOn);

  @Nullable
  public Boolean getIsDisturbModeOn() {
    // Returns the last value set, possibly null. It is not read back from the switch's current
    // state.
    return mIsDisturbModeOn;
  }

  @NonNull
  public static PagerSettingAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the library's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component, passed as a plain Object.
   */
  @Deprecated
  @NonNull
  public static PagerSettingAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. It attaches the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<PagerSettingAnnouncerBinding>inflateInternal(inflater, R.layout.pager_setting_announcer, root, attachToRoot, component);
  }

  @NonNull
  public static PagerSettingAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default-component delegation, here for a view that is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached with an explicit binding component, passed as a plain Object.
   */
  @Deprecated
  @NonNull
  public static PagerSettingAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag produce a detached view tree, bound with the given
    // component.
    return ViewDataBinding.<PagerSettingAnnouncerBinding>inflateInternal(inflater, R.layout.pager_setting_announcer, null, false, component);
  }

  @NonNull
  public static PagerSettingAnnouncerBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with an explicit binding component, passed as a plain Object.
   */
  @Deprecated
  public static PagerSettingAnnouncerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type. The
    // view must be the root of a pager_setting_announcer layout.
    return (PagerSettingAnnouncerBinding)bind(component, view, R.layout.pager_setting_announcer);
  }
}
