/*
 * Concrete binding for fragment_template_preview that resolves eleven views by id and holds one
 * pending-rebind bit. mapBindings fills a twelve-slot array: slot 0 is the root FrameLayout and
 * slots 1 to 11 follow the ids in sViewsWithIds. The private constructor reorders those slots into
 * the base constructor's parameters. The binding has no variables or observed fields, so its
 * rebind cycle only sets and clears mDirtyFlags without touching a view.
 */
package pion.tech.callannouncer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import pion.tech.callannouncer.R;

/**
 * Written in the shape the data binding compiler gives it: the root carries the tag the mapper
 * checks; views come from their ids.
 */
public class FragmentTemplatePreviewBindingImpl extends FragmentTemplatePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here are the indices read in the private constructor. Adding a view means a new
    // id, a larger mapBindings count and a new cast.
    sViewsWithIds.put(R.id.cl_image, 1);
    sViewsWithIds.put(R.id.iv_main, 2);
    sViewsWithIds.put(R.id.cl_video, 3);
    sViewsWithIds.put(R.id.player_view, 4);
    sViewsWithIds.put(R.id.ll_button_call, 5);
    sViewsWithIds.put(R.id.iv_decline, 6);
    sViewsWithIds.put(R.id.iv_accept, 7);
    sViewsWithIds.put(R.id.ll_loading, 8);
    sViewsWithIds.put(R.id.iv_loading, 9);
    sViewsWithIds.put(R.id.layoutAdsFull, 10);
    sViewsWithIds.put(R.id.adViewGroupFull, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public FragmentTemplatePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 12 is the root slot plus eleven ids. It must exceed the highest index put in
    // sViewsWithIds, which is 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentTemplatePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base signature, not slot order. For example, ivAccept is slot 7 but is
    // passed fourth, right after clVideo from slot 3.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[11]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[10]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (PlayerView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the tag from the root after mapping.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be recovered from that view.
    setRootTag(root);
    // Placed after every field assignment so a rebind never runs against unset fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Collapses the all-ones initial value to the single bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, so the initial all-ones value would also report true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing anything and always reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, and hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
