package pion.tech.callannouncer.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

/**
 * An abstract base class which generated internal binding implementations should extend.
 * This adds all the support necessary for the binding mechanism.
 */
public abstract class EpoxySelectAppAppItemBinding extends ViewDataBinding {

  /**
   * Variables read by the layout's binding expressions. They are written only through the abstract
   * setters, so the implementing class decides how a change reaches the views.
   */
  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected String mAppName;

  /**
   * The type is Boolean rather than boolean, so the value is null until a setter stores one.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * A null listener is accepted by setOnClick and returned as is by getOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * An constructor which internal binding implementations should delegate to.
   */
  protected EpoxySelectAppAppItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The layout has no observable local fields of its own beyond the count passed here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Get the {@code android.graphics.drawable.Drawable} used in bind expressions.
   *
   * @return The {@code android.graphics.drawable.Drawable} used in bind expressions.
   */
  @Nullable
  public Drawable getDrawable() {
    // Returns the last stored drawable, or null if none has been set yet.
    return mDrawable;
  }

  /**
   * Sets the {@code android.graphics.drawable.Drawable} used in bind expressions.
   *
   * @param drawable The {@code android.graphics.drawable.Drawable} used in bind expressions.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  /**
   * Get the {@code java.lang.String} used in bind expressions.
   *
   * @return The {@code java.lang.String} used in bind expressions.
   */
  @Nullable
  public String getAppName() {
    // Returns the last stored name, or null before setAppName is called.
    return mAppName;
  }

  /**
   * Sets the {@code java.lang.String} used in bind expressions.
   *
   * @param name The {@code java.lang.String} used in bind expressions.
   */
  public abstract void setAppName(@Nullable String name);

  /**
   * Get the {@code java.lang.Boolean} used in bind expressions.
   *
   * @return The {@code java.lang.Boolean} used in bind expressions.
   */
  @Nullable
  public Boolean getIsChecked() {
    // Returns null, not false, until setIsChecked stores a value. Callers that unbox it must
    // handle null.
    return mIsChecked;
  }

  /**
   * Sets the {@code java.lang.Boolean} used in bind expressions.
   *
   * @param isChecked The {@code java.lang.Boolean} used in bind expressions.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  /**
   * Get the {@code android.view.View.OnClickListener} used in bind expressions.
   *
   * @return The {@code android.view.View.OnClickListener} used in bind expressions.
   */
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns the last listener set, or null.
    return mOnClick;
  }

  /**
   * Sets the {@code android.view.View.OnClickListener} used in bind expressions.
   *
   * @param onClick The {@code android.view.View.OnClickListener} used in bind expressions.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  /**
   * Convenience entry point used from generated inflate methods.
   */
  @NonNull
  public static EpoxySelectAppAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root and attachToRoot follow LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience entry point used from generated inflate methods.
   *
   * @deprecated Prefer to use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} as it
   * uses the default binding component.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps the epoxy_select_app_app_item layout id to its concrete binding class. The
    // cast relies on that mapping.
    return ViewDataBinding.<EpoxySelectAppAppItemBinding>inflateInternal(inflater, R.layout.epoxy_select_app_app_item, root, attachToRoot, component);
  }

  /**
   * Convenience entry point used from generated inflate methods.
   */
  @NonNull
  public static EpoxySelectAppAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience entry point used from generated inflate methods.
   *
   * @deprecated Prefer to use {@link #inflate(LayoutInflater)} as it
   * uses the default binding component.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params on the layout root are ignored, and the caller must attach
    // the root.
    return ViewDataBinding.<EpoxySelectAppAppItemBinding>inflateInternal(inflater, R.layout.epoxy_select_app_app_item, null, false, component);
  }

  /**
   * Convenience entry point used from generated bind methods.
   */
  @NonNull
  public static EpoxySelectAppAppItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience entry point used from generated bind methods.
   *
   * @deprecated Prefer to use {@link #bind(View)} as it
   * uses the default binding component.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated epoxy_select_app_app_item layout, or no binding of this
    // type can be produced.
    return (EpoxySelectAppAppItemBinding)ViewDataBinding.bind(component, view, R.layout.epoxy_select_app_app_item);
  }
}
