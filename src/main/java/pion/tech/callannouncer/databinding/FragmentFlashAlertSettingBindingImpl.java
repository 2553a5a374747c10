/*
 * Binds the flash alert settings screen. It collects the layout's views into a fixed slot array,
 * passes them to the parent binding, and keeps three nullable Boolean variables in step with those
 * views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. The testing flag dims both test buttons, and the two active flags set the
 * checked state of the call and app switches.
 */
package pion.tech.callannouncer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public class FragmentFlashAlertSettingBindingImpl extends FragmentFlashAlertSettingBinding {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 4 are not listed because those
     * views carry binding expressions and are found through their layout tags instead. Each slot
     * number here must match the index the constructor casts from, or the wrong view reaches the
     * parent field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolsBar, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.btnFlashOnCallSpeedOn, 7);
        sViewsWithIds.put(R.id.txvFlashOnCallSpeed, 8);
        sViewsWithIds.put(R.id.btnFlashOnCallSpeedOff, 9);
        sViewsWithIds.put(R.id.txvFlashOffCallSpeed, 10);
        sViewsWithIds.put(R.id.txvFlashOnCallTest, 11);
        sViewsWithIds.put(R.id.layoutAdsCenter, 12);
        sViewsWithIds.put(R.id.adViewGroupCenter, 13);
        sViewsWithIds.put(R.id.btnSelectApp, 14);
        sViewsWithIds.put(R.id.iconApplicationContainer, 15);
        sViewsWithIds.put(R.id.ic_1, 16);
        sViewsWithIds.put(R.id.ic_2, 17);
        sViewsWithIds.put(R.id.ic_3, 18);
        sViewsWithIds.put(R.id.icAppEmpty, 19);
        sViewsWithIds.put(R.id.btnFlashOnAppSpeedOn, 20);
        sViewsWithIds.put(R.id.txvFlashOnAppSpeed, 21);
        sViewsWithIds.put(R.id.btnFlashOnAppSpeedOff, 22);
        sViewsWithIds.put(R.id.txvFlashOffAppSpeed, 23);
        sViewsWithIds.put(R.id.btnFlashTime, 24);
        sViewsWithIds.put(R.id.txvFlashTime, 25);
        sViewsWithIds.put(R.id.layoutAds, 26);
        sViewsWithIds.put(R.id.adViewGroup, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills an array of 28 slots: the ids listed in
     * sViewsWithIds plus the tagged views in slots 0 to 4.
     */
    public FragmentFlashAlertSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentFlashAlertSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // slot 27 becomes the first view and slot 13 the second. A local field count of 0 means
        // this binding observes no observable objects.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (pion.tech.callannouncer.customview.SwitchButtonCustom) bindings[3]
            , (pion.tech.callannouncer.customview.SwitchButtonCustom) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tags on the five views that expressions write to, since each one now
        // sits in its slot.
        this.btnTestFlashOnCall.setTag(null);
        this.btnTestFlashOnNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swFlashOnApp.setTag(null);
        this.swFlashOnCall.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word rather than ORing into it. Bit 0x8 is part of every mask
                // in executeBindings (0x9, 0xa, 0xc), so the next pass refreshes all three view
                // groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, because it has no included or child bindings to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 24 for testing, 14 for call active and 15 for
     * notification active. Any other id returns false, so a caller can tell the variable isn't
     * part of this layout. A value that isn't a Boolean fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setIsTesting((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setIsFLashOnCallActive((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setIsFLashOnNotificationActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify property listeners with the matching id, then request a rebind. Because the bit is
     * set before requestRebind, the scheduled pass finds it.
     */
    @Override
    public void setIsTesting(@Nullable java.lang.Boolean IsTesting) {
        this.mIsTesting = IsTesting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsFLashOnCallActive(@Nullable java.lang.Boolean IsFLashOnCallActive) {
        this.mIsFLashOnCallActive = IsFLashOnCallActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsFLashOnNotificationActive(@Nullable java.lang.Boolean IsFLashOnNotificationActive) {
        this.mIsFLashOnNotificationActive = IsFLashOnNotificationActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Returns false because the layout has no observable fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the dirty bits and clears them inside the lock. A setter that runs during this
        // pass therefore marks fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass gets the same value.
        java.lang.Boolean isTesting = mIsTesting;
        java.lang.Boolean isFLashOnCallActive = mIsFLashOnCallActive;
        java.lang.Boolean isFLashOnNotificationActive = mIsFLashOnNotificationActive;
        boolean isFLashOnNotificationActiveAndroidxDatabindingViewDataBindingSafeUnboxIsFLashOnNotificationActive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTesting = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFLashOnCallActive = false;
        float androidxDatabindingViewDataBindingSafeUnboxIsTestingFlashOnCallTestViewAndroidAlphaFlashOnNotificationTestViewAndroidAlpha = 0f;

        // Mask 0x9 is the testing bit or the full-refresh bit, and safeUnbox turns null into
        // false, so a null isTesting gives alpha 1.0. Example: setIsTesting(true) leaves 0x1
        // dirty. 0x1 & 0x9 is nonzero, so both test buttons get alpha 0.5. 0x1 & 0xa and 0x1 & 0xc
        // are zero, so neither switch is touched.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isTesting)
                androidxDatabindingViewDataBindingSafeUnboxIsTesting = androidx.databinding.ViewDataBinding.safeUnbox(isTesting);
            // Records in the local flag word which branch of the alpha choice applies, 0x20 for
            // true and 0x10 for false, as the flag mapping below lists.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTesting) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isTesting) ? 0.5f : 1.0f
                androidxDatabindingViewDataBindingSafeUnboxIsTestingFlashOnCallTestViewAndroidAlphaFlashOnNotificationTestViewAndroidAlpha = ((androidxDatabindingViewDataBindingSafeUnboxIsTesting) ? (0.5f) : (1.0f));
        }

        // Mask 0xa is the call-active bit or full refresh; the 0xc mask below pairs the
        // notification bit with full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFLashOnCallActive)
                androidxDatabindingViewDataBindingSafeUnboxIsFLashOnCallActive = androidx.databinding.ViewDataBinding.safeUnbox(isFLashOnCallActive);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFLashOnNotificationActive)
                isFLashOnNotificationActiveAndroidxDatabindingViewDataBindingSafeUnboxIsFLashOnNotificationActive = androidx.databinding.ViewDataBinding.safeUnbox(isFLashOnNotificationActive);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {

                    this.btnTestFlashOnCall.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsTestingFlashOnCallTestViewAndroidAlphaFlashOnNotificationTestViewAndroidAlpha);
                    this.btnTestFlashOnNotification.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsTestingFlashOnCallTestViewAndroidAlphaFlashOnNotificationTestViewAndroidAlpha);
            }
            }
        // swFlashOnApp follows isFLashOnNotificationActive. A null value unboxes to false and
        // leaves the switch unchecked.
        if ((dirtyFlags & 0xcL) != 0) {

            this.swFlashOnApp.setChecked(isFLashOnNotificationActiveAndroidxDatabindingViewDataBindingSafeUnboxIsFLashOnNotificationActive);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.swFlashOnCall.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsFLashOnCallActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTesting
        flag 1 (0x2L): isFLashOnCallActive
        flag 2 (0x4L): isFLashOnNotificationActive
        flag 3 (0x8L): null
        flag 4 (0x10L): isTesting ? 0.5f : 1.0f == false
        flag 5 (0x20L): isTesting ? 0.5f : 1.0f == true
    flag mapping end*/
}
