package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.callannouncer.R;

/**
 * An abstract base class which generated internal binding implementations should extend.
 * This adds all the support necessary for the binding mechanism.
 */
public abstract class DialogOptionContactTemplateBinding extends ViewDataBinding {

  /**
   * Four views from dialog_option_contact_template. All are non-null and assigned once by the
   * constructor.
   */
  @NonNull
  public final LinearLayout btnAllContact;

  @NonNull
  public final LinearLayout btnSpecialContact;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * An constructor which internal binding implementations should delegate to.
   */
  protected DialogOptionContactTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LinearLayout btnAllContact,
      @NonNull LinearLayout btnSpecialContact, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    // The base class receives the root and local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllContact = btnAllContact;
    this.btnSpecialContact = btnSpecialContact;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Convenience entry point used from generated inflate methods.
   */
  @NonNull
  public static DialogOptionContactTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component from DataBindingUtil.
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
  public static DialogOptionContactTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves the concrete binding class from the layout id. The cast to this type
    // relies on that mapping.
    return ViewDataBinding.<DialogOptionContactTemplateBinding>inflateInternal(inflater, R.layout.dialog_option_contact_template, root, attachToRoot, component);
  }

  /**
   * Convenience entry point used from generated inflate methods.
   */
  @NonNull
  public static DialogOptionContactTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, using the default component.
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
  public static DialogOptionContactTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params on the layout root are ignored. The caller must attach the
    // root itself.
    return ViewDataBinding.<DialogOptionContactTemplateBinding>inflateInternal(inflater, R.layout.dialog_option_contact_template, null, false, component);
  }

  /**
   * Convenience entry point used from generated bind methods.
   */
  @NonNull
  public static DialogOptionContactTemplateBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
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
  public static DialogOptionContactTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_option_contact_template layout. Otherwise the library
    // cannot produce this binding.
    return (DialogOptionContactTemplateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_option_contact_template);
  }
}
