/*
 * Keeps the battery announcer screen's views in step with four nullable Boolean properties. A
 * switch follows one of them, and three image views each show a selected or unselected square for
 * one of the others. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose mask they meet. The constructor resolves all 23 view slots
 * once, hands most of them to the parent class and keeps four for itself, then calls invalidateAll
 * so the first pass refreshes every bound view.
 */
package pion.tech.callannouncer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import pion.tech.callannouncer.R;

public class FragmentBatteryAnnouncerBindingImpl extends FragmentBatteryAnnouncerBinding  {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the view-id-to-slot entries that mapBindings uses to place views in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 22 get an id entry here; slots 0 to 4 (root, switch and three image
        // views) are filled without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchContainer, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.btnSetting, 7);
        sViewsWithIds.put(R.id.layoutAdsTop, 8);
        sViewsWithIds.put(R.id.adViewGroupTop, 9);
        sViewsWithIds.put(R.id.btnBatteryUnder, 10);
        sViewsWithIds.put(R.id.txvBatteryUnder, 11);
        sViewsWithIds.put(R.id.btnRepeat2Time, 12);
        sViewsWithIds.put(R.id.btnChargeAnnounce, 13);
        sViewsWithIds.put(R.id.btnFullChargeAlarm, 14);
        sViewsWithIds.put(R.id.edtTextToSpeechBattery, 15);
        sViewsWithIds.put(R.id.btnBatteryAnnounceRepeat, 16);
        sViewsWithIds.put(R.id.txvAnnouncerRepeat, 17);
        sViewsWithIds.put(R.id.btnBatteryAnnounceDelay, 18);
        sViewsWithIds.put(R.id.txvAnnounceDelay, 19);
        sViewsWithIds.put(R.id.btnTestSound, 20);
        sViewsWithIds.put(R.id.layoutAdsBottom, 21);
        sViewsWithIds.put(R.id.adViewGroupBottom, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the square for isRepeat2TimeSelected, as executeBindings sets its drawable from that
     * property.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the square for isChargeAnnounceSelected.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows the square for isFullChargeAlarmSelected.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * 23 is the slot count, one more than the highest index, 22, that the private constructor
     * reads.
     */
    public FragmentBatteryAnnouncerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type, so a view of a different class at that slot throws
     * ClassCastException. The 0 passed up means no observable local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private FragmentBatteryAnnouncerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (pion.tech.callannouncer.customview.SwitchButtonCustom) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the views kept here, and on the switch held by the parent, are set to null once
        // the views are captured; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.swActiveBatteryAnnouncer.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x10 lies in all four masks tested in executeBindings (0x11,
        // 0x12, 0x14, 0x18), so this one bit forces every view to refresh, whatever else was
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value that exists before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18, 4, 11 and 16 are the same ids that the matching setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A non-null value
        // that is not a Boolean makes the cast throw ClassCastException.
        if (18 == variableId) {
            setIsRepeat2TimeSelected((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setIsChargeAnnounceSelected((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setIsFullChargeAlarmSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRepeat2TimeSelected(@Nullable java.lang.Boolean IsRepeat2TimeSelected) {
        this.mIsRepeat2TimeSelected = IsRepeat2TimeSelected;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x11, so this change redraws mboundView2 and leaves the
            // switch and the other images alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12. Example: setIsActive(true) gives 0x2 & 0x12 = 0x2,
            // so the next pass calls setChecked(true) on the switch and skips all three images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsChargeAnnounceSelected(@Nullable java.lang.Boolean IsChargeAnnounceSelected) {
        this.mIsChargeAnnounceSelected = IsChargeAnnounceSelected;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, which drives mboundView3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsFullChargeAlarmSelected(@Nullable java.lang.Boolean IsFullChargeAlarmSelected) {
        this.mIsFullChargeAlarmSelected = IsFullChargeAlarmSelected;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, which drives mboundView4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding was built with zero local observable fields, so no field
        // change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, then works on the local copy. A setter that
        // runs during this pass sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each property is read once into a local, so every view in this pass sees a single value.
        java.lang.Boolean isRepeat2TimeSelected = mIsRepeat2TimeSelected;
        java.lang.Boolean isActive = mIsActive;
        java.lang.Boolean isChargeAnnounceSelected = mIsChargeAnnounceSelected;
        java.lang.Boolean isFullChargeAlarmSelected = mIsFullChargeAlarmSelected;

        boolean isRepeat2TimeSelectedBoolean = false;
        boolean booleanUnboxIsActive = false;
        boolean jChargeAnnounceSelectedIsChargeAnnounceSelectedBoolean = false;
        boolean jFullChargeAlarmSelectedIsFullChargeAlarmSelectedBoolean = false;
        Drawable isRepeat2TimeSelectedBooleanMboundView2AndroidDrawableIcSquareSelectedGreen2MboundView2AndroidDrawableIcSquareUnselected = null;
        Drawable jChargeAnnounceSelectedIsChargeAnnounceSelectedBooleanMboundView3AndroidDrawableIcSquareSelectedGreen2MboundView3AndroidDrawableIcSquareUnselected = null;
        Drawable jFullChargeAlarmSelectedIsFullChargeAlarmSelectedBooleanMboundView4AndroidDrawableIcSquareSelectedGreen2MboundView4AndroidDrawableIcSquareUnselected = null;

        // safeUnbox turns a null Boolean into false, so an unset property shows
        // ic_square_unselected. Example: flags 0x1 with true gives 0x1 & 0x11 nonzero, so
        // mboundView2 gets ic_square_selected_green_2.
        if ((dirtyFlags & 0x11L) != 0) {

                // read isRepeat2TimeSelected
                isRepeat2TimeSelectedBoolean = ViewDataBinding.safeUnbox(isRepeat2TimeSelected);
            // Records in the local copy which branch the value chose: 0x100 for true, 0x80 for
            // false.
            if((dirtyFlags & 0x11L) != 0) {
                if(isRepeat2TimeSelectedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isRepeat2TimeSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
                isRepeat2TimeSelectedBooleanMboundView2AndroidDrawableIcSquareSelectedGreen2MboundView2AndroidDrawableIcSquareUnselected = ((isRepeat2TimeSelectedBoolean) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_square_selected_green_2)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_square_unselected)));
        }
        // Only unboxes here; the switch itself is updated at the end of the method, after the
        // images.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isActive
                booleanUnboxIsActive = ViewDataBinding.safeUnbox(isActive);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read isChargeAnnounceSelected
                jChargeAnnounceSelectedIsChargeAnnounceSelectedBoolean = ViewDataBinding.safeUnbox(isChargeAnnounceSelected);
                // Same pattern for mboundView3, recording 0x400 for true and 0x200 for false.
                if((dirtyFlags & 0x14L) != 0) {
                    if(jChargeAnnounceSelectedIsChargeAnnounceSelectedBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read isChargeAnnounceSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
                jChargeAnnounceSelectedIsChargeAnnounceSelectedBooleanMboundView3AndroidDrawableIcSquareSelectedGreen2MboundView3AndroidDrawableIcSquareUnselected = ((jChargeAnnounceSelectedIsChargeAnnounceSelectedBoolean) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_square_selected_green_2)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_square_unselected)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read isFullChargeAlarmSelected
                jFullChargeAlarmSelectedIsFullChargeAlarmSelectedBoolean = ViewDataBinding.safeUnbox(isFullChargeAlarmSelected);
                // Same pattern for mboundView4, recording 0x40 for true and 0x20 for false.
                if((dirtyFlags & 0x18L) != 0) {
                    if(jFullChargeAlarmSelectedIsFullChargeAlarmSelectedBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read isFullChargeAlarmSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
                jFullChargeAlarmSelectedIsFullChargeAlarmSelectedBooleanMboundView4AndroidDrawableIcSquareSelectedGreen2MboundView4AndroidDrawableIcSquareUnselected = ((jFullChargeAlarmSelectedIsFullChargeAlarmSelectedBoolean) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_square_selected_green_2)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_square_unselected)));
        }
        // Views are written only after all values are computed, each under the same mask that
        // guarded its computation, so an image whose property did not change keeps its current
        // drawable.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isRepeat2TimeSelectedBooleanMboundView2AndroidDrawableIcSquareSelectedGreen2MboundView2AndroidDrawableIcSquareUnselected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, jChargeAnnounceSelectedIsChargeAnnounceSelectedBooleanMboundView3AndroidDrawableIcSquareSelectedGreen2MboundView3AndroidDrawableIcSquareUnselected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, jFullChargeAlarmSelectedIsFullChargeAlarmSelectedBooleanMboundView4AndroidDrawableIcSquareSelectedGreen2MboundView4AndroidDrawableIcSquareUnselected);
        }
        // Runs on every pass whose flags meet 0x12, including the first pass after invalidateAll,
        // even if the value equals the switch's current state.
        if ((dirtyFlags & 0x12L) != 0) {
            this.swActiveBatteryAnnouncer.setChecked(booleanUnboxIsActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRepeat2TimeSelected
        flag 1 (0x2L): isActive
        flag 2 (0x4L): isChargeAnnounceSelected
        flag 3 (0x8L): isFullChargeAlarmSelected
        flag 4 (0x10L): null
        flag 5 (0x20L): isFullChargeAlarmSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
        flag 6 (0x40L): isFullChargeAlarmSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
        flag 7 (0x80L): isRepeat2TimeSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
        flag 8 (0x100L): isRepeat2TimeSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
        flag 9 (0x200L): isChargeAnnounceSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
        flag 10 (0x400L): isChargeAnnounceSelected ? @drawable/ic_square_selected_green_2 : @drawable/ic_square_unselected
    flag mapping end*/
}
