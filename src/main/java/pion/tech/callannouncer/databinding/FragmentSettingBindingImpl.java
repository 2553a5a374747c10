/*
 * Binds the settings screen layout to one variable, a SettingFragment.ModeSetting, and uses it to
 * mark which of two tabs is selected. The constructor locates every view through mapBindings,
 * hands the id-bearing views to the parent class, and calls invalidateAll so that the first pass
 * binds everything. setModeSetting, or setVariable with id 26, stores the value and sets a dirty
 * bit. executeBindings later takes and clears the bits under the instance lock and compares the
 * mode with ANNOUNCER_MODE and GENERAL_MODE. From those two results it sets the visibility of two
 * indicator views and the text colour of the two tab labels, and any other mode, null included,
 * shows both tabs as unselected.
 */
package pion.tech.callannouncer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.framework.presentation.setting.SettingFragment;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; slots 0 to 4 hold the root and the expression-bound views, which are found
        // through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.tabContainer, 8);
        sViewsWithIds.put(R.id.btnAnnouncer, 9);
        sViewsWithIds.put(R.id.btnGeneral, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.adsContainer, 12);
        sViewsWithIds.put(R.id.layoutAds, 13);
        sViewsWithIds.put(R.id.adsViewGroup, 14);
        sViewsWithIds.put(R.id.layoutAdsCollapsible, 15);
        sViewsWithIds.put(R.id.adsViewGroupCollapsible, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Indicator under the announcer tab; its visibility follows whether the mode is
     * ANNOUNCER_MODE.
     */
    @NonNull
    private final View mboundView2;
    /**
     * Indicator under the general tab; its visibility follows whether the mode is GENERAL_MODE.
     */
    @NonNull
    private final View mboundView4;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, which matches the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to watch; each cast must match the
        // view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[16]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (MaterialCardView) bindings[13]
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.txv1.setTag(null);
        this.txv2.setTag(null);
        // Links this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: 0x2 replaces the all-ones start value and is
                // the bit that forces every expression to be re-evaluated, so a fresh binding
                // always has a pass pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x2 from invalidateAll or 0x1 from setModeSetting, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was ignored; a value for id 26 that is not a ModeSetting fails the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setModeSetting((SettingFragment.ModeSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeSetting(@Nullable SettingFragment.ModeSetting ModeSetting) {
        this.mModeSetting = ModeSetting;
        synchronized(this) {
            // Bit 0x1 marks the mode as changed; it is set under the same lock that
            // executeBindings uses to take and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        // Property observers of this binding learn at once that id 26 changed, while the views
        // only change when the scheduled rebind runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observable fields no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingFragment.ModeSetting modeSetting = mModeSetting;
        boolean modeSettingANNOUNCER_MODE = false;
        boolean modeSettingGENERAL_MODE = false;
        int announcerIndicatorVisibility = 0;
        int generalIndicatorVisibility = 0;
        int txv1TextColor = 0;
        int txv2TextColor = 0;

        // 0x3 covers both the mode bit and the invalidate-all bit. Example: with GENERAL_MODE the
        // announcer test is false and the general test true, so the announcer indicator is
        // INVISIBLE and txv1 is grey_7d, while the general indicator is VISIBLE and txv2 is
        // blue_2.
        if ((dirtyFlags & 0x3L) != 0) {

                // read modeSetting == ANNOUNCER_MODE
                modeSettingANNOUNCER_MODE = (modeSetting) == (SettingFragment.ModeSetting.ANNOUNCER_MODE);
                // read modeSetting == GENERAL_MODE
                modeSettingGENERAL_MODE = (modeSetting) == (SettingFragment.ModeSetting.GENERAL_MODE);
            if((dirtyFlags & 0x3L) != 0) {
                if(modeSettingANNOUNCER_MODE) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeSettingGENERAL_MODE) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // the indicator of the selected tab is shown, the other one keeps its space but is hidden
                announcerIndicatorVisibility = ((modeSettingANNOUNCER_MODE) ? (View.VISIBLE) : (View.INVISIBLE));
                // The colour resource is resolved against txv1's own context.
                txv1TextColor = getColorFromResource(txv1, (modeSettingANNOUNCER_MODE) ? (R.color.blue_2) : (R.color.grey_7d));
                generalIndicatorVisibility = ((modeSettingGENERAL_MODE) ? (View.VISIBLE) : (View.INVISIBLE));
                txv2TextColor = getColorFromResource(txv2, (modeSettingGENERAL_MODE) ? (R.color.blue_2) : (R.color.grey_7d));
        }
        // Views are only touched when a bit in 0x3 was set; otherwise this pass leaves them as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(announcerIndicatorVisibility);
            this.mboundView4.setVisibility(generalIndicatorVisibility);
            this.txv1.setTextColor(txv1TextColor);
            this.txv2.setTextColor(txv2TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
