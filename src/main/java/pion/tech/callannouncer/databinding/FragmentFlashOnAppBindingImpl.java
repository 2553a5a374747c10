/*
 * Binds the flash-on-app screen: it maps the layout's views into an 18-slot array, passes them to
 * the parent, and drives them from two nullable Boolean variables. When testing, the app picker
 * and the switch become unclickable, the three seek bars go through the disableWhenTesting
 * adapter, and the picker, test button and switch get alpha 0.7 (1.0 otherwise). The active flag
 * sets the switch's checked state. Setters record a dirty bit under the object lock and request a
 * rebind; executeBindings consumes the bits and updates only the affected views.
 */
package pion.tech.callannouncer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.callannouncer.R;

public class FragmentFlashOnAppBindingImpl extends FragmentFlashOnAppBinding {

    /**
     * There are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id. Slots 0 to 6 hold the root and the six views with
     * expressions, which are found through their tags instead. Each number must match the cast
     * index used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolsBar, 7);
        sViewsWithIds.put(R.id.btnApply, 8);
        sViewsWithIds.put(R.id.txvTitleCallAnnouncer, 9);
        sViewsWithIds.put(R.id.splitView, 10);
        sViewsWithIds.put(R.id.txvCountAppSelected, 11);
        sViewsWithIds.put(R.id.imvFlashOn, 12);
        sViewsWithIds.put(R.id.txvFlashOnTime, 13);
        sViewsWithIds.put(R.id.imvFlashOff, 14);
        sViewsWithIds.put(R.id.txvFlashOffTime, 15);
        sViewsWithIds.put(R.id.imvFlashTime, 16);
        sViewsWithIds.put(R.id.txvFlashTime, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 18 slots: 11 from the id table plus the tagged slots 0 to 6.
     */
    public FragmentFlashOnAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFlashOnAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; for example slot 8 becomes
        // btnApply and slot 1 becomes swActiveAppAnnouncer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.view.View) bindings[10]
            , (pion.tech.callannouncer.customview.SwitchButtonCustom) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags on the seven tagged views now that each one sits in its slot.
        this.btnSelectApp.setTag(null);
        this.btnTestFlash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbFlashOffTime.setTag(null);
        this.sbFlashOnTime.setTag(null);
        this.sbFlashTime.setTag(null);
        this.swActiveAppAnnouncer.setTag(null);
        setRootTag(root);
        // Makes the first pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag word with 0x4, the full-refresh bit, which both the 0x5 and
                // 0x6 masks include.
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
        // Id 23 sets the testing flag and id 4 the active flag; any other id returns false. A
        // value that isn't a Boolean fails the cast.
        boolean variableSet = true;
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

