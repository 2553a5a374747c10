/*
 * Holds the two views of item_language_layout, an ImageView and a TextView, and provides the usual
 * static ways to obtain a binding. The non-deprecated inflate overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call
 * ViewDataBinding.inflateInternal with R.layout.item_language_layout. The bind overloads resolve
 * through ViewDataBinding.bind with that same id and narrow the result by cast. A concrete
 * subclass looks up the two views and passes them to the protected constructor, which assigns them
 * once.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

/**
 * DataBinding base for item_language_layout, in the shape the data binding compiler gives it.
 */
public abstract class ItemLanguageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass ivSelect first and tvName second. The different types mean an order
   * mistake fails to compile.
   */
  protected ItemLanguageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller or a list
    // container adds the view later.
    return ViewDataBinding.<ItemLanguageLayoutBinding>inflateInternal(inflater, R.layout.item_language_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and attach false.
    return ViewDataBinding.<ItemLanguageLayoutBinding>inflateInternal(inflater, R.layout.item_language_layout, null, false, component);
  }

  public static ItemLanguageLayoutBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this layout id, cast to this type.
    return (ItemLanguageLayoutBinding)bind(component, view, R.layout.item_language_layout);
  }
}
