/*
 * Declares the abstract binding for the battery-announcer fragment layout. It holds public final
 * references to the layout's views and four bindable Boolean properties. Every inflate overload
 * resolves to inflateInternal with R.layout.fragment_battery_announcer, and both bind overloads
 * attach to a view that is already inflated. The setters are abstract, so the implementing class
 * decides how a stored value reaches the views. The getters only return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

/**
 * Callers reach the views through the public fields and change the screen state through the four
 * setters.
 */
public abstract class FragmentBatteryAnnouncerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewGroupBottom;
    @NonNull
    public final FrameLayout adViewGroupTop;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final LinearLayout btnBatteryAnnounceDelay;
    @NonNull
    public final LinearLayout btnBatteryAnnounceRepeat;
    @NonNull
    public final LinearLayout btnBatteryUnder;
    @NonNull
    public final LinearLayout btnChargeAnnounce;
    @NonNull
    public final LinearLayout btnFullChargeAlarm;
    @NonNull
    public final LinearLayout btnRepeat2Time;
    @NonNull
    public final android.widget.ImageView btnSetting;
    @NonNull
    public final LinearLayout btnTestSound;
    @NonNull
    public final android.widget.EditText edtTextToSpeechBattery;
    @NonNull
    public final FrameLayout layoutAdsBottom;
    @NonNull
    public final androidx.cardview.widget.CardView layoutAdsTop;
    @NonNull
    public final pion.tech.callannouncer.customview.SwitchButtonCustom swActiveBatteryAnnouncer;
    @NonNull
    public final LinearLayout switchContainer;
    @NonNull
    public final TextView txvAnnounceDelay;
    @NonNull
    public final TextView txvAnnouncerRepeat;
    @NonNull
    public final TextView txvBatteryUnder;
    /**
     * Protected so that the implementing class's setter can store the value. It stays null until a
     * setter assigns it.
     */
    @Bindable
    protected Boolean mIsActive;
    @Bindable
    protected Boolean mIsRepeat2TimeSelected;
    @Bindable
    protected Boolean mIsChargeAnnounceSelected;
    @Bindable
    protected Boolean mIsFullChargeAlarmSelected;

    /**
     * Each view argument is copied straight into its field. Many of the parameters share a type
     * such as LinearLayout, so an implementation that passes them in the wrong order would still
     * compile but would wire up the wrong views.
     */
    protected FragmentBatteryAnnouncerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adViewGroupBottom, FrameLayout adViewGroupTop, android.widget.ImageView btnBack,
        LinearLayout btnBatteryAnnounceDelay, LinearLayout btnBatteryAnnounceRepeat,
        LinearLayout btnBatteryUnder, LinearLayout btnChargeAnnounce, LinearLayout btnFullChargeAlarm,
        LinearLayout btnRepeat2Time, android.widget.ImageView btnSetting, LinearLayout btnTestSound,
        android.widget.EditText edtTextToSpeechBattery, FrameLayout layoutAdsBottom,
        androidx.cardview.widget.CardView layoutAdsTop, pion.tech.callannouncer.customview.SwitchButtonCustom swActiveBatteryAnnouncer,
        LinearLayout switchContainer, TextView txvAnnounceDelay, TextView txvAnnouncerRepeat,
        TextView txvBatteryUnder) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewGroupBottom = adViewGroupBottom;
        this.adViewGroupTop = adViewGroupTop;
        this.btnBack = btnBack;
        this.btnBatteryAnnounceDelay = btnBatteryAnnounceDelay;
        this.btnBatteryAnnounceRepeat = btnBatteryAnnounceRepeat;
        this.btnBatteryUnder = btnBatteryUnder;
        this.btnChargeAnnounce = btnChargeAnnounce;
        this.btnFullChargeAlarm = btnFullChargeAlarm;
        this.btnRepeat2Time = btnRepeat2Time;
        this.btnSetting = btnSetting;
        this.btnTestSound = btnTestSound;
        this.edtTextToSpeechBattery = edtTextToSpeechBattery;
        this.layoutAdsBottom = layoutAdsBottom;
        this.layoutAdsTop = layoutAdsTop;
        this.swActiveBatteryAnnouncer = swActiveBatteryAnnouncer;
        this.switchContainer = switchContainer;
        this.txvAnnounceDelay = txvAnnounceDelay;
        this.txvAnnouncerRepeat = txvAnnouncerRepeat;
        this.txvBatteryUnder = txvBatteryUnder;
    }

    /**
     * Implementations must store the value in mIsActive for getIsActive to report it.
     */
    public abstract void setIsActive(@Nullable Boolean IsActive);

    @Nullable
    public Boolean getIsActive() {
        // Returns the boxed value as stored, so callers must expect null before any set and handle
        // it themselves.
        return mIsActive;
    }

    /**
     * The same pattern as setIsActive applies, with mIsRepeat2TimeSelected as the backing field.
     */
    public abstract void setIsRepeat2TimeSelected(@Nullable Boolean IsRepeat2TimeSelected);

    @Nullable
    public Boolean getIsRepeat2TimeSelected() {
        return mIsRepeat2TimeSelected;
    }

    /**
     * Backed by mIsChargeAnnounceSelected and read back by getIsChargeAnnounceSelected.
     */
    public abstract void setIsChargeAnnounceSelected(@Nullable Boolean IsChargeAnnounceSelected);

    @Nullable
    public Boolean getIsChargeAnnounceSelected() {
        return mIsChargeAnnounceSelected;
    }

    /**
     * Backed by mIsFullChargeAlarmSelected and read back by getIsFullChargeAlarmSelected.
     */
    public abstract void setIsFullChargeAlarmSelected(@Nullable Boolean IsFullChargeAlarmSelected);

    @Nullable
    public Boolean getIsFullChargeAlarmSelected() {
        return mIsFullChargeAlarmSelected;
    }

    @NonNull
    public static FragmentBatteryAnnouncerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatteryAnnouncerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments are passed through unchanged, so the layout is added
        // to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentBatteryAnnouncerBinding>inflateInternal(inflater, R.layout.fragment_battery_announcer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBatteryAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatteryAnnouncerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentBatteryAnnouncerBinding>inflateInternal(inflater, R.layout.fragment_battery_announcer, null, false, component);
    }
    public static FragmentBatteryAnnouncerBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from this layout, for example one created
        // by the fragment's own inflater call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBatteryAnnouncerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up a binding by this layout id, and the result is cast to this
        // abstract type.
        return (FragmentBatteryAnnouncerBinding)bind(component, view, R.layout.fragment_battery_announcer);
    }
}
