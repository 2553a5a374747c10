/*
 * Abstract binding for the dialog_coming_soon layout, exposing its tvOk view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that
 * is already inflated; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

/**
 * DataBinding base for dialog_coming_soon, in the shape the data binding compiler gives it.
 */
public abstract class DialogComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  protected DialogComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null until the app sets one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged to the layout inflation.
    return ViewDataBinding.<DialogComingSoonBinding>inflateInternal(inflater, R.layout.dialog_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<DialogComingSoonBinding>inflateInternal(inflater, R.layout.dialog_coming_soon, null, false, component);
  }

  public static DialogComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_coming_soon, since the lookup
    // goes by that layout id.
    return (DialogComingSoonBinding)bind(component, view, R.layout.dialog_coming_soon);
  }
}
