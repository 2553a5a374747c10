/*
 * Shows each of two flags as a selected or unselected square on its own ImageView:
 * isShakePhoneSelect drives the first image and isPressVolumeButtonSelect the second. The
 * constructor gathers the layout's views into an eight-slot array, passes the five views that have
 * ids up to the parent, keeps the root and the two images, and marks everything dirty. Each setter
 * sets its own dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the images whose flag, or a full invalidation, is pending.
 */
package pion.tech.callannouncer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.callannouncer.R;

public class DialogAnnouncerWayToStopBindingImpl extends DialogAnnouncerWayToStopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by id; slots 0 to 2, the root and the two images, are filled
        // without this map.
        sViewsWithIds.put(R.id.txvTittle, 3);
        sViewsWithIds.put(R.id.btnShakePhone, 4);
        sViewsWithIds.put(R.id.btnPressVolume, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
    }

    /**
     * Bit 0x1 means the press-volume flag changed, 0x2 the shake-phone flag, and 0x4 a full
     * invalidation; the -1 start sets every bit, so bindings count as pending before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogAnnouncerWayToStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7, as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogAnnouncerWayToStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (btnApply, btnCancel,
        // btnPressVolume, btnShakePhone, txvTittle), so slot 5 is btnPressVolume and slot 4 is
        // btnShakePhone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so binding the same view again can reuse it.
        setRootTag(root);
        // Ensures the first pass draws both squares even when neither flag has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both update paths, since it lies in both masks, 0x5 and 0x6.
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
        // 17: binding id of isPressVolumeButtonSelect, 20: binding id of isShakePhoneSelect
        if (17 == variableId) {
            setIsPressVolumeButtonSelect((Boolean) variable);
        }
        else if (20 == variableId) {
            setIsShakePhoneSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // false for any id other than 17 or 20, meaning this binding has no such variable.
            return variableSet;
    }

    @Override
    public void setIsPressVolumeButtonSelect(@Nullable Boolean IsPressVolumeButtonSelect) {
        this.mIsPressVolumeButtonSelect = IsPressVolumeButtonSelect;
        synchronized(this) {
            // Only the press-volume path, mask 0x5, reacts to this bit, so the shake-phone image
            // is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The rebind is requested after observers are notified; the image changes on the next bind
        // pass.
        super.requestRebind();
    }
    @Override
    public void setIsShakePhoneSelect(@Nullable Boolean IsShakePhoneSelect) {
        this.mIsShakePhoneSelect = IsShakePhoneSelect;
        synchronized(this) {
            // Only the shake-phone path, mask 0x6, sees this bit.
            mDirtyFlags |= 0x2L;
        }
        // 20 matches the isShakePhoneSelect id used in setVariable.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields watched, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a setter called after this
            // point starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPressVolumeButtonSelect = mIsPressVolumeButtonSelect;
        java.lang.Boolean isShakePhoneSelect = mIsShakePhoneSelect;
        android.graphics.drawable.Drawable isPressVolumeButtonSelectMboundView2AndroidDrawableIcSquareSelectedMboundView2AndroidDrawableIcSquareUnselected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPressVolumeButtonSelect = false;
        android.graphics.drawable.Drawable isShakePhoneSelectMboundView1AndroidDrawableIcSquareSelectedMboundView1AndroidDrawableIcSquareUnselected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShakePhoneSelect = false;

        // 0x5 is the press-volume bit plus invalidation. Example: if only
        // setIsShakePhoneSelect(true) ran, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and this block is
        // skipped, while 0x2 & 0x6 is nonzero and image 1 gets ic_square_selected.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null value counts as false
                androidxDatabindingViewDataBindingSafeUnboxIsPressVolumeButtonSelect = androidx.databinding.ViewDataBinding.safeUnbox(isPressVolumeButtonSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPressVolumeButtonSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // read isPressVolumeButtonSelect ? @android:drawable/ic_square_selected : @android:drawable/ic_square_unselected
                        isPressVolumeButtonSelectMboundView2AndroidDrawableIcSquareSelectedMboundView2AndroidDrawableIcSquareUnselected = ((androidxDatabindingViewDataBindingSafeUnboxIsPressVolumeButtonSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_square_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_square_unselected)));
        }
        // 0x6 is the shake-phone bit plus invalidation; this block runs independently of the
        // press-volume one above.
        if ((dirtyFlags & 0x6L) != 0) {
                // a null value counts as false
                androidxDatabindingViewDataBindingSafeUnboxIsShakePhoneSelect = androidx.databinding.ViewDataBinding.safeUnbox(isShakePhoneSelect);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShakePhoneSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                        // read isShakePhoneSelect ? @android:drawable/ic_square_selected : @android:drawable/ic_square_unselected
                        isShakePhoneSelectMboundView1AndroidDrawableIcSquareSelectedMboundView1AndroidDrawableIcSquareUnselected = ((androidxDatabindingViewDataBindingSafeUnboxIsShakePhoneSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_square_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_square_unselected)));
        }
        // Each image is set only when its own mask matched, so an image that is not being updated
        // keeps its current drawable instead of getting the null the local starts with.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isShakePhoneSelectMboundView1AndroidDrawableIcSquareSelectedMboundView1AndroidDrawableIcSquareUnselected);
        }
        // mboundView2 belongs to the press-volume flag and is skipped when only the shake-phone
        // bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isPressVolumeButtonSelectMboundView2AndroidDrawableIcSquareSelectedMboundView2AndroidDrawableIcSquareUnselected);
        }
    }

}
