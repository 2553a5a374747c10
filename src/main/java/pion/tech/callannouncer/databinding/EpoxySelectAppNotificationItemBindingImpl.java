/*
 * Binds four item values onto a row of views: the app name to a TextView, the icon drawable to one
 * ImageView, the click listener to the root LinearLayout, and the checked flag to a second
 * ImageView as one of two check drawables. Setters store a value, set one bit in mDirtyFlags,
 * notify observers and request a rebind. executeBindings then clears the flags under the lock and
 * updates only the views whose bits, or the full-refresh bit 0x10, are set.
 */
package pion.tech.callannouncer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public class EpoxySelectAppNotificationItemBindingImpl extends EpoxySelectAppNotificationItemBinding  {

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
     * Locates four bound views under root, with no included layouts and no extra id lookups, and
     * passes them to the private constructor.
     */
    public EpoxySelectAppNotificationItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxySelectAppNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view was found by. The casts that follow depend on the layout order:
        // LinearLayout, ImageView, TextView, ImageView.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overrides the all-ones starting value with 0x10, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every executeBindings mask (0x11, 0x12, 0x14 and 0x18), so this
                // single value refreshes all four views.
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
        // Maps the ids 1, 12, 27 and 3 to the setters that report the same ids. Any other id
        // returns false; a value of the wrong type throws at the cast.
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
            // ORing keeps earlier bits, so several setter calls before the next frame are applied
            // in one pass.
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
            // Taking and zeroing the flags together under the lock means a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appName = mAppName;
        java.lang.Boolean isChecked = mIsChecked;
        android.view.View.OnClickListener onClick = mOnClick;
        android.graphics.drawable.Drawable drawable = mDrawable;
        boolean safeUnboxIsChecked = false;
        android.graphics.drawable.Drawable checkDrawable = null;

        // Example: setAppName then setIsChecked(true) leaves dirtyFlags at 0x3. Mask 0x12 matches,
        // so ic_check_selected is loaded and shown, and mask 0x11 also matches, so the name is
        // written. The masks 0x14 and 0x18 give zero, so the listener and icon are not touched. A
        // null isChecked unboxes to false.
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

            // A null listener leaves the row without a click handler.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The drawable is set as given; null clears the image.
            this.mboundView1.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Shares the 0x12 mask with the block that computes checkDrawable, so the value
            // applied here is always freshly computed.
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
