/*
 * Connects the announce-in-mode dialog layout to three nullable Boolean variables and shows each
 * one as a selected or unselected check-box image. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears all flags in one locked step and refreshes only the images whose bit, or
 * the full-refresh bit 0x8, is set. The constructor maps the inflated tree into a ten-slot array,
 * hands six tagged views to the parent class, keeps the root and three image views for itself, and
 * then forces a first full pass.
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

public class DialogAnnouncerInModeBindingImpl extends DialogAnnouncerInModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build for this tree.
        sIncludes = null;
        // Gives each id-tagged view its slot in the bindings array: slots 4 to 9 hold these six
        // views, while slots 0 to 3 are filled for the root layout and the three image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvTittle, 4);
        sViewsWithIds.put(R.id.btnAnnounceInNormalMode, 5);
        sViewsWithIds.put(R.id.btnAnnounceInVibrateMode, 6);
        sViewsWithIds.put(R.id.btnAnnounceInSilentMode, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnApply, 9);
    }
    /**
     * Root layout and the three check images that executeBindings updates: mboundView1 follows the
     * normal flag, mboundView2 the vibrate flag and mboundView3 the silent flag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public DialogAnnouncerInModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count, one for each index 0 to 9 used below; a slot number above 9 in
        // sViewsWithIds would need this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAnnouncerInModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the six tagged views in its own parameter order, so the slots are read
        // as 5, 7, 6, 9, 8, 4 rather than in sequence; the leading 0 is the local field count,
        // meaning no observable fields are watched.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on each bound view so it no longer carries the marker that was used to
        // find it in the tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass draws all three images even if no setter is
        // ever called; with all three values null, every image shows the unselect drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone is enough because every update
                // block in executeBindings tests its own bit together with 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over since the last executeBindings counts as pending work, whether it
            // came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a non-Boolean value makes the cast throw
        // ClassCastException, null passes through, and an unknown id returns false so the caller
        // knows this layout does not use it.
        if (6 == variableId) {
            setIsAnnounceInSilent((Boolean) variable);
        }
        else if (5 == variableId) {
            setIsAnnounceInNormal((Boolean) variable);
        }
        else if (7 == variableId) {
            setIsAnnounceInVibrate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAnnounceInSilent(@Nullable Boolean IsAnnounceInSilent) {
        this.mIsAnnounceInSilent = IsAnnounceInSilent;
        synchronized(this) {
            // Bit 0x1 marks only the silent image (mboundView3) for refresh;
            // notifyPropertyChanged(6) uses the same id that setVariable maps to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsAnnounceInNormal(@Nullable Boolean IsAnnounceInNormal) {
        this.mIsAnnounceInNormal = IsAnnounceInNormal;
        synchronized(this) {
            // Bit 0x2 marks only the normal image (mboundView1); id 5 matches the setVariable
            // branch for this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsAnnounceInVibrate(@Nullable Boolean IsAnnounceInVibrate) {
        this.mIsAnnounceInVibrate = IsAnnounceInVibrate;
        synchronized(this) {
            // Bit 0x4 marks only the vibrate image (mboundView2); id 7 matches the setVariable
            // branch for this setter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change can ever require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs after this point
        // sets a fresh bit and schedules another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so every block below works from the same value
        // during this pass.
        Boolean IsAnnounceInSilent = mIsAnnounceInSilent;
        Boolean IsAnnounceInNormal = mIsAnnounceInNormal;
        Boolean IsAnnounceInVibrate = mIsAnnounceInVibrate;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInSilent = false;
        Drawable isAnnounceInNormalJavaLangObjectNullMIsAnnounceInNormalAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInNormalViewMboundView1AndroidDrawableSrcViewMboundView1AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView1AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect = null;
        Drawable isAnnounceInVibrateJavaLangObjectNullMIsAnnounceInVibrateAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInVibrateViewMboundView2AndroidDrawableSrcViewMboundView2AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView2AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInNormal = false;
        Drawable isAnnounceInSilentJavaLangObjectNullMIsAnnounceInSilentAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInSilentViewMboundView3AndroidDrawableSrcViewMboundView3AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView3AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInVibrate = false;

        // 0x9 is the silent bit 0x1 plus the full-refresh bit 0x8; for example, after only
        // setIsAnnounceInNormal the flags are 0x2, and 0x2 & 0x9 is 0, so the silent image is left
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value shows the unselect
            // drawable.
            androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInSilent = ViewDataBinding.safeUnbox(IsAnnounceInSilent);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInSilent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The drawable is loaded through the image view's own context, so resources resolve
            // against that view's theme.
            isAnnounceInSilentJavaLangObjectNullMIsAnnounceInSilentAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInSilentViewMboundView3AndroidDrawableSrcViewMboundView3AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView3AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect = ((androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInSilent) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.check_box_announcer_unknown_select)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.check_box_announcer_unknown_unselect)));
        }
        // 0xa is the normal bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInNormal = ViewDataBinding.safeUnbox(IsAnnounceInNormal);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInNormal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            isAnnounceInNormalJavaLangObjectNullMIsAnnounceInNormalAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInNormalViewMboundView1AndroidDrawableSrcViewMboundView1AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView1AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect = ((androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInNormal) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.check_box_announcer_unknown_select)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.check_box_announcer_unknown_unselect)));
        }
        // 0xc is the vibrate bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInVibrate = ViewDataBinding.safeUnbox(IsAnnounceInVibrate);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInVibrate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            isAnnounceInVibrateJavaLangObjectNullMIsAnnounceInVibrateAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInVibrateViewMboundView2AndroidDrawableSrcViewMboundView2AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView2AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect = ((androidxDatabindingViewDataBindingSafeUnboxIsAnnounceInVibrate) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.check_box_announcer_unknown_select)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.check_box_announcer_unknown_unselect)));
        }
        // Each image is applied under the same mask that computed its drawable, so a view never
        // receives the null placeholder left by a block that did not run.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isAnnounceInNormalJavaLangObjectNullMIsAnnounceInNormalAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInNormalViewMboundView1AndroidDrawableSrcViewMboundView1AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView1AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isAnnounceInVibrateJavaLangObjectNullMIsAnnounceInVibrateAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInVibrateViewMboundView2AndroidDrawableSrcViewMboundView2AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView2AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, isAnnounceInSilentJavaLangObjectNullMIsAnnounceInSilentAndroidxDatabindingViewDataBindingSafeUnboxIsAnnounceInSilentViewMboundView3AndroidDrawableSrcViewMboundView3AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_selectViewMboundView3AndroidContextGetDrawableRUDrawableCheck_box_announcer_unknown_unselect);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAnnounceInSilent
        flag 1 (0x2L): isAnnounceInNormal
        flag 2 (0x4L): isAnnounceInVibrate
        flag 3 (0x8L): null
    flag mapping end*/
}
