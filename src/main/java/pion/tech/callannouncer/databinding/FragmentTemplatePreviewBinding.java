/*
 * Holds typed references to the eleven views of fragment_template_preview, including a media3
 * PlayerView, two ConstraintLayouts, four ImageViews, two LinearLayouts and two FrameLayouts. It
 * also provides the static entry points for obtaining a binding. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads route to ViewDataBinding.bind, all keyed
 * by R.layout.fragment_template_preview. The overloads without a component argument forward to
 * their deprecated siblings, passing DataBindingUtil.getDefaultComponent(). The binding library
 * picks the concrete subclass, which finds the views and passes them to the protected constructor.
 * That constructor assigns each final field exactly once.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import pion.tech.callannouncer.R;

/**
 * DataBinding base for fragment_template_preview, in the shape the data binding compiler gives it.
 */
public abstract class FragmentTemplatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewGroupFull;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivDecline;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final FrameLayout layoutAdsFull;

  @NonNull
  public final LinearLayout llButtonCall;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final PlayerView playerView;

  /**
   * Views arrive in this fixed parameter order, which subclasses must match exactly. Because every
   * parameter is a typed view, a mismatch either fails to compile or swaps two fields of the same
   * type.
   */
  protected FragmentTemplatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewGroupFull,
      ConstraintLayout clImage,
      ConstraintLayout clVideo,
      ImageView ivAccept,
      ImageView ivDecline,
      ImageView ivLoading,
      ImageView ivMain,
      FrameLayout layoutAdsFull,
      LinearLayout llButtonCall,
      LinearLayout llLoading,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGroupFull = adViewGroupFull;
    this.clImage = clImage;
    this.clVideo = clVideo;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.ivLoading = ivLoading;
    this.ivMain = ivMain;
    this.layoutAdsFull = layoutAdsFull;
    this.llButtonCall = llButtonCall;
    this.llLoading = llLoading;
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result depends on whatever component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with attachToRoot true adds the view to root immediately. With false, root only
    // contributes layout params.
    return ViewDataBinding.<FragmentTemplatePreviewBinding>inflateInternal(inflater, R.layout.fragment_template_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller adds getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root view gets no layout params from a container at this point.
    return ViewDataBinding.<FragmentTemplatePreviewBinding>inflateInternal(inflater, R.layout.fragment_template_preview, null, false, component);
  }

  public static FragmentTemplatePreviewBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_template_preview, such as one passed to a
    // fragment callback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and narrows it to this type by cast.
    return (FragmentTemplatePreviewBinding)bind(component, view, R.layout.fragment_template_preview);
  }
}
