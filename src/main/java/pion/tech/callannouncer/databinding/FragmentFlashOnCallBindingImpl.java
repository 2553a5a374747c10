/*
 * Connects the flash-on-call screen's views to two nullable Boolean variables, a testing flag and
 * an active flag, and pushes their values onto those views. A setter, called directly or through
 * setVariable, stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * copies and clears the bits under the object lock and runs only the view updates whose bits are
 * set. The views are located once by mapBindings: slots 5 to 14 through the id table, and slots 0
 * to 4, the root plus the four views whose tags the constructor clears, without it.
 */
package pion.tech.callannouncer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

public class FragmentFlashOnCallBindingImpl extends FragmentFlashOnCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot; the highest slot is 14, so the size 15 passed to
        // mapBindings must stay above it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolsBar, 5);
        sViewsWithIds.put(R.id.btnApply, 6);
        sViewsWithIds.put(R.id.txvTitleCallAnnouncer, 7);
        sViewsWithIds.put(R.id.splitView, 8);
        sViewsWithIds.put(R.id.imvFlashOn, 9);
        sViewsWithIds.put(R.id.txvFlashOnTime, 10);
        sViewsWithIds.put(R.id.imvFlashOff, 11);
        sViewsWithIds.put(R.id.txvFlashOffTime, 12);
        sViewsWithIds.put(R.id.layoutAds, 13);
        sViewsWithIds.put(R.id.adsViewGroup, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a changed testing flag, 0x2 a changed active flag and 0x4 a full rebind; the
     * all-ones start is replaced once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFlashOnCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFlashOnCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so a slot number that no longer matches the
        // layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[13]
            , (SeekBar) bindings[3]
            , (SeekBar) bindings[2]
            , (View) bindings[8]
            , (SwitchButtonCustom) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.btnTestFlash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbFlashOffTime.setTag(null);
        this.sbFlashOnTime.setTag(null);
        this.swActiveAppAnnouncer.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views show the state for two null flags
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so every view update runs.
                mDirtyFlags = 0x4L;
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
        // Variable id 23 goes to the testing setter and 4 to the active setter; any other id
        // changes nothing and returns false, and a non-Boolean value throws ClassCastException.
        if (23 == variableId) {
            setIsTestTing((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTestTing(@Nullable java.lang.Boolean IsTestTing) {
        // The field is written before the bit is set, so the executeBindings pass that the bit
        // triggers reads the new value.
        this.mIsTestTing = IsTestTing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTestTing = mIsTestTing;
        java.lang.Boolean isActive = mIsActive;
        float switchactiveappannouncerandroidAlphaIsTestTingFloat07 = 0.0f;
        boolean androidIsActiveBoolean0 = false;
        float btnTestFlashandroidAlphaIfIsTestTingFloat07Else10 = 0.0f;
        boolean swActiveAppAnnouncerClickable = false;

        // Example: setIsTestTing(true) leaves 0x1, which matches 0x5 but not 0x6, so alpha becomes
        // 0.7 and the switch is not clickable, while its checked state is left alone. A null flag
        // unboxes to false, giving alpha 1.0 and a clickable switch.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isTestTing)
                boolean isTestTingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isTestTing);
            if((dirtyFlags & 0x5L) != 0) {
                if(isTestTingUnboxed) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

                // read isTestTing ? 0.7f : 1.0f
                btnTestFlashandroidAlphaIfIsTestTingFloat07Else10 = ((isTestTingUnboxed) ? (0.7f) : (1.0F));
                // read isTestTing ? 0.7f : 1.0f
                switchactiveappannouncerandroidAlphaIsTestTingFloat07 = ((isTestTingUnboxed) ? (0.7f) : (1.0F));
                // the switch can't be toggled while a test is running
                swActiveAppAnnouncerClickable = !isTestTingUnboxed;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isActive)
                androidIsActiveBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Alpha is set only when getBuildSdkInt() reports level 11 or higher; below that, both
            // views keep their current alpha.
            if (getBuildSdkInt() >= 11) {

                this.btnTestFlash.setAlpha(btnTestFlashandroidAlphaIfIsTestTingFloat07Else10);
                this.swActiveAppAnnouncer.setAlpha(switchactiveappannouncerandroidAlphaIsTestTingFloat07);
            }
            // The seek bars receive the raw Boolean, which may be null, and not the unboxed value.
            pion.tech.callannouncer.util.BindingAdapterKt.disableWhenTesting(this.sbFlashOffTime, isTestTing);
            pion.tech.callannouncer.util.BindingAdapterKt.disableWhenTesting(this.sbFlashOnTime, isTestTing);
            this.swActiveAppAnnouncer.setClickable(swActiveAppAnnouncerClickable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.swActiveAppAnnouncer.setChecked(androidIsActiveBoolean0);
        }
    }
}
