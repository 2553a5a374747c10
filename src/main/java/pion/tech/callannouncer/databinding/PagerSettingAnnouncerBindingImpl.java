/*
 * Concrete binding for the announcer settings page. It finds the page's views and keeps the switch
 * and the two time buttons in step with isDisturbModeOn. Setting the variable marks a dirty bit
 * and requests a rebind. When the library later runs executeBindings, it takes and clears the bits
 * under the object lock and, if bit 0x1 or 0x2 is set, applies the unboxed value to those views.
 * The constructor sets bit 0x2 through invalidateAll, so the first pass applies the current value
 * even while it is still null.
 */
package pion.tech.callannouncer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public class PagerSettingAnnouncerBindingImpl extends PagerSettingAnnouncerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAnnounceLanguage, 4);
        sViewsWithIds.put(R.id.txvCurrentLanguage, 5);
        sViewsWithIds.put(R.id.btnAnnounceWayToStop, 6);
        sViewsWithIds.put(R.id.txvWayToStop, 7);
        sViewsWithIds.put(R.id.btnAnnounceVolume, 8);
        sViewsWithIds.put(R.id.txvAnnounceVolume, 9);
        sViewsWithIds.put(R.id.btnAnnounceSpeed, 10);
        sViewsWithIds.put(R.id.txvSpeed, 11);
        sViewsWithIds.put(R.id.btnTestSound, 12);
        sViewsWithIds.put(R.id.layoutAds, 13);
        sViewsWithIds.put(R.id.adViewGroup, 14);
        sViewsWithIds.put(R.id.timeContainer, 15);
        sViewsWithIds.put(R.id.txvStartTime, 16);
        sViewsWithIds.put(R.id.txvEndTime, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PagerSettingAnnouncerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array. Indexes 4 to 17 come from sViewsWithIds, index 0 is
        // the ConstraintLayout root, and indexes 1 to 3 hold the switch, the start button and the
        // end button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PagerSettingAnnouncerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (pion.tech.callannouncer.customview.SwitchButtonCustom) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other use.
        this.btnEndTime.setTag(null);
        this.btnStartTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swDoNotDisturb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any pending bits with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from a variable change or a full invalidate, counts as
            // outstanding work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this binding answers to, and its value must be a Boolean or null.
        // Any other id returns false so the caller knows the value was not taken.
        if (13 == variableId) {
            setIsDisturbModeOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDisturbModeOn(@Nullable java.lang.Boolean IsDisturbModeOn) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new value.
        this.mIsDisturbModeOn = IsDisturbModeOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // reported here calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter call racing with this
            // pass sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDisturbModeOn = mIsDisturbModeOn;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDisturbModeOn = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. For example, after setIsDisturbModeOn(null) both
            // time buttons become unclickable and unfocusable, and the switch is unchecked.
            androidxDatabindingViewDataBindingSafeUnboxIsDisturbModeOn = androidx.databinding.ViewDataBinding.safeUnbox(isDisturbModeOn);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnEndTime.setClickable(androidxDatabindingViewDataBindingSafeUnboxIsDisturbModeOn);
            this.btnEndTime.setFocusable(androidxDatabindingViewDataBindingSafeUnboxIsDisturbModeOn);
            this.btnStartTime.setClickable(androidxDatabindingViewDataBindingSafeUnboxIsDisturbModeOn);
            this.btnStartTime.setFocusable(androidxDatabindingViewDataBindingSafeUnboxIsDisturbModeOn);
            this.swDoNotDisturb.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsDisturbModeOn);
        }
    }
    /**
     * Starts with every bit set; the constructor then narrows it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDisturbModeOn
        flag 1 (0x2L): null
    flag mapping end*/
}
