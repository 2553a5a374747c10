/*
 * Implements the general-settings binding with one variable, the do-not-disturb flag. That flag
 * sets the switch's checked state and whether the start-time and end-time rows are clickable and
 * focusable. setIsDisturbModeOn, reached directly or through setVariable, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the bits under
 * the lock, and if either bit is set it applies the unboxed flag to all three views together.
 */
package pion.tech.callannouncer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

public class FragmentGeneralSettingBindingImpl extends FragmentGeneralSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the tagged views: root, switch, start row and end row. Slots 4 to 20
        // are reached by id only, so the size 21 passed to mapBindings must stay above 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolsBar, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnAnnounceLanguage, 6);
        sViewsWithIds.put(R.id.txvCurrentLanguage, 7);
        sViewsWithIds.put(R.id.btnAnnounceWayToStop, 8);
        sViewsWithIds.put(R.id.txvWayToStop, 9);
        sViewsWithIds.put(R.id.btnAnnounceVolume, 10);
        sViewsWithIds.put(R.id.txvAnnounceVolume, 11);
        sViewsWithIds.put(R.id.btnAnnounceSpeed, 12);
        sViewsWithIds.put(R.id.txvSpeed, 13);
        sViewsWithIds.put(R.id.btnTestSound, 14);
        sViewsWithIds.put(R.id.timeContainer, 15);
        sViewsWithIds.put(R.id.txvStartTime, 16);
        sViewsWithIds.put(R.id.txvEndTime, 17);
        sViewsWithIds.put(R.id.btnAnnounceInMode, 18);
        sViewsWithIds.put(R.id.txvAnnounceInMode, 19);
        sViewsWithIds.put(R.id.layoutAds, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a changed flag and 0x2 a full rebind; the all-ones start is replaced by 0x2
     * once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGeneralSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so a slot that drifts from the layout fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[20]
            , (SwitchButtonCustom) bindings[1]
            , (LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            );
        // Slots 1 to 3 and the root carry lookup tags instead of id-table entries; these calls
        // clear those tags.
        this.btnEndTime.setTag(null);
        this.btnStartTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swDoNotDisturb.setTag(null);
        setRootTag(root);
        // Binds the initial null flag, so the rows start neither clickable nor focusable and the
        // switch starts unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 13 is accepted; any other id changes nothing and returns false, and a
        // non-Boolean value throws ClassCastException.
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
        // The field is written before the bit, so the rebind that follows reads the new value.
        this.mIsDisturbModeOn = IsDisturbModeOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that runs during binding set a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDisturbModeOn = mIsDisturbModeOn;
        boolean androidIsDisturbModeOnBoolean = false;

        // Mask 0x3 covers a changed flag and a full rebind. Example: setIsDisturbModeOn(true)
        // leaves 0x1, and 0x1 & 0x3 is nonzero, so the rows become clickable and focusable and the
        // switch is checked; null unboxes to false and reverses all three.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(isDisturbModeOn)
                androidIsDisturbModeOnBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDisturbModeOn);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The time rows accept clicks and focus only while the flag is true, so the same
            // boolean drives both settings.
            this.btnEndTime.setClickable(androidIsDisturbModeOnBoolean);
            this.btnEndTime.setFocusable(androidIsDisturbModeOnBoolean);
            this.btnStartTime.setClickable(androidIsDisturbModeOnBoolean);
            this.btnStartTime.setFocusable(androidIsDisturbModeOnBoolean);
            this.swDoNotDisturb.setChecked(androidIsDisturbModeOnBoolean);
        }
    }
}
