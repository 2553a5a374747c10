/*
 * Declares the data-binding class for fragment_setting. It has fourteen final view references plus
 * a bindable ModeSetting variable, and it extends ViewDataBinding instead of the plain
 * view-binding contract. Every inflate and bind overload funnels into ViewDataBinding's internal
 * inflate or bind with the fragment_setting layout id. Each uses the default binding component
 * unless one is given. Subclasses supply setModeSetting, while getModeSetting reads the protected
 * field they store into.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.framework.presentation.setting.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adsContainer;

  @NonNull
  public final FrameLayout adsViewGroup;

  @NonNull
  public final FrameLayout adsViewGroupCollapsible;

  @NonNull
  public final ConstraintLayout btnAnnouncer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnGeneral;

  @NonNull
  public final MaterialCardView layoutAds;

  @NonNull
  public final FrameLayout layoutAdsCollapsible;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txv1;

  @NonNull
  public final TextView txv2;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SettingFragment.ModeSetting mModeSetting;

  /**
   * Stores the views the caller passes without null checks. The superclass receives the binding
   * component, the root view and the local field count.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adsContainer, FrameLayout adsViewGroup,
      FrameLayout adsViewGroupCollapsible, ConstraintLayout btnAnnouncer, ImageView btnBack,
      ConstraintLayout btnGeneral, MaterialCardView layoutAds,
      FrameLayout layoutAdsCollapsible, LinearLayout tabContainer, TextView textView,
      ConstraintLayout toolbar, TextView txv1, TextView txv2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.adsViewGroup = adsViewGroup;
    this.adsViewGroupCollapsible = adsViewGroupCollapsible;
    this.btnAnnouncer = btnAnnouncer;
    this.btnBack = btnBack;
    this.btnGeneral = btnGeneral;
    this.layoutAds = layoutAds;
    this.layoutAdsCollapsible = layoutAdsCollapsible;
    this.tabContainer = tabContainer;
    this.textView = textView;
    this.toolbar = toolbar;
    this.txv1 = txv1;
    this.txv2 = txv2;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each concrete subclass decides how the new value is stored in mModeSetting and
   * applied to the views.
   */
  public abstract void setModeSetting(@Nullable SettingFragment.ModeSetting modeSetting);

  @Nullable
  public SettingFragment.ModeSetting getModeSetting() {
    // Returns whatever value was last stored, or null before any mode was set.
    return mModeSetting;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload behaves like the
    // deprecated one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_setting and returns the binding typed by the explicit type
    // argument. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding, and the cast requires that view belongs to the
    // fragment_setting layout given here.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
