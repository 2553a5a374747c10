/*
 * Shows one LanguageToSpeech in a row: its langCountry string goes to the text view, and its
 * isSelect flag picks the selected or unselected drawable for the image view. setLanguage, or
 * setVariable with the language id, stores the item and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. Both lead through requestRebind to executeBindings, which copies and clears the
 * flags under the lock and then updates both views. No ids are mapped; the three views are found
 * by their binding tags.
 */
package pion.tech.callannouncer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pion.tech.callannouncer.framework.presentation.generalsetting.adapter.LanguageToSpeech;

import pion.tech.callannouncer.R;

/**
 * Written in the shape the data binding compiler gives it: the root carries the tag the mapper
 * checks; views come from their ids and binding_N tags.
 */
public class ItemLanguageTextToSpeechBindingImpl extends ItemLanguageTextToSpeechBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings fills the three slots only from the view tags: 0 is the root, 1
    // the text view, 2 the image view.
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;

  public ItemLanguageTextToSpeechBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLanguageTextToSpeechBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // Each bound view's layout tag is cleared once its slot is read, and the root then gets this
    // binding through setRootTag.
    this.mView.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything; setLanguage uses 0x1, and executeBindings tests both with the
      // mask 0x3.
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
    // Any other id returns false, so the caller learns this binding has no such variable.
    if (pion.tech.callannouncer.BR.language == variableId) {
      setLanguage((LanguageToSpeech) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLanguage(@Nullable LanguageToSpeech Language) {
    // Stored outside the lock; executeBindings reads mLanguage only after taking the flags, so a
    // value set before the flag is seen.
    this.mLanguage = Language;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that language changed; super.requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(pion.tech.callannouncer.BR.language);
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one locked step means a setLanguage arriving during the pass sets
      // a fresh bit and causes another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    LanguageToSpeech language = mLanguage;
    String languageLangCountry = null;
    boolean languageIsSelect = false;
    Drawable languageIsSelectDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item the text stays null and isSelect stays false, so the row shows empty text
      // and the unselected icon.
      if (language != null) {
        languageLangCountry = language.getLangCountry();
        languageIsSelect = language.isSelect();
      }
      // Example: an item with isSelect() true gets ic_language_select; false or a null item gets
      // ic_language_unselect. The drawable is loaded from the image view's context on every pass.
      languageIsSelectDrawable = languageIsSelect ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_language_select) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_language_unselect);
      TextViewBindingAdapter.setText(this.mboundView1, languageLangCountry);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, languageIsSelectDrawable);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
