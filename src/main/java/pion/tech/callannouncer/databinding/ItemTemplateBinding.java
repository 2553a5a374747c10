/*
 * Declares the data-binding holder for R.layout.item_template, with its content container, accept
 * and decline icons, loading views and a RoundedImageView as final fields. The static inflate and
 * bind helpers pass that layout id to ViewDataBinding, and the binding it creates is cast back to
 * this type. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that take one.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pion.tech.callannouncer.R;

public abstract class ItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivDecline;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RoundedImageView ivTemplate;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ConstraintLayout mView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * ItemTemplateBindingImpl passes 0.
   */
  protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivAccept, ImageView ivDecline, ImageView ivLoading,
      RoundedImageView ivTemplate, LinearLayout llLoading, ConstraintLayout mView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.ivLoading = ivLoading;
    this.ivTemplate = ivTemplate;
    this.llLoading = llLoading;
    this.mView = mView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component, so both paths
    // share the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root should be non-null, since the inflated layout is added to it.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, null, false, component);
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_template, since ViewDataBinding.bind is asked
    // for the binding of that layout id.
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }
}
