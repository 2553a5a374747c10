/*
 * Concrete binding for fragment_template_preview_container that fills the eight base fields from a
 * nine-slot array built by mapBindings. Slot 0 is the root LinearLayout and slots 1 to 8 come from
 * the ids in sViewsWithIds. The private constructor casts each slot into the base constructor's
 * parameter order. The dirty flag starts all ones, is cut to one bit by invalidateAll, and is
 * zeroed by executeBindings, which changes no view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import pion.tech.callannouncer.R;

/**
 * Written in the shape the data binding compiler gives it: the root carries the tag the mapper
 * checks; views come from their ids.
 */
public class FragmentTemplatePreviewContainerBindingImpl extends FragmentTemplatePreviewContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indices are shared with the private constructor's casts. Both places must change
    // together.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.vp_main, 2);
    sViewsWithIds.put(R.id.iv_previous, 3);
    sViewsWithIds.put(R.id.iv_next, 4);
    sViewsWithIds.put(R.id.tv_download, 5);
    sViewsWithIds.put(R.id.tv_apply, 6);
    sViewsWithIds.put(R.id.layoutAds, 7);
    sViewsWithIds.put(R.id.adViewGroup, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentTemplatePreviewContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 9 covers slot 0 plus the eight ids, with the highest index being 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTemplatePreviewContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base signature. For example, ivNext is slot 4 but is passed before
    // ivPrevious at slot 3.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ViewPager2) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's tag once mapping is done.
    this.mboundView0.setTag(null);
    // Links this binding to the root view for later lookup from that view.
    setRootTag(root);
    // Requests the first rebind only after all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single bit this binding uses, replacing the all-ones start value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a rebind is pending, from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without observed fields, no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag. The views themselves are left unchanged.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
