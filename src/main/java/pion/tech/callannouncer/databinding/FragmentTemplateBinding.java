/*
 * Holds typed references to the five views of the fragment_template layout: two FrameLayouts, an
 * ImageView and two RecyclerViews. It also offers static factories that either inflate the layout
 * or wrap a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.fragment_template. The binding library therefore builds the concrete subclass and finds
 * the views. The protected constructor fills the final fields once, and they never change after
 * that.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pion.tech.callannouncer.R;

/**
 * DataBinding base for fragment_template, in the shape the data binding compiler gives it.
 */
public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTemplate;

  /**
   * Subclasses pass views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the base class sizes its listener storage for.
   */
  protected FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroup,
      ImageView ivBack,
      FrameLayout layoutAds,
      RecyclerView rvCategory,
      RecyclerView rvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.ivBack = ivBack;
    this.layoutAds = layoutAds;
    this.rvCategory = rvCategory;
    this.rvTemplate = rvTemplate;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, null, false, component);
  }

  public static FragmentTemplateBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding registered for the fragment_template id and this cast
    // narrows it to this type.
    return (FragmentTemplateBinding)bind(component, view, R.layout.fragment_template);
  }
}
