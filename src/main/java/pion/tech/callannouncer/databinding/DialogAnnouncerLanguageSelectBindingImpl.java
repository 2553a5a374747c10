/*
 * Binds the language-select dialog layout: it finds the title, list and two buttons through fixed
 * slots, passes them to the parent and keeps the root layout for itself. No view in the layout
 * depends on the speak-unknown variable, so its setter only stores the value and executeBindings
 * just clears the dirty flags.
 */
package pion.tech.callannouncer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pion.tech.callannouncer.R;

public class DialogAnnouncerLanguageSelectBindingImpl extends DialogAnnouncerLanguageSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 4 hold the four tagged views and slot 0 the root, which is why mapBindings is
    // asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txvTittle, 1);
    sViewsWithIds.put(R.id.rcvLanguage, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnApply, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogAnnouncerLanguageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAnnouncerLanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order (apply, cancel, list, title) is the reverse of slot order, so
    // the slots are read 4, 3, 2, 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so hasPendingBindings reports true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 22 is accepted; any other id returns false, and a non-Boolean value for 22 makes the
    // cast throw.
    if (22 == variableId) {
      setIsSpeakUnknown((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSpeakUnknown(@Nullable Boolean IsSpeakUnknown) {
    // Only stores the value: no bit is set, no change is announced and no rebind is requested,
    // because executeBindings reads nothing from it.
    this.mIsSpeakUnknown = IsSpeakUnknown;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSpeakUnknown
      flag 1 (0x2L): null
  flag mapping end*/
}