    /**
     * Stores the value, sets bit 0x1, notifies listeners of id 23, then schedules a rebind. The
     * bit is set first so the pass will see it.
     */
    @Override
    public void setIsTestTing(@Nullable java.lang.Boolean IsTestTing) {
        this.mIsTestTing = IsTestTing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Same order as setIsTestTing, with bit 0x2 and id 4.
     */
    @Override
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * There are no observable fields, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass marks
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTestTing = mIsTestTing;
        java.lang.Boolean isActive = mIsActive;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTestTing = false;
        float androidxDatabindingViewDataBindingSafeUnboxIsTestTingFloat07Float10F = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxIsTestTing07fFLoatFalseDescriptorAndroidxDatabindingViewDataBindingSafeUnboxIsTestTing10fFLoat05f = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxIsTestTingFloat07Float10F10f05f = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTestTingBooleanFalseDescriptorAndroidxDatabindingViewDataBindingSafeUnboxIsTestTing = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsActive = false;

        // Mask 0x5 is the testing bit or full refresh, and a null flag unboxes to false. Example:
        // after setIsTestTing(true), a pass with dirty 0x1 makes the picker and switch unclickable
        // and sets all three alphas to 0.7. Since 0x1 & 0x6 is 0, the switch's checked state stays
        // as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isTestTing)
                androidxDatabindingViewDataBindingSafeUnboxIsTestTing = androidx.databinding.ViewDataBinding.safeUnbox(isTestTing);
            // Marks in the local word which branch each alpha choice took, 0x50 for true and 0x28
            // for false, as the flag mapping lists.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTestTing) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isTestTing) ? 0.7f : 1.0f
                androidxDatabindingViewDataBindingSafeUnboxIsTestTingFloat07Float10F = ((androidxDatabindingViewDataBindingSafeUnboxIsTestTing) ? (0.7f) : (1.0f));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isTestTing) ? 0.7f : 1.0f
                androidxDatabindingViewDataBindingSafeUnboxIsTestTing07fFLoatFalseDescriptorAndroidxDatabindingViewDataBindingSafeUnboxIsTestTing10fFLoat05f = ((androidxDatabindingViewDataBindingSafeUnboxIsTestTing) ? (0.7f) : (1.0f));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isTestTing) ? 0.7f : 1.0f
                androidxDatabindingViewDataBindingSafeUnboxIsTestTingFloat07Float10F10f05f = ((androidxDatabindingViewDataBindingSafeUnboxIsTestTing) ? (0.7f) : (1.0f));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isTestTing)
                androidxDatabindingViewDataBindingSafeUnboxIsTestTingBooleanFalseDescriptorAndroidxDatabindingViewDataBindingSafeUnboxIsTestTing = !androidxDatabindingViewDataBindingSafeUnboxIsTestTing;
        }

        // Mask 0x6 is the active bit or full refresh; a null isActive gives an unchecked switch.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isActive)
                androidxDatabindingViewDataBindingSafeUnboxIsActive = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Clickability uses the negated flag, so testing true gives clickable false.
            this.btnSelectApp.setClickable(androidxDatabindingViewDataBindingSafeUnboxIsTestTingBooleanFalseDescriptorAndroidxDatabindingViewDataBindingSafeUnboxIsTestTing);
            // The adapter receives the raw Boolean rather than the unboxed value, so it gets null
            // when the variable was never set.
            pion.tech.callannouncer.util.BindingAdapterKt.disableWhenTesting(this.sbFlashOffTime, isTestTing);
            pion.tech.callannouncer.util.BindingAdapterKt.disableWhenTesting(this.sbFlashOnTime, isTestTing);
            pion.tech.callannouncer.util.BindingAdapterKt.disableWhenTesting(this.sbFlashTime, isTestTing);
            this.swActiveAppAnnouncer.setClickable(androidxDatabindingViewDataBindingSafeUnboxIsTestTingBooleanFalseDescriptorAndroidxDatabindingViewDataBindingSafeUnboxIsTestTing);
            // setAlpha needs API level 11, so older builds get only the clickability and adapter
            // changes.
            if(getBuildSdkInt() >= 11) {

                    this.btnSelectApp.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsTestTingFloat07Float10F);
                    this.btnTestFlash.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsTestTing07fFLoatFalseDescriptorAndroidxDatabindingViewDataBindingSafeUnboxIsTestTing10fFLoat05f);
                    this.swActiveAppAnnouncer.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsTestTingFloat07Float10F10f05f);
            }
        }
        // Runs after the testing block, so in a full refresh the switch gets its alpha and
        // clickability before its checked state.
        if ((dirtyFlags & 0x6L) != 0) {

            this.swActiveAppAnnouncer.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTestTing
        flag 1 (0x2L): isActive
        flag 2 (0x4L): null
        flag 3 (0x8L): isTestTing ? 0.7f : 1.0f == false
        flag 4 (0x10L): isTestTing ? 0.7f : 1.0f == true
        flag 5 (0x20L): isTestTing ? 0.7f : 1.0f == false
        flag 6 (0x40L): isTestTing ? 0.7f : 1.0f == true
    flag mapping end*/
}
