/*
 * Declares the abstract binding for the home layout. Final fields hold its views, among them the
 * announcer and quick-setting rows, the ad containers and the toolbar. Four bindable nullable
 * Booleans hold the on/off state of the call, SMS, app and battery announcers. Each state has an
 * abstract setter for a subclass to implement and a getter that returns the stored field, which is
 * null until set. The static inflate and bind overloads create or attach a binding for
 * fragment_home1, using DataBindingUtil's default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public abstract class FragmentHome1Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adsViewGroup;
    @NonNull
    public final FrameLayout adsViewGroupCollapsible;
    @NonNull
    public final LinearLayout btnAppsAnnouncer;
    @NonNull
    public final LinearLayout btnBatteryAnnouncer;
    @NonNull
    public final LinearLayout btnCallAnnouncer;
    @NonNull
    public final LinearLayout btnFlashAlert;
    @NonNull
    public final LinearLayout btnQuickSettingAppAnnouncer;
    @NonNull
    public final LinearLayout btnQuickSettingBatteryAnnouncer;
    @NonNull
    public final LinearLayout btnQuickSettingCallAnnouncer;
    @NonNull
    public final LinearLayout btnQuickSettingSMSAnnouncer;
    @NonNull
    public final LinearLayout btnSMSAnnouncer;
    @NonNull
    public final ImageView btnSetting;
    @NonNull
    public final androidx.cardview.widget.CardView layoutAds;
    @NonNull
    public final FrameLayout layoutAdsCollapsible;
    @NonNull
    public final LinearLayout mainFuncContainer1;
    @NonNull
    public final LinearLayout mainFuncContainer2;
    @NonNull
    public final LinearLayout mainFuncContainer3;
    @NonNull
    public final ImageView textView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final TextView txvQuickView;
    /**
     * Each announcer state is nullable and stays null until a subclass setter stores a value into
     * it.
     */
    @Bindable
    protected Boolean mIsCallAnnouncerOn;
    @Bindable
    protected Boolean mIsSmsAnnouncerOn;
    @Bindable
    protected Boolean mIsAppAnnouncerOn;
    @Bindable
    protected Boolean mIsBatteryAnnouncerOn;

    /**
     * Receives the views already located by a subclass in this parameter order; a swapped argument
     * of the same type would bind the wrong view without any error.
     */
    protected FragmentHome1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adsViewGroup, FrameLayout adsViewGroupCollapsible, LinearLayout btnAppsAnnouncer
        , LinearLayout btnBatteryAnnouncer, LinearLayout btnCallAnnouncer, LinearLayout btnFlashAlert
        , LinearLayout btnQuickSettingAppAnnouncer, LinearLayout btnQuickSettingBatteryAnnouncer
        , LinearLayout btnQuickSettingCallAnnouncer, LinearLayout btnQuickSettingSMSAnnouncer
        , LinearLayout btnSMSAnnouncer, ImageView btnSetting, androidx.cardview.widget.CardView layoutAds
        , FrameLayout layoutAdsCollapsible, LinearLayout mainFuncContainer1, LinearLayout mainFuncContainer2
        , LinearLayout mainFuncContainer3, ImageView textView, androidx.constraintlayout.widget.ConstraintLayout toolbar
        , TextView txvQuickView
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observed-field tracking
        // with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsViewGroup = adsViewGroup;
        this.adsViewGroupCollapsible = adsViewGroupCollapsible;
        this.btnAppsAnnouncer = btnAppsAnnouncer;
        this.btnBatteryAnnouncer = btnBatteryAnnouncer;
        this.btnCallAnnouncer = btnCallAnnouncer;
        this.btnFlashAlert = btnFlashAlert;
        this.btnQuickSettingAppAnnouncer = btnQuickSettingAppAnnouncer;
        this.btnQuickSettingBatteryAnnouncer = btnQuickSettingBatteryAnnouncer;
        this.btnQuickSettingCallAnnouncer = btnQuickSettingCallAnnouncer;
        this.btnQuickSettingSMSAnnouncer = btnQuickSettingSMSAnnouncer;
        this.btnSMSAnnouncer = btnSMSAnnouncer;
        this.btnSetting = btnSetting;
        this.layoutAds = layoutAds;
        this.layoutAdsCollapsible = layoutAdsCollapsible;
        this.mainFuncContainer1 = mainFuncContainer1;
        this.mainFuncContainer2 = mainFuncContainer2;
        this.mainFuncContainer3 = mainFuncContainer3;
        this.textView = textView;
        this.toolbar = toolbar;
        this.txvQuickView = txvQuickView;
    }

    /**
     * Each setter is expected to store its value, mark the binding dirty and request a rebind.
     */
    public abstract void setIsCallAnnouncerOn(@Nullable Boolean IsCallAnnouncerOn);
    public abstract void setIsSmsAnnouncerOn(@Nullable Boolean IsSmsAnnouncerOn);
    public abstract void setIsAppAnnouncerOn(@Nullable Boolean IsAppAnnouncerOn);
    public abstract void setIsBatteryAnnouncerOn(@Nullable Boolean IsBatteryAnnouncerOn);

    /**
     * Like the other three getters, returns the last value stored, or null if none was set.
     */
    @Nullable
    public Boolean getIsCallAnnouncerOn() {
        return mIsCallAnnouncerOn;
    }

    @Nullable
    public Boolean getIsSmsAnnouncerOn() {
        return mIsSmsAnnouncerOn;
    }

    @Nullable
    public Boolean getIsAppAnnouncerOn() {
        return mIsAppAnnouncerOn;
    }

    @Nullable
    public Boolean getIsBatteryAnnouncerOn() {
        return mIsBatteryAnnouncerOn;
    }

    @NonNull
    public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast requires that the binding produced for fragment_home1 be of this type;
        // otherwise it throws ClassCastException.
        return (FragmentHome1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home1, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a null root with attachToRoot true still leaves the view unattached, because
        // there is no parent to attach to.
        return (FragmentHome1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home1, root, attachToRoot, component);
    }

    public static FragmentHome1Binding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_home1, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHome1Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the result is cast the same way as in inflate.
        return (FragmentHome1Binding)ViewDataBinding.bind(component, view, R.layout.fragment_home1);
    }
}
