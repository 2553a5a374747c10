/*
 * Declares the data-binding holder for R.layout.item_template_category, whose FrameLayout root
 * mView holds the TextView tvName. Its inflate and bind helpers pass that layout id to
 * ViewDataBinding and cast the result back to this type. Each short form supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form that takes a
 * component, so each operation goes through a single library call.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

public abstract class ItemTemplateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mView;

  @NonNull
  public final TextView tvName;

  protected ItemTemplateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mView = mView;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, so attachToRoot with a null root reaches inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateCategoryBinding>inflateInternal(inflater, R.layout.item_template_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateCategoryBinding>inflateInternal(inflater, R.layout.item_template_category, null, false, component);
  }

  public static ItemTemplateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_template_category, since ViewDataBinding.bind is asked
    // for that layout id.
    return (ItemTemplateCategoryBinding)bind(component, view, R.layout.item_template_category);
  }
}
