/*
 * Turns the isSpeakUnknown flag into check-box images on two ImageViews of the unknown-number
 * dialog. The constructor collects the layout's views into an eight-slot array. It hands the five
 * views that have ids to the parent class, keeps the root and the two images itself, and then
 * marks everything dirty. Setting the flag records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and, when the flag or a
 * full invalidation is pending, picks one drawable for each image.
 */
package pion.tech.callannouncer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.callannouncer.R;

public class DialogAnnouncerUnknownNumberBindingImpl extends DialogAnnouncerUnknownNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 0 to 2, holding the root and
        // the two images, are filled without this map.
        sViewsWithIds.put(R.id.txvTittle, 3);
        sViewsWithIds.put(R.id.btnSpeakUnknown, 4);
        sViewsWithIds.put(R.id.btnSpeakNumber, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
    }

    /**
     * Bit 0x1 marks a changed isSpeakUnknown and 0x2 a full invalidation; starting at -1 sets
     * every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogAnnouncerUnknownNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogAnnouncerUnknownNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Stores this binding on the root, so binding the same view again can find it.
        setRootTag(root);
        // Sets the invalidation bit, so the first bind pass draws both images even though
        // isSpeakUnknown was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing, which drops the initial all-ones value;
                // 0x2 alone is enough because executeBindings tests the mask 0x3.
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
        // 22: binding id of isSpeakUnknown
        if (22 == variableId) {
            setIsSpeakUnknown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 22, telling the caller this binding has no such
            // variable.
            return variableSet;
    }

    @Override
    public void setIsSpeakUnknown(@Nullable Boolean IsSpeakUnknown) {
        this.mIsSpeakUnknown = IsSpeakUnknown;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change that races with a bind pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is watched, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means changes arriving after this point set
            // fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSpeakUnknown = mIsSpeakUnknown;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSpeakUnknown = false;
        android.graphics.drawable.Drawable isSpeakUnknownMboundView1Drawable = null;
        android.graphics.drawable.Drawable isSpeakUnknownMboundView2Drawable = null;

        // 0x3 covers both the variable bit and the invalidation bit. Example: after invalidateAll,
        // dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero; with isSpeakUnknown null the unboxed value
        // is false, so image 1 gets the unselect drawable and image 2 the select one.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                androidxDatabindingViewDataBindingSafeUnboxIsSpeakUnknown = androidx.databinding.ViewDataBinding.safeUnbox(isSpeakUnknown);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSpeakUnknown) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // the two check boxes always show opposite states
                isSpeakUnknownMboundView2Drawable = ((androidxDatabindingViewDataBindingSafeUnboxIsSpeakUnknown) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.check_box_announcer_unknown_unselect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.check_box_announcer_unknown_select)));
                isSpeakUnknownMboundView1Drawable = ((androidxDatabindingViewDataBindingSafeUnboxIsSpeakUnknown) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.check_box_announcer_unknown_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.check_box_announcer_unknown_unselect)));
        }
        // Skipped when neither bit is set, so the images keep their drawables instead of being
        // reset to the null values the locals start with.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isSpeakUnknownMboundView1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isSpeakUnknownMboundView2Drawable);
        }
    }

}
