/*
 * Binds four item values onto a row of four views: the app name to a TextView, the icon drawable
 * to one ImageView, the click listener to the root LinearLayout, and the checked flag to a second
 * ImageView. Each setter stores its value in the base-class field, sets one bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later takes and clears the flags under
 * the lock and writes only the views whose bits are set. Bit 0x10 stands for a full refresh, so
 * invalidateAll makes every view update.
 */
package pion.tech.callannouncer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public class EpoxySelectAppAppItemBindingImpl extends EpoxySelectAppAppItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Finds the four bound views under root (four slots, no included layouts, no extra id lookups)
     * and hands them as an array to the private constructor.
     */
    public EpoxySelectAppAppItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxySelectAppAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local-field count means no observable objects are watched, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the view was located by. The casts rely on slot 0 being
        // the LinearLayout, slots 1 and 3 the ImageViews and slot 2 the TextView.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, so the first executeBindings writes
        // every view even before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings (0x11,
                // 0x12, 0x14 and 0x18), so all four views are rewritten.
                mDirtyFlags = 0x10L;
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
        // Routes a numeric variable id to the typed setter. Each id matches the one that setter
        // passes to notifyPropertyChanged. Unknown ids return false and change nothing; a value of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAppName((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppName(@Nullable java.lang.String AppName) {
        this.mAppName = AppName;
        synchronized(this) {
            // Bits accumulate with OR, so several setter calls made before the next rebind are
            // applied together in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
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
            // Snapshots and zeroes the flags inside the lock. A setter that runs while binding is
            // in progress then sets a fresh bit and causes another pass, instead of being cleared
            // along with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appName = mAppName;
        java.lang.Boolean isChecked = mIsChecked;
        android.view.View.OnClickListener onClick = mOnClick;
        android.graphics.drawable.Drawable drawable = mDrawable;
        boolean safeUnboxIsChecked = false;
        android.graphics.drawable.Drawable checkDrawable = null;

        // Example: after only setIsChecked, dirtyFlags is 0x2. Then 0x2 & 0x12 is nonzero, so the
        // check drawable is recomputed and applied. The masks 0x14, 0x18 and 0x11 give zero, so
        // the other three views stay untouched. safeUnbox turns a null Boolean into false, so an
        // unset isChecked shows ic_check_unselect.
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(isChecked)
                safeUnboxIsChecked = ViewDataBinding.safeUnbox(isChecked);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxIsChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(isChecked) ? @drawable/ic_check_selected : @drawable/ic_check_unselect
                checkDrawable = ((safeUnboxIsChecked) ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_selected) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_unselect));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Reached when onClick (0x4) changed or on a full refresh. A null listener leaves the
            // row with no click handler.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The drawable is applied as given; null clears the icon.
            this.mboundView1.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // checkDrawable is computed only in the 0x12 block above, and this block uses the same
            // mask, so the null default is never applied here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, checkDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appName
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): onClick
        flag 3 (0x8L): drawable
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(isChecked) false
        flag 6 (0x40L): safeUnbox(isChecked) true
    flag mapping end*/
}
