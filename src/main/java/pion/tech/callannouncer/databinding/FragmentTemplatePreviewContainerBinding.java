/*
 * Holds typed references to the eight views of fragment_template_preview_container. These are a
 * ViewPager2, three ImageViews, two TextViews and two FrameLayouts. Static inflate and bind
 * factories produce a binding for that layout. The two non-deprecated inflate overloads forward to
 * the component-taking ones using DataBindingUtil.getDefaultComponent(). Those forwarded overloads
 * call ViewDataBinding.inflateInternal with R.layout.fragment_template_preview_container, either
 * with the given parent and attach flag or with no parent at all. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id, so the concrete subclass does the view lookup. The
 * final fields are set once in the protected constructor.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import pion.tech.callannouncer.R;

/**
 * DataBinding base for fragment_template_preview_container, in the shape the data binding compiler gives it.
 */
public abstract class FragmentTemplatePreviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Each argument becomes the same-named public field. A subclass passing views in another order
   * would silently swap fields of equal type, such as ivNext and ivPrevious.
   */
  protected FragmentTemplatePreviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroup,
      ImageView ivBack,
      ImageView ivNext,
      ImageView ivPrevious,
      FrameLayout layoutAds,
      TextView tvApply,
      TextView tvDownload,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroup = adViewGroup;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.layoutAds = layoutAds;
    this.tvApply = tvApply;
    this.tvDownload = tvDownload;
    this.vpMain = vpMain;
  }

  @NonNull
  public static FragmentTemplatePreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatePreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup are both done inside inflateInternal for this layout id.
    return ViewDataBinding.<FragmentTemplatePreviewContainerBinding>inflateInternal(inflater, R.layout.fragment_template_preview_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatePreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view without a parent. Adding it to a container is the caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatePreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so no layout params come from a container here.
    return ViewDataBinding.<FragmentTemplatePreviewContainerBinding>inflateInternal(inflater, R.layout.fragment_template_preview_container, null, false, component);
  }

  public static FragmentTemplatePreviewContainerBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatePreviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is whichever one the library maps to this layout, cast to this type.
    return (FragmentTemplatePreviewContainerBinding)bind(component, view, R.layout.fragment_template_preview_container);
  }
}
