/*
 * Declares the abstract binding for the general-settings layout. Public final fields hold its
 * views, one bindable nullable Boolean holds the do-not-disturb state, and static factories create
 * or attach a binding. Every inflate overload ends in inflateInternal with
 * fragment_general_setting, and every bind overload ends in ViewDataBinding.bind. Overloads
 * without a component supply DataBindingUtil's default one. A subclass implements
 * setIsDisturbModeOn, and the getter reports whatever that subclass stored in mIsDisturbModeOn.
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
import pion.tech.callannouncer.customview.SwitchButtonCustom;

public abstract class FragmentGeneralSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnAnnounceInMode;
    @NonNull
    public final LinearLayout btnAnnounceLanguage;
    @NonNull
    public final LinearLayout btnAnnounceSpeed;
    @NonNull
    public final LinearLayout btnAnnounceVolume;
    @NonNull
    public final LinearLayout btnAnnounceWayToStop;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout btnEndTime;
    @NonNull
    public final LinearLayout btnStartTime;
    @NonNull
    public final LinearLayout btnTestSound;
    @NonNull
    public final FrameLayout layoutAds;
    @NonNull
    public final SwitchButtonCustom swDoNotDisturb;
    @NonNull
    public final LinearLayout timeContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolsBar;
    @NonNull
    public final TextView txvAnnounceInMode;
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
     * Nullable do-not-disturb state; it stays null until a subclass setter stores a value.
     */
    @Bindable
    protected Boolean mIsDisturbModeOn;

    /**
     * Receives the views already located by a subclass, in this parameter order; a swapped
     * argument of the same type would silently bind the wrong view.
     */
    protected FragmentGeneralSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnAnnounceInMode, LinearLayout btnAnnounceLanguage, LinearLayout btnAnnounceSpeed, LinearLayout btnAnnounceVolume
        , LinearLayout btnAnnounceWayToStop, ImageView btnBack, LinearLayout btnEndTime
        , LinearLayout btnStartTime, LinearLayout btnTestSound, FrameLayout layoutAds, SwitchButtonCustom swDoNotDisturb
        , LinearLayout timeContainer, androidx.constraintlayout.widget.ConstraintLayout toolsBar, TextView txvAnnounceInMode, TextView txvAnnounceVolume
        , TextView txvCurrentLanguage, TextView txvEndTime, TextView txvSpeed, TextView txvStartTime
        , TextView txvWayToStop
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observed-field tracking
        // with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnnounceInMode = btnAnnounceInMode;
        this.btnAnnounceLanguage = btnAnnounceLanguage;
        this.btnAnnounceSpeed = btnAnnounceSpeed;
        this.btnAnnounceVolume = btnAnnounceVolume;
        this.btnAnnounceWayToStop = btnAnnounceWayToStop;
        this.btnBack = btnBack;
        this.btnEndTime = btnEndTime;
        this.btnStartTime = btnStartTime;
        this.btnTestSound = btnTestSound;
        this.layoutAds = layoutAds;
        this.swDoNotDisturb = swDoNotDisturb;
        this.timeContainer = timeContainer;
        this.toolsBar = toolsBar;
        this.txvAnnounceInMode = txvAnnounceInMode;
        this.txvAnnounceVolume = txvAnnounceVolume;
        this.txvCurrentLanguage = txvCurrentLanguage;
        this.txvEndTime = txvEndTime;
        this.txvSpeed = txvSpeed;
        this.txvStartTime = txvStartTime;
        this.txvWayToStop = txvWayToStop;
    }

    /**
     * An implementation is expected to store the value, mark the binding dirty and request a
     * rebind.
     */
    public abstract void setIsDisturbModeOn(@Nullable Boolean IsDisturbModeOn);

    @Nullable
    public Boolean getIsDisturbModeOn() {
        // Returns the last value stored, or null if none was set.
        return mIsDisturbModeOn;
    }

    @NonNull
    public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root view is not attached and its layout
        // parameters from the XML are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast requires that the binding produced for fragment_general_setting be of this
        // type; otherwise it throws ClassCastException.
        return (FragmentGeneralSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_setting, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a null root with attachToRoot true still leaves the view unattached, because
        // there is no parent to attach to.
        return (FragmentGeneralSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_setting, root, attachToRoot, component);
    }

    public static FragmentGeneralSettingBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_general_setting, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGeneralSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the result is cast the same way as in inflate.
        return (FragmentGeneralSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_general_setting);
    }
}
