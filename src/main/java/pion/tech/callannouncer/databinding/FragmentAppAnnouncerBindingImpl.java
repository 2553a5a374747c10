/*
 * Connects the views of the app-announcer fragment layout and pushes four nullable Boolean values
 * into them: three square icons for ring, vibrate and silent, and the checked state of the active
 * switch. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property id and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The constructor fills a 28-slot view array, clears the tags
 * of the views this class updates, and calls invalidateAll so the first pass refreshes every view.
 */
package pion.tech.callannouncer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public class FragmentAppAnnouncerBindingImpl extends FragmentAppAnnouncerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to array slots 5 to 27. Slots 0 to 4 are read by index in the
        // constructor instead: the root, the switch and the ring, vibrate and silent icons.
        sViewsWithIds.put(R.id.switchContainer, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.btnSetting, 7);
        sViewsWithIds.put(R.id.layoutAdsTop, 8);
        sViewsWithIds.put(R.id.adViewGroupTop, 9);
        sViewsWithIds.put(R.id.edtTextBeforeName, 10);
        sViewsWithIds.put(R.id.edtTextAfterName, 11);
        sViewsWithIds.put(R.id.btnAnnounceRepeat, 12);
        sViewsWithIds.put(R.id.txvAnnouncerRepeat, 13);
        sViewsWithIds.put(R.id.btnAnnounceDelay, 14);
        sViewsWithIds.put(R.id.txvAnnounceDelay, 15);
        sViewsWithIds.put(R.id.btnTestSound, 16);
        sViewsWithIds.put(R.id.btnSelectApp, 17);
        sViewsWithIds.put(R.id.iconApplicationContainer, 18);
        sViewsWithIds.put(R.id.ic_1, 19);
        sViewsWithIds.put(R.id.ic_2, 20);
        sViewsWithIds.put(R.id.ic_3, 21);
        sViewsWithIds.put(R.id.icAppEmpty, 22);
        sViewsWithIds.put(R.id.btnRing, 23);
        sViewsWithIds.put(R.id.btnVibrate, 24);
        sViewsWithIds.put(R.id.btnSilent, 25);
        sViewsWithIds.put(R.id.layoutAdsBottom, 26);
        sViewsWithIds.put(R.id.adViewGroupBottom, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ringIcon;
    @NonNull
    private final ImageView vibrateIcon;
    @NonNull
    private final ImageView silentIcon;

    public FragmentAppAnnouncerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is one more than the highest slot index used (27), so every view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAppAnnouncerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent constructor in the order its parameters expect. The 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (pion.tech.callannouncer.customview.SwitchButtonCustom) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag once the view is held in a field. The same is done for each view
        // this class updates below.
        this.rootLayout.setTag(null);
        this.ringIcon = (android.widget.ImageView) bindings[2];
        this.ringIcon.setTag(null);
        this.vibrateIcon = (android.widget.ImageView) bindings[3];
        this.vibrateIcon.setTag(null);
        this.silentIcon = (android.widget.ImageView) bindings[4];
        this.silentIcon.setTag(null);
        this.swActiveAppAnnouncer.setTag(null);
        // Links the root view back to this binding before the first bind is scheduled.
        setRootTag(root);
        // Without this call the views would keep their layout defaults until some setter happened
        // to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 4 (0x10). Every mask in executeBindings (0x11, 0x12, 0x14, 0x18)
                // includes this flag, so the next pass updates all four views whatever the other
                // bits were.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including one left by a setter whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 29, 31, 4 and 28 are the same ones the setters pass to notifyPropertyChanged. A
        // value that is not a Boolean fails at the cast, and an unknown id returns false without
        // changing anything.
        if (29 == variableId) {
            setSilentSelected((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setVibratedSelected((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setRingSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value outside the lock, then sets flag 0 (0x1) so that only the silent icon is
     * redrawn on the next pass. The other three setters follow the same steps with their own bit
     * and id.
     */
    public void setSilentSelected(@Nullable java.lang.Boolean SilentSelected) {
        this.mSilentSelected = SilentSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Sets flag 1 (0x2), which executeBindings tests with mask 0x12 to redraw only the vibrate
     * icon.
     */
    public void setVibratedSelected(@Nullable java.lang.Boolean VibratedSelected) {
        this.mVibratedSelected = VibratedSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4). It drives only the switch's checked state, through mask 0x14.
     */
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets flag 3 (0x8). It drives only the ring icon, through mask 0x18.
     */
    public void setRingSelected(@Nullable java.lang.Boolean RingSelected) {
        this.mRingSelected = RingSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and zeroing them under the lock means a setter that runs
        // during this pass leaves a fresh bit for the following pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four values are read once into locals, so one pass uses a consistent set of inputs.
        java.lang.Boolean silentSelected = mSilentSelected;
        java.lang.Boolean vibratedSelected = mVibratedSelected;
        java.lang.Boolean isActive = mIsActive;
        java.lang.Boolean ringSelected = mRingSelected;
        boolean isSilentSelectedJavaLangBooleanFalse = false;
        boolean isRingSelectedJavaLangBooleanFalse = false;
        boolean isVibratedSelectedJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable vibrateIconAndroidDrawableIcSquareSelectedGreen1VibrateIconAndroidDrawableIcSquareUnselected = null;
        boolean isActiveJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable ringIconAndroidDrawableIcSquareSelectedGreen1RingIconAndroidDrawableIcSquareUnselected = null;
        android.graphics.drawable.Drawable silentIconAndroidDrawableIcSquareSelectedGreen1SilentIconAndroidDrawableIcSquareUnselected = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns null into false. For example, with silentSelected null and flags
            // 0x11, the value unboxes to false and the silent icon gets ic_square_unselected.
            isSilentSelectedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(silentSelected);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isSilentSelectedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A true value loads the green selected square and a false value loads the unselected
            // square. Each drawable is resolved through the icon's own context.
            silentIconAndroidDrawableIcSquareSelectedGreen1SilentIconAndroidDrawableIcSquareUnselected = isSilentSelectedJavaLangBooleanFalse
                    ? AppCompatResources.getDrawable(this.silentIcon.getContext(), R.drawable.ic_square_selected_green_1)
                    : AppCompatResources.getDrawable(this.silentIcon.getContext(), R.drawable.ic_square_unselected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            isVibratedSelectedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vibratedSelected);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isVibratedSelectedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            vibrateIconAndroidDrawableIcSquareSelectedGreen1VibrateIconAndroidDrawableIcSquareUnselected = isVibratedSelectedJavaLangBooleanFalse
                    ? AppCompatResources.getDrawable(this.vibrateIcon.getContext(), R.drawable.ic_square_selected_green_1)
                    : AppCompatResources.getDrawable(this.vibrateIcon.getContext(), R.drawable.ic_square_unselected);
        }
        // isActive is only unboxed here because the switch takes a plain boolean rather than a
        // drawable.
        if ((dirtyFlags & 0x14L) != 0) {
            isActiveJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isActive);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            isRingSelectedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(ringSelected);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isRingSelectedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            ringIconAndroidDrawableIcSquareSelectedGreen1RingIconAndroidDrawableIcSquareUnselected = isRingSelectedJavaLangBooleanFalse
                    ? AppCompatResources.getDrawable(this.ringIcon.getContext(), R.drawable.ic_square_selected_green_1)
                    : AppCompatResources.getDrawable(this.ringIcon.getContext(), R.drawable.ic_square_unselected);
        }
        // Views are updated only after every value has been computed. For example, after
        // setRingSelected(true) alone the flags are 0x8, only mask 0x18 matches, and only the ring
        // icon changes.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ringIcon, ringIconAndroidDrawableIcSquareSelectedGreen1RingIconAndroidDrawableIcSquareUnselected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vibrateIcon, vibrateIconAndroidDrawableIcSquareSelectedGreen1VibrateIconAndroidDrawableIcSquareUnselected);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.silentIcon, silentIconAndroidDrawableIcSquareSelectedGreen1SilentIconAndroidDrawableIcSquareUnselected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null isActive unboxes to false, so the switch is shown unchecked.
            this.swActiveAppAnnouncer.setChecked(isActiveJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): silentSelected
        flag 1 (0x2L): vibratedSelected
        flag 2 (0x4L): isActive
        flag 3 (0x8L): ringSelected
        flag 4 (0x10L): null
        flag 5 (0x20L): silentSelected ? selected : unselected (false)
        flag 6 (0x40L): silentSelected ? selected : unselected (true)
        flag 7 (0x80L): ringSelected ? selected : unselected (false)
        flag 8 (0x100L): ringSelected ? selected : unselected (true)
        flag 9 (0x200L): vibratedSelected ? selected : unselected (false)
        flag 10 (0x400L): vibratedSelected ? selected : unselected (true)
    flag mapping end*/
}
