/*
 * Keeps the call announcer screen in step with five nullable Boolean flags: one drives the active
 * switch, and the others pick selected or unselected square or round icons on five image views.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings takes and clears those bits, then recomputes and writes only the views
 * whose bits were set. Views come from a 26-slot array that mapBindings fills from the root. Slots
 * 7 to 25 follow sViewsWithIds, and slots 0 to 6 hold the root, the switch and the five image
 * views.
 */
package pion.tech.callannouncer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pion.tech.callannouncer.R;

public class FragmentCallAnnouncerBindingImpl extends FragmentCallAnnouncerBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; each slot number must match the index the
     * constructor casts, or the wrong view (or a ClassCastException) results.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchContainer, 7);
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.btnSetting, 9);
        sViewsWithIds.put(R.id.layoutAdsTop, 10);
        sViewsWithIds.put(R.id.adViewGroupTop, 11);
        sViewsWithIds.put(R.id.edtTextBeforeName, 12);
        sViewsWithIds.put(R.id.edtTextAfterName, 13);
        sViewsWithIds.put(R.id.btnAnnounceRepeat, 14);
        sViewsWithIds.put(R.id.txvAnnouncerRepeat, 15);
        sViewsWithIds.put(R.id.btnAnnounceDelay, 16);
        sViewsWithIds.put(R.id.txvAnnounceDelay, 17);
        sViewsWithIds.put(R.id.btnTestSound, 18);
        sViewsWithIds.put(R.id.btnUnknownNumber, 19);
        sViewsWithIds.put(R.id.btnSpeakNumber, 20);
        sViewsWithIds.put(R.id.btnRing, 21);
        sViewsWithIds.put(R.id.btnVibrate, 22);
        sViewsWithIds.put(R.id.btnSilent, 23);
        sViewsWithIds.put(R.id.layoutAdsBottom, 24);
        sViewsWithIds.put(R.id.adViewGroupBottom, 25);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image views 2 and 3 follow isSpeakUnknown in opposite states, 4 follows ringSelected, 5
     * follows vibratedSelected and 6 follows silentSelected.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Bits: 0x1 silent, 0x2 vibrated, 0x4 isActive, 0x8 ring, 0x10 speakUnknown, 0x20 refresh
     * everything; starting at -1 marks all pending until invalidateAll in the constructor replaces
     * it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentCallAnnouncerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 26 as the slot count, enough for indexes 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentCallAnnouncerBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track; the casts must
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[12]
                , (android.widget.FrameLayout) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (pion.tech.callannouncer.customview.SwitchButtonCustom) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on each bound view once it has been looked up, and the switch's tag is
        // cleared too.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.swActiveCallAnnouncer.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is inside every mask used later (0x21, 0x22, 0x24,
            // 0x28, 0x30), so one bit forces all six view updates.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on property ids: 29 silent, 31 vibrated, 4 isActive, 28 ring, 22
        // speakUnknown; any other id returns false. A non-Boolean value throws ClassCastException,
        // while null is accepted and later shows as false.
        if (29 == variableId) {
            setSilentSelected((java.lang.Boolean) variable);
        } else if (31 == variableId) {
            setVibratedSelected((java.lang.Boolean) variable);
        } else if (4 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        } else if (28 == variableId) {
            setRingSelected((java.lang.Boolean) variable);
        } else if (22 == variableId) {
            setIsSpeakUnknown((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSilentSelected(@Nullable java.lang.Boolean SilentSelected) {
        this.mSilentSelected = SilentSelected;
        synchronized (this) {
            // Setting only bit 0x1 means only the 0x21 block rebinds, so of all the views only
            // mboundView6 changes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 29 before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setVibratedSelected(@Nullable java.lang.Boolean VibratedSelected) {
        this.mVibratedSelected = VibratedSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setRingSelected(@Nullable java.lang.Boolean RingSelected) {
        // Example: setRingSelected(true) ORs in 0x8; on the next pass only mask 0x28 matches, so
        // only mboundView4 gets the selected square.
        this.mRingSelected = RingSelected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setIsSpeakUnknown(@Nullable java.lang.Boolean IsSpeakUnknown) {
        this.mIsSpeakUnknown = IsSpeakUnknown;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs after this point sets
            // its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a value written concurrently is either
        // used now or rebound again.
        java.lang.Boolean silentSelected = mSilentSelected;
        java.lang.Boolean booleanVibratedSelected = mVibratedSelected;
        java.lang.Boolean isActive = mIsActive;
        java.lang.Boolean ringSelected = mRingSelected;
        java.lang.Boolean isSpeakUnknown = mIsSpeakUnknown;

        // Nonzero when the silent value changed or a full refresh was asked for.
        long dirtyFlagsSilent = (dirtyFlags & 0x21L);
        boolean ringSelectedSilent = false;
        android.graphics.drawable.Drawable imageViewandroidDr12 = null;
        if (dirtyFlagsSilent != 0) {
            // safeUnbox turns null into false, so a flag that was never set shows the unselected
            // icon.
            ringSelectedSilent = androidx.databinding.ViewDataBinding.safeUnbox(silentSelected);

            if (dirtyFlagsSilent != 0) {
                if (ringSelectedSilent) {
                    dirtyFlags |= 0x200L;
                } else {

                    dirtyFlags |= 0x100L;
                }
            }


            // Drawables are loaded through AppCompatResources with each image view's own context.
            imageViewandroidDr12 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), ringSelectedSilent ? R.drawable.ic_square_selected : R.drawable.ic_square_unselected);
        }
        long dirtyFlagsVibrate = (dirtyFlags & 0x22L);
        boolean vibratedSelected = false;
        android.graphics.drawable.Drawable imageViewandroidDrOn5 = null;
        if (dirtyFlagsVibrate != 0) {
            vibratedSelected = androidx.databinding.ViewDataBinding.safeUnbox(booleanVibratedSelected);

            if (dirtyFlagsVibrate != 0) {
                if (vibratedSelected) {
                    dirtyFlags |= 0x2000L;
                } else {

                    dirtyFlags |= 0x1000L;
                }
            }


            imageViewandroidDrOn5 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), vibratedSelected ? R.drawable.ic_square_selected : R.drawable.ic_square_unselected);
        }
        // Here the unboxed value is isActive, which feeds the switch at the end.
        long dirtyFlagsActiveCall = (dirtyFlags & 0x24L);
        boolean vibratedSelected1 = false;
        if (dirtyFlagsActiveCall != 0) {
            vibratedSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
        }
        long dirtyFlagsRing = (dirtyFlags & 0x28L);
        boolean vibraded = false;
        android.graphics.drawable.Drawable imageViewandroidDr43 = null;
        if (dirtyFlagsRing != 0) {
            vibraded = androidx.databinding.ViewDataBinding.safeUnbox(ringSelected);

            if (dirtyFlagsRing != 0) {
                if (vibraded) {
                    dirtyFlags |= 0x800L;
                } else {

                    dirtyFlags |= 0x400L;
                }
            }


            imageViewandroidDr43 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), vibraded ? R.drawable.ic_square_selected : R.drawable.ic_square_unselected);
        }
        // One flag drives two views, so both drawables are computed together.
        long dirtyFlagsSpeakUnknow = (dirtyFlags & 0x30L);
        boolean vibratedIspeakUnknown = false;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableMboundView3AndroidContextAnd = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableMboundView2AndroidContext1 = null;
        if (dirtyFlagsSpeakUnknow != 0) {
            vibratedIspeakUnknown = androidx.databinding.ViewDataBinding.safeUnbox(isSpeakUnknown);

            if (dirtyFlagsSpeakUnknow != 0) {
                if (vibratedIspeakUnknown) {
                    dirtyFlags |= 0x8080L;
                } else {

                    dirtyFlags |= 0x4040L;
                }
            }


            // the two round icons show opposite states
            mboundView3AndroidDrawableMboundView3AndroidContextAnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), vibratedIspeakUnknown ? R.drawable.ic_round_unselected : R.drawable.ic_round_selected);
            // Example: isSpeakUnknown true gives mboundView2 the selected round icon and
            // mboundView3 the unselected one; false or null swaps them.
            mboundView2AndroidDrawableMboundView2AndroidContext1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), vibratedIspeakUnknown ? R.drawable.ic_round_selected : R.drawable.ic_round_unselected);
        }
        // Each write uses the same mask as its computation, so a view only receives a drawable
        // that was loaded in this pass and is never set from a null placeholder.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableMboundView2AndroidContext1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableMboundView3AndroidContextAnd);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, imageViewandroidDr43);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, imageViewandroidDrOn5);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, imageViewandroidDr12);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The switch is set only when isActive or the full-refresh bit is dirty.
            this.swActiveCallAnnouncer.setChecked(vibratedSelected1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }
}
