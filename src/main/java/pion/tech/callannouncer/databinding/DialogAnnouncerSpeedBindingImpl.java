/*
 * Turns the nullable Integer currentIndex into five square check images for the speed dialog, with
 * at most one of them selected. setCurrentIndex stores the value, sets bit 0x1 under the lock,
 * notifies listeners and requests a rebind. executeBindings takes and clears the flags, and when
 * bit 0x1 or the full-refresh bit 0x2 is set, it compares the unboxed index with 1 to 5 and
 * redraws all five images together. The constructor maps fourteen slots, passes eight tagged views
 * to the parent, keeps the root and five images, and forces a first full pass.
 */
package pion.tech.callannouncer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import pion.tech.callannouncer.R;

public class DialogAnnouncerSpeedBindingImpl extends DialogAnnouncerSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 hold the eight tagged views; slot 0 is the root and slots 1 to 5 are the
        // five check images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvTittle, 6);
        sViewsWithIds.put(R.id.btnVerySlow, 7);
        sViewsWithIds.put(R.id.btnSlow, 8);
        sViewsWithIds.put(R.id.btnNormal, 9);
        sViewsWithIds.put(R.id.btnFast, 10);
        sViewsWithIds.put(R.id.btnVeryFast, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.btnApply, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public DialogAnnouncerSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13; a new slot above 13 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogAnnouncerSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: apply 13, cancel 12, fast
        // 10, normal 9, slow 8, very fast 11, very slow 7, title 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on each bound view so it no longer carries the marker used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first pass; with currentIndex still null, all five squares show as
        // unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x2, which the 0x3 mask in
                // executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last pass counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; a non-Integer value makes the cast throw, and other ids return
        // false.
        if (2 == variableId) {
            setCurrentIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentIndex(@Nullable Integer CurrentIndex) {
        this.mCurrentIndex = CurrentIndex;
        synchronized(this) {
            // Bit 0x1 covers all five images because they all depend on this one value; id 2
            // matches setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running after this point
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all five comparisons use the same value.
        Integer currentIndex = mCurrentIndex;
        Drawable mboundView1Drawable = null;
        Drawable mboundView2Drawable = null;
        Drawable mboundView3Drawable = null;
        Drawable mboundView4Drawable = null;
        Drawable mboundView5Drawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentIndex5 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentIndex1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentIndex3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentIndex4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentIndex2 = false;

        // 0x3 is the index bit 0x1 plus the full-refresh bit 0x2, so either one redraws every
        // image.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into 0, which matches none of 1 to 5, so a null index leaves
            // every square unselected, and so do 0, negatives or anything above 5; for example,
            // index 4 makes only the fourth comparison true.
            androidxDatabindingViewDataBindingSafeUnboxCurrentIndex5 = (ViewDataBinding.safeUnbox(currentIndex))==(5);
            androidxDatabindingViewDataBindingSafeUnboxCurrentIndex3 = (ViewDataBinding.safeUnbox(currentIndex))==(3);
            androidxDatabindingViewDataBindingSafeUnboxCurrentIndex1 = (ViewDataBinding.safeUnbox(currentIndex))==(1);
            androidxDatabindingViewDataBindingSafeUnboxCurrentIndex4 = (ViewDataBinding.safeUnbox(currentIndex))==(4);
            androidxDatabindingViewDataBindingSafeUnboxCurrentIndex2 = (ViewDataBinding.safeUnbox(currentIndex))==(2);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentIndex5) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentIndex3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentIndex1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentIndex4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentIndex2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // each check box shows selected only when its position equals currentIndex
            mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), androidxDatabindingViewDataBindingSafeUnboxCurrentIndex5 ? R.drawable.ic_square_selected : R.drawable.ic_square_unselected);
            mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), androidxDatabindingViewDataBindingSafeUnboxCurrentIndex3 ? R.drawable.ic_square_selected : R.drawable.ic_square_unselected);
            // The image number equals the index it tests: with currentIndex 3, only mboundView3
            // gets ic_square_selected and the other four get ic_square_unselected.
            mboundView1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxCurrentIndex1 ? R.drawable.ic_square_selected : R.drawable.ic_square_unselected);
            mboundView4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(), androidxDatabindingViewDataBindingSafeUnboxCurrentIndex4 ? R.drawable.ic_square_selected : R.drawable.ic_square_unselected);
            mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), androidxDatabindingViewDataBindingSafeUnboxCurrentIndex2 ? R.drawable.ic_square_selected : R.drawable.ic_square_unselected);
        }
        // Applied under the same mask that loaded the drawables, so the null placeholders are
        // never set on the views.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
