/*
 * Concrete binding whose layout has 20 id'd views and four Boolean variables. The constructor has
 * mapBindings fill 21 slots, the root LinearLayout at 0 and the views at 1 to 20, hands the views
 * to the base constructor and requests a first rebind. The variables arrive through setVariable by
 * BR id or through their setters, which only store the value in base class fields; executeBindings
 * reads none of them and just clears the dirty flags, so setting a variable does not change any
 * view here.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

/**
 * Written in the shape the data binding compiler gives it: the root carries the tag the mapper
 * checks; views come from their ids.
 */
public class FragmentHome1BindingImpl extends FragmentHome1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot index in the bindings array; slot 0 is kept for the root, so 20 ids
    // need 21 slots.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.btnSetting, 3);
    sViewsWithIds.put(R.id.txvQuickView, 4);
    sViewsWithIds.put(R.id.btnQuickSettingCallAnnouncer, 5);
    sViewsWithIds.put(R.id.btnQuickSettingSMSAnnouncer, 6);
    sViewsWithIds.put(R.id.btnQuickSettingAppAnnouncer, 7);
    sViewsWithIds.put(R.id.btnQuickSettingBatteryAnnouncer, 8);
    sViewsWithIds.put(R.id.mainFuncContainer1, 9);
    sViewsWithIds.put(R.id.btnCallAnnouncer, 10);
    sViewsWithIds.put(R.id.btnSMSAnnouncer, 11);
    sViewsWithIds.put(R.id.mainFuncContainer2, 12);
    sViewsWithIds.put(R.id.btnAppsAnnouncer, 13);
    sViewsWithIds.put(R.id.btnBatteryAnnouncer, 14);
    sViewsWithIds.put(R.id.mainFuncContainer3, 15);
    sViewsWithIds.put(R.id.btnFlashAlert, 16);
    sViewsWithIds.put(R.id.layoutAds, 17);
    sViewsWithIds.put(R.id.adsViewGroup, 18);
    sViewsWithIds.put(R.id.layoutAdsCollapsible, 19);
    sViewsWithIds.put(R.id.adsViewGroupCollapsible, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentHome1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentHome1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 18
    // (adsViewGroup) comes first and slot 1 (toolbar) second to last. Each cast throws
    // ClassCastException if the layout gives an id a different view type.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[18]
        , (FrameLayout) bindings[20]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[3]
        , (CardView) bindings[17]
        , (FrameLayout) bindings[19]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[15]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x10 is set; any nonzero value keeps hasPendingBindings true until
      // executeBindings writes 0.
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
    boolean variableSet = true;
    // Ids are compared with the BR constants; a value that is not a Boolean fails the cast with
    // ClassCastException, while null passes and is stored.
    if (pion.tech.callannouncer.BR.isCallAnnouncerOn == variableId) {
      setIsCallAnnouncerOn((Boolean) variable);
    }
    else if (pion.tech.callannouncer.BR.isSmsAnnouncerOn == variableId) {
      setIsSmsAnnouncerOn((Boolean) variable);
    }
    else if (pion.tech.callannouncer.BR.isAppAnnouncerOn == variableId) {
      setIsAppAnnouncerOn((Boolean) variable);
    }
    else if (pion.tech.callannouncer.BR.isBatteryAnnouncerOn == variableId) {
      setIsBatteryAnnouncerOn((Boolean) variable);
    }
    else {
      // Unknown ids give false, letting the caller see that this layout lacks the variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsCallAnnouncerOn(@Nullable Boolean IsCallAnnouncerOn) {
    // Stores the value only; no dirty bit is set and no rebind is requested. The other three
    // setters work the same way.
    this.mIsCallAnnouncerOn = IsCallAnnouncerOn;
  }

  @Override
  public void setIsSmsAnnouncerOn(@Nullable Boolean IsSmsAnnouncerOn) {
    this.mIsSmsAnnouncerOn = IsSmsAnnouncerOn;
  }

  @Override
  public void setIsAppAnnouncerOn(@Nullable Boolean IsAppAnnouncerOn) {
    this.mIsAppAnnouncerOn = IsAppAnnouncerOn;
  }

  @Override
  public void setIsBatteryAnnouncerOn(@Nullable Boolean IsBatteryAnnouncerOn) {
    this.mIsBatteryAnnouncerOn = IsBatteryAnnouncerOn;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, as the local field count passed up is 0, so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
