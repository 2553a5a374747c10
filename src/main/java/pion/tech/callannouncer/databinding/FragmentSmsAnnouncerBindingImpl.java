/*
 * Keeps the SMS announcer screen's icons and switch in step with five Boolean variables. Each
 * setter stores its value and sets its own dirty bit under the instance lock (silent 0x1, vibrated
 * 0x2, active 0x4, ring 0x8, speak-unknown 0x10), then notifies observers and schedules a rebind;
 * invalidateAll sets 0x20 instead. executeBindings takes and clears the bits, and for each
 * variable whose bit or 0x20 is set it unboxes the value, with null meaning false. It then loads
 * the matching drawable or checked state. Ring, vibrate and silent each drive their own square
 * icon, while the speak-number and unknown-number icons share the single speak-unknown flag.
 */
package pion.tech.callannouncer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

public class FragmentSmsAnnouncerBindingImpl extends FragmentSmsAnnouncerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 25 hold views known by id alone; slots 0 to 6 hold the root and the six
        // expression-bound views, which are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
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
    private final ConstraintLayout mboundView0;
    /**
     * Icon for the unknown-number option, set from the isSpeakUnknown flag.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Icon for the speak-number option, always showing the opposite state of mboundView2.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * mboundView4, mboundView5 and mboundView6 are the ring, vibrate and silent square icons, in
     * that order.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    public FragmentSmsAnnouncerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSmsAnnouncerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange has nothing to handle; each cast must
        // match the view type in the layout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (EditText) bindings[13]
            , (EditText) bindings[12]
            , (FrameLayout) bindings[24]
            , (CardView) bindings[10]
            , (SwitchButtonCustom) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // The switch is also expression-bound, so its layout tag is cleared like those of the
        // icons.
        this.swActiveCallAnnouncer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 makes every block in executeBindings run, because each mask there includes
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the first pass queued from the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value that is not a Boolean fails the cast.
        boolean variableSet = true;
        if (29 == variableId) {
            setSilentSelected((Boolean) variable);
        }
        else if (31 == variableId) {
            setVibratedSelected((Boolean) variable);
        }
        else if (4 == variableId) {
            setIsActive((Boolean) variable);
        }
        else if (28 == variableId) {
            setRingSelected((Boolean) variable);
        }
        else if (22 == variableId) {
            setIsSpeakUnknown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSilentSelected(@Nullable Boolean SilentSelected) {
        this.mSilentSelected = SilentSelected;
        synchronized(this) {
            // Each setter owns one bit, so several changes before the rebind runs merge into one
            // pass that updates only the affected views.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change at once, while the icon only changes when the scheduled
        // rebind runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setVibratedSelected(@Nullable Boolean VibratedSelected) {
        this.mVibratedSelected = VibratedSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsActive(@Nullable Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setRingSelected(@Nullable Boolean RingSelected) {
        this.mRingSelected = RingSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsSpeakUnknown(@Nullable Boolean IsSpeakUnknown) {
        this.mIsSpeakUnknown = IsSpeakUnknown;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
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
            // Taking and zeroing the bits under the lock lets a setter called during this pass
            // queue a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean silentSelected = mSilentSelected;
        Boolean vibratedSelected = mVibratedSelected;
        Boolean isActive = mIsActive;
        Boolean ringSelected = mRingSelected;
        Boolean isSpeakUnknown = mIsSpeakUnknown;
        Drawable silentDrawable = null;
        Drawable vibrateDrawable = null;
        boolean isActiveUnboxed = false;
        Drawable ringDrawable = null;
        Drawable speakNumberDrawable = null;
        Drawable unknownNumberDrawable = null;

        // 0x21 is the silent bit plus invalidate-all. Example: after setRingSelected(true) only
        // 0x8 is set, so this block and the 0x22, 0x24 and 0x30 blocks are skipped, and only the
        // ring icon is reloaded.
        if ((dirtyFlags & 0x21L) != 0) {

                // read SilentSelected
                boolean silentSelectedUnboxed = ViewDataBinding.safeUnbox(silentSelected);
            if((dirtyFlags & 0x21L) != 0) {
                if(silentSelectedUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // A null or false value picks the unselected square; the drawable is resolved against
            // the icon's own context.
            silentDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), (silentSelectedUnboxed) ? (R.drawable.ic_square_selected_yellow) : (R.drawable.ic_square_unselected));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read VibratedSelected
                boolean vibratedSelectedUnboxed = ViewDataBinding.safeUnbox(vibratedSelected);
            if((dirtyFlags & 0x22L) != 0) {
                if(vibratedSelectedUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            vibrateDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), (vibratedSelectedUnboxed) ? (R.drawable.ic_square_selected_yellow) : (R.drawable.ic_square_unselected));
        }
        // isActiveUnboxed is declared outside this block because the switch update below reads it;
        // it stays false when the block is skipped, but then the switch is not touched either.
        if ((dirtyFlags & 0x24L) != 0) {

                // read IsActive
                isActiveUnboxed = ViewDataBinding.safeUnbox(isActive);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read RingSelected
                boolean ringSelectedUnboxed = ViewDataBinding.safeUnbox(ringSelected);
            if((dirtyFlags & 0x28L) != 0) {
                if(ringSelectedUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            ringDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), (ringSelectedUnboxed) ? (R.drawable.ic_square_selected_yellow) : (R.drawable.ic_square_unselected));
        }
        // Example: a true isSpeakUnknown gives the unknown-number icon the selected round drawable
        // and the speak-number icon the unselected one; false or null swaps them.
        if ((dirtyFlags & 0x30L) != 0) {

                // read IsSpeakUnknown
                boolean isSpeakUnknownUnboxed = ViewDataBinding.safeUnbox(isSpeakUnknown);
            if((dirtyFlags & 0x30L) != 0) {
                if(isSpeakUnknownUnboxed) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            // the two round options are mutually exclusive: exactly one of them shows as selected
            speakNumberDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), (isSpeakUnknownUnboxed) ? (R.drawable.ic_round_unselected) : (R.drawable.ic_round_selected_yellow));
            unknownNumberDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (isSpeakUnknownUnboxed) ? (R.drawable.ic_round_selected_yellow) : (R.drawable.ic_round_unselected));
        }
        // Views are written only for the masks that were dirty, so an unchanged variable's icon
        // keeps its current drawable.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, unknownNumberDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, speakNumberDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, ringDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vibrateDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, silentDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Because the value was unboxed with safeUnbox, a null isActive shows the switch
            // unchecked.
            this.swActiveCallAnnouncer.setChecked(isActiveUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
